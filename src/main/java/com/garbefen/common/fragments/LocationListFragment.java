/*
 * Hosts a vertical RecyclerView of location items, creating its LocationListAdapter once the view
 * exists and posting a LocationItemClickEvent on the default EventBus when a row is tapped.
 * Callers push items and the row layout through setItems and setListItemLayout, and query text
 * through filter, all while the view exists.
 */
package com.garbefen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.common.LocationItemClickEvent;
import com.garbefen.utils.rv_decoration.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Displays list of locations, when clicked it sends a {@link LocationItemClickEvent} through the EventBus.
 */


public class LocationListFragment extends Fragment {

    private LocationListAdapter mAdapter;
    private List<? extends LocationsFragment.LocationItem> mItems;


    @BindView(R.id.locations_rv)
    public RecyclerView mLocationsRv;

    public void filter(CharSequence charSequence) {
        // The adapter exists only between onViewCreated and onDestroyView, so filtering outside
        // that window is silently ignored.
        if(mAdapter == null) return;
        mAdapter.getFilter().filter(charSequence);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location_list, container, false);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdapter = null;
        mItems = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);


        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new LocationListAdapter(getActivity(), (position) -> {
            // Skips clicks on rows whose adapter position is no longer valid.
            if (position == RecyclerView.NO_POSITION) return;
            // mAdapter is read at click time, and getItem indexes the currently shown list, which
            // may be filtered.
            EventBus.getDefault().post(new LocationItemClickEvent((LocationsFragment.LocationItem) mAdapter.getItem(position)));
        });

        mLocationsRv.setHasFixedSize(true);
        mLocationsRv.setLayoutManager(llm);
        //TODO Check how this looks
        mLocationsRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mLocationsRv.setAdapter(mAdapter);
    }

    public void setItems(List<? extends LocationsFragment.LocationItem> items) {
        mItems = items;

        // Needs the view to be created, since mAdapter is null before onViewCreated and after
        // onDestroyView.
        mAdapter.setData(items);
    }

    public void setListItemLayout(int listItemLayoutId) {
        // Has to come before the list lays out any row, because the adapter throws when creating
        // rows with no layout id.
        mAdapter.setListItemLayoutId(listItemLayoutId);
    }

}
