/*
 * Shows location items in a RecyclerView, each row giving a name and an address, with brands on a
 * line above the address when present. setData fills both the shown list and the backup the filter
 * searches, and the filter publishes a narrowed list back as the shown list. Rows are inflated
 * from a layout id that must be set before any row is created. A row click reports its adapter
 * position to the listener.
 */
package com.garbefen.common.fragments;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.utils.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter<E extends LocationListAdapter.LocationListItem> extends RecyclerView.Adapter implements Filterable{

    public interface LocationListItem {
        String getName();

        String getAddress();

        String getBrands();

        String getPhone();

        String getFilterName();
    }

    public interface OnListItemClickListener {
        void onItemClick(int clickedItemPosition);
    }

    private Activity mActivity;
    private int mListItemLayoutId;
    /**
     * mItems is what is shown and may be a filtered subset; mFilterBackup is the full list every
     * query searches, so filtering never loses items.
     */
    private List<E> mItems = new ArrayList<>();
    private List<E> mFilterBackup = new ArrayList<>();
    private OnListItemClickListener mListener;
    private Filter mFilter;

    public LocationListAdapter(Activity activity, OnListItemClickListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    private void setFilteredData(List<E> data) {
        mItems = data;
        notifyDataSetChanged();
    }

    protected Activity getActivity() {
        return mActivity;
    }

    @Override
    public Filter getFilter() {
        if(mFilter == null){
            mFilter = new ListFilter();
        }
        return mFilter;
    }

    public E getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // The adapter is raw, so the generic callback is routed to the typed overload below
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void setData(List<E> items) {
        mItems = items;
        // Both fields point at the same list until a non-blank query swaps mItems for a new one.
        mFilterBackup = items;
        notifyDataSetChanged();
    }

    public void setListItemLayoutId(@LayoutRes int listItemLayoutId) {
        mListItemLayoutId = listItemLayoutId;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        LocationListItem item = getItem(position);
        holder.mNameTv.setText(item.getName());
        holder.mAddressTv.setText(item.getAddress());
        // Example: brands "A, B" and address "1 Main St" show as "A, B", a line break, then "1
        // Main St"; empty brands leave the address alone.
        if(item.getBrands().length() > 0){
            holder.mAddressTv.setText(new StringBuilder().append(item.getBrands())
                    .append("\n").append(holder.mAddressTv.getText()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Zero is the unset default of the int field, so rows cannot be made until
        // setListItemLayoutId has been called.
        if (mListItemLayoutId == 0) {
            throw new IllegalStateException("list item layout id not set");
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(mListItemLayoutId, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(view -> {
                if(mListener != null) {
                    // The position can be RecyclerView.NO_POSITION, so the listener must check it
                    // before use.
                    mListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    private class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Lowercased, trimmed and stripped of diacritics as the names are, so a blank or
            // whitespace-only query restores the full list.
            String filterText = TextHelper.stripDiacritics(constraint.toString().toLowerCase().trim());

            if(TextUtils.isEmpty(filterText)) {
                results.values = mFilterBackup;
                results.count = mFilterBackup.size();
            } else {
                // Each space-separated word of the query must appear somewhere in the item's
                // normalised filter name; example: "main st" gives tokens "main" and "st", and a
                // filter name "Main Street" becomes "main street", which contains both, so the
                // item is kept.
                String[] tokens = filterText.split(" ");
                List<E> data = new ArrayList<>();
                nextItem: for(E item : mFilterBackup) {
                    String val = TextHelper.stripDiacritics(item.getFilterName().toLowerCase());
                    for(String token : tokens) {
                        if(!val.contains(token)) {
                            // One missing token skips straight to the next item without adding
                            // this one.
                            continue nextItem;
                        }
                    }

                    data.add(item);
                }

                results.values = data;
                results.count = data.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread after performFiltering has run on a worker
            // thread, so the list swap and notifyDataSetChanged happen there.
            setFilteredData((List) results.values);
        }
    }
}
