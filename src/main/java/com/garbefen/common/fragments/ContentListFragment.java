/*
 * Shows a titled list screen. onCreateView inflates the layout through view binding, and
 * onViewCreated makes its toolbar the support action bar with a back arrow and sets up a vertical
 * RecyclerView with a ContentListAdapter. The setters forward data, the click listener and toolbar
 * styling, so they need the view to exist; setData and setOnItemClickListener also need the
 * adapter that onViewCreated builds.
 */
package com.garbefen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.common.adapter.ContentListAdapter;
import com.garbefen.databinding.FragmentContentListBinding;
import com.garbefen.utils.UIUtil;
import com.garbefen.utils.rv_decoration.DividerItemDecoration;

import java.util.List;

public class ContentListFragment extends Fragment {

    private ContentListAdapter mAdapter;

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it can only be used while the
     * view exists.
     */
    public FragmentContentListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private int getListItemHeight() {
        // size of screen minus some size for top bar, then divide by items to show
        return (int) ((UIUtil.getDisplayHeight(getActivity()) -  UIUtil.convertDpToPixel(80, getActivity())) / 4f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree while the fragment instance itself lives on.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Needed so the home item reaches onOptionsItemSelected, which finishes the activity.
        setHasOptionsMenu(true);
        AppCompatActivity activity = ((AppCompatActivity)getActivity());
        activity.setSupportActionBar(binding.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.azt2020_back_arrow_blue);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new ContentListAdapter(getActivity(), R.layout.list_item_content);
        // Set before the adapter is attached, since row height is read only when rows are created.
        mAdapter.setListItemHeight(getListItemHeight());
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        binding.contentRv.setHasFixedSize(true);
        binding.contentRv.setLayoutManager(mLayoutManager);
        binding.contentRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        binding.contentRv.setAdapter(mAdapter);
    }

    public void setData(List<ContentListAdapter.AdapterItem> items) {
        mAdapter.setData(items);
    }

    public void setOnItemClickListener(ContentListAdapter.OnItemClickListener l) {
        mAdapter.setOnItemClickListener(l);
    }

    public void setTitle(String title) {
        binding.toolbar.setTitle(title);
    }

    public void setToolbarBackgroundColor(int color) {
        binding.toolbar.setBackgroundColor(color);
    }

    public void setToolbarTitleTextColor(int color) {
        binding.toolbar.setTitleTextColor(color);
    }
}
