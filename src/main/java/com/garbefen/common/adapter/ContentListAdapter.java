/*
 * Shows a vertical list of rows, each an image and a title, and reports taps by adapter position.
 * setData hands in AdapterItem entries. onCreateViewHolder inflates the row layout with the height
 * from setListItemHeight. onBindViewHolder gives the item the adapter's context, sets the title
 * and lets the item load its own image. ViewHolder turns row clicks into OnItemClickListener
 * calls.
 */
package com.garbefen.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy; later changes to it are not reported to
     * RecyclerView until setData runs notifyDataSetChanged.
     */
    private List<AdapterItem> mItems;
    private OnItemClickListener mListener;
    private int mItemLayoutId;
    /**
     * Read only in onCreateViewHolder, so set it before rows are created; it starts at 0, and rows
     * already created keep the height they got.
     */
    private int mListItemHeight;

    public ContentListAdapter(Context context, int itemLayoutId) {
        this.mContext = context;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getItemCount() {
        if (mItems == null)
            return 0;

        return mItems.size();
    }

    //provider method to set content for the list
    public void setData(List<AdapterItem> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    public void setListItemHeight(int height) {
        this.mListItemHeight = height;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItem item = mItems.get(position);
        // The context is set on every bind so the fallback in loadImage has resources to use.
        AdapterItem.setContext(item, mContext);
        holder.mTitleTv.setText(AdapterItem.getTitle(item));
        item.loadImage(holder.mItemIv);
    }

    @Override
    public ContentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(mItemLayoutId, parent, false);
        // The cast holds because inflating against the RecyclerView parent with attachToRoot false
        // gives the view the parent's layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = mListItemHeight;
        return new ContentListAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv)
        ImageView mItemIv;
        @BindView(R.id.tv)
        TextView mTitleTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The whole row is clickable, not just the image or the text.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or is not laid out yet has RecyclerView.NO_POSITION (-1)
            // and is not passed on.
            if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mListener.onItemClick(getAdapterPosition());
        }
    }

    public static class AdapterItem {
        private Context mContext;
        private int mImgId;
        private String mImgUrl;
        private String mTitle;

        public AdapterItem(int imgId, String title) {
            this.mImgId = imgId;
            this.mTitle = title;
        }

        public AdapterItem(String imgUrl, String title) {
            this.mImgUrl = imgUrl;
            this.mTitle = title;
        }

        public void loadImage(ImageView imageView) {
            try {
                // An id of 0 means no resource; items built from a URL keep 0, so they load
                // through Picasso.
                if (mImgId != 0) {
                    imageView.setImageResource(mImgId);
                } else  {
                    Picasso.get().load(mImgUrl).into(imageView);
                }
            } catch (Exception e) {
                // Any exception from either branch leaves a plain white image instead.
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.color.white));
            }
        }

        static String getTitle(AdapterItem item) {
            return item.mTitle;
        }

        static void setContext(AdapterItem item, Context context) {
            item.mContext = context;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
