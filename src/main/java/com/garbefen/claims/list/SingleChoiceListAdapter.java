/*
 * Base for lists where the user picks one row, each row having a radio button and a text.
 * Subclasses call super.onBindViewHolder to get the selection look and then set the text
 * themselves. A tap on a row or its radio stores that row's position and rebinds every row, so the
 * old choice is cleared and the new one is checked.
 */
package com.garbefen.claims.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;

import java.util.List;

public abstract class SingleChoiceListAdapter<T> extends RecyclerView.Adapter<SingleChoiceListAdapter<T>.ViewHolder>  {

    /**
     * -1 means nothing is picked yet, and because no row has that position, every row shows
     * unchecked.
     */
    public int mSelectedItem = -1;
    public List<T> mItems;
    private Context mContext;
    private int mColor;

    public SingleChoiceListAdapter(Context context, List<T> items, int textColor) {
        mContext = context;
        mItems = items;
        this.mColor = textColor;
    }

    @Override
    public int getItemCount() {
        // mItems must not be null, since nothing here checks it.
        return mItems.size();
    }

    public int getSelectedPosition(){
        return mSelectedItem;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mRadio.setChecked(position == mSelectedItem);
        // The selected row uses the given colour, or blue_allianz_95 when that colour is 0, and
        // other rows use text_color_grey. For example, with textColor 0 and row 2 selected, row 2
        // is blue and the rest are grey.
        holder.mText.setTextColor(position == mSelectedItem
                ? mColor == 0 ? mContext.getResources().getColor(R.color.blue_allianz_95) : mColor
                : mContext.getResources().getColor(R.color.text_color_grey));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_selection_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mText;
        public RadioButton mRadio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.text);
            mRadio = itemView.findViewById(R.id.radio);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedItem = getAdapterPosition();
                    // Rebinding the whole range, not just the tapped row, is what unchecks the row
                    // that was selected before.
                    notifyItemRangeChanged(0, mItems.size());
                }
            };

            itemView.setOnClickListener(listener);
            mRadio.setOnClickListener(listener);
        }
    }
}
