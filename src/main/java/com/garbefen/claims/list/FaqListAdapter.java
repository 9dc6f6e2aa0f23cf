/*
 * Shows FAQ entries as rows with a title and a coloured image, each inflated from a layout the
 * caller chooses and given a fixed height. The caller builds the adapter with a context and layout
 * id, sets the row height before any rows are created, and then passes items through setData.
 * Binding hands the context to each item so it can fill its image. Row taps go to an optional
 * listener along with the row's adapter position.
 */
package com.garbefen.claims.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;

import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {
    private List<AdapterItem> mItems;
    private int mItemLayoutId;
    private Context mContext;
    private int mListItemHeight;

    public FaqListAdapter(Context context, int itemLayoutId) {
        mContext = context;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null, so the adapter reports zero rows and never
        // binds.
        return mItems == null ? 0 : mItems.size();
    }

    public void setData(List<AdapterItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * The height is read only when a row view is created, so a new value applies only to holders
     * created afterwards. If it is left at 0, rows get a layout height of 0.
     */
    public void setListItemHeight(int listItemHeight) {
        mListItemHeight = listItemHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterItem item = mItems.get(position);
        // The item needs the context before loadImage runs, because loadImage reads resources
        // through it.
        item.mContext = mContext;
        holder.mTitleTv.setText(item.mTitle);
        item.loadImage(holder.mItemIv, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(mItemLayoutId, parent, false);
        ((RecyclerView.LayoutParams) view.getLayoutParams()).height = mListItemHeight;
        return new ViewHolder(view);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv)
        ImageView mItemIv;
        @BindView(R.id.tv)
        TextView mTitleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can return NO_POSITION (-1) if the row was removed before the
                // tap is handled, and the listener receives that value as is.
                mListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public static class AdapterItem {
        private String mImgUrl;
        private int mImgId;
        private String mTitle;
        /**
         * The adapter sets this on each bind, and it must be set before loadImage is called.
         */
        private Context mContext;

        public AdapterItem(String imgUrl, String title) {
            mImgUrl = imgUrl;
            mTitle = title;
        }

        public AdapterItem(int imgId, String title) {
            mImgId = imgId;
            mTitle = title;
        }

        public void loadImage(ImageView view, int position) {
            // Alternate the colour between even and odd rows
            int colorId = position % 2 == 0 ? R.color.purple_70 : R.color.purple_60;
            // For example, row 3 gives 3 % 2 = 1 and takes purple_60, while row 4 takes purple_70.
            view.setImageDrawable(mContext.getResources().getDrawable(colorId));
        }
    }
}
