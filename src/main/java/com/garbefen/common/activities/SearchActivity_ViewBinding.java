/*
 * Looks up the toolbar, search view and results RecyclerView of a SearchActivity, assigns them to
 * its package-visible fields and nulls them on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.garbefen.common.activities;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity searchActivity) {
        this(searchActivity, searchActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SearchActivity searchActivity = this.target;
        // Only the first unbind succeeds; later calls throw because target has been cleared.
        if (searchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchActivity.mToolbar = null;
        searchActivity.mSearchView = null;
        searchActivity.mSearchRv = null;
    }

    public SearchActivity_ViewBinding(SearchActivity searchActivity, View view) {
        this.target = searchActivity;
        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so all three fields are non-null after construction.
        searchActivity.mToolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        searchActivity.mSearchView = (SearchView) Utils.findRequiredViewAsType(view, R.id.search_view, "field 'mSearchView'", SearchView.class);
        searchActivity.mSearchRv = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.search_rv, "field 'mSearchRv'", RecyclerView.class);
    }
}
