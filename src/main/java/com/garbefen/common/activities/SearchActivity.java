/*
 * Provides a full-screen search panel that subclasses complete by implementing doSearch and
 * getAdapter. onCreate reads an optional "query" extra, sets up the SearchView and plugs the
 * subclass adapter into the results list. Typed text is debounced by 500 ms; each non-empty query
 * goes to doSearch, while empty text hides the list. Non-empty queries in later intents are
 * searched at once. Back, the toolbar navigation and closing the SearchView all run a circular
 * reveal exit animation that finishes the activity when it ends.
 */
package com.garbefen.common.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.utils.rx.RxSearchViewCompat;
import com.garbefen.utils.rx.RxUtil;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

public abstract class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    /**
     * Adapter taken from getAdapter once, in onCreate.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Held so that the query stream can be unsubscribed in onDestroy.
     */
    private Subscription mQuerySubscription;
    @BindView(R.id.search_rv)
    RecyclerView mSearchRv;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Last query passed to doSearch, or the intent's initial query before any search; it is used
     * to prefill the SearchView.
     */
    private String mQuery = "";

    private void searchFor(String query) {
        doSearch(query);
        this.mQuery = query;
    }

    private void setupSearchView() {
        // Looks up the searchable configuration declared for this activity's component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        this.mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Not iconified, so the view opens expanded with its text field ready.
        this.mSearchView.setIconified(false);
        this.mSearchView.setQueryHint(getString(R.string.partner_search_hint));
        this.mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public final boolean onClose() {
                return SearchActivity.this.onSearchClosed();
            }
        });
        // Prefills the initial query without submitting it.
        if (!TextUtils.isEmpty(this.mQuery)) {
            this.mSearchView.setQuery(this.mQuery, false);
        }
        // A text change is delivered only after 500 ms with no further typing and is then handled
        // on the main thread. For example, typing "car" quickly gives one call with "car".
        this.mQuerySubscription = RxSearchViewCompat.queryTextChanges(this.mSearchView).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1() {
            @Override
            public final void call(Object obj) {
                SearchActivity.this.onQueryTextChanged((CharSequence) obj);
            }
        }).subscribe();
    }

    private boolean onSearchClosed() {
        dismiss(null);
        // Returning false lets the SearchView also run its default close handling.
        return false;
    }

    private void onQueryTextChanged(CharSequence charSequence) {
        // Empty text hides the results list instead of searching.
        if (!TextUtils.isEmpty(charSequence)) {
            searchFor(charSequence.toString());
        } else {
            this.mSearchRv.setVisibility(View.GONE);
        }
    }

    @TargetApi(21)
    private void doEnterAnim() {
        // The scrim fades in over 500 ms while the panel reveal below runs for 250 ms.
        findViewById(R.id.scrim).animate().alpha(1.0f).setDuration(500L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).start();
        final View searchPanel = findViewById(R.id.search_panel);
        if (searchPanel != null) {
            // The reveal waits for the first pre-draw, so the panel and its parent have been laid
            // out and report real sizes.
            searchPanel.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the reveal starts only on the first frame.
                    searchPanel.getViewTreeObserver().removeOnPreDrawListener(this);
                    int height = ((ViewGroup) searchPanel.getParent()).getHeight();
                    // Grows from the panel's top-right corner, from radius 0 up to the parent's
                    // height.
                    Animator reveal = ViewAnimationUtils.createCircularReveal(searchPanel, searchPanel.getRight(), searchPanel.getTop(), 0.0f, height);
                    reveal.setDuration(250L);
                    reveal.setInterpolator(AnimationUtils.loadInterpolator(SearchActivity.this, android.R.interpolator.fast_out_slow_in));
                    reveal.start();
                    // Returning false cancels this draw pass, so the panel is not drawn before the
                    // animation starts.
                    return false;
                }
            });
        }
    }

    @TargetApi(21)
    private void doExitAnim() {
        final View searchPanel = findViewById(R.id.search_panel);
        // The starting radius is the panel's diagonal, which covers the whole panel from its
        // corner. For example, a 300 by 400 panel gives sqrt(90000 + 160000) = 500.
        int startRadius = (int) Math.sqrt(Math.pow(searchPanel.getWidth(), 2.0d) + Math.pow(searchPanel.getHeight(), 2.0d));
        Animator reveal = ViewAnimationUtils.createCircularReveal(searchPanel, searchPanel.getRight(), searchPanel.getTop(), startRadius, 0.0f);
        reveal.setDuration(200L);
        reveal.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in));
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Invisible, so the collapsed panel does not reappear.
                searchPanel.setVisibility(View.INVISIBLE);
                // Finishing waits until the collapse has played out.
                ActivityCompat.finishAfterTransition(SearchActivity.this);
            }
        });
        reveal.start();
        findViewById(R.id.scrim).animate().alpha(0.0f).setDuration(200L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).start();
    }

    /**
     * Called with each non-empty debounced query and with non-empty queries from new intents.
     */
    public abstract void doSearch(String str);

    /**
     * Called once in onCreate, after the search view has been set up.
     */
    public abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView getSearchRv() {
        return this.mSearchRv;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes at once; it always runs the exit animation first.
        dismiss(null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // A missing query extra becomes an empty string, so the SearchView is not prefilled.
        String query = getIntent().getStringExtra("query");
        if (query == null) {
            query = "";
        }
        this.mQuery = query;
        setupSearchView();
        this.mAdapter = getAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mSearchRv.setLayoutManager(linearLayoutManager);
        this.mSearchRv.setAdapter(this.mAdapter);
        Drawable navigationIcon = androidx.core.graphics.drawable.DrawableCompat.wrap(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_navigation_arrow_back));
        setSupportActionBar(this.mToolbar);
        this.mToolbar.setNavigationIcon(navigationIcon);
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchActivity.this.onBackPressed();
            }
        });
        doEnterAnim();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Empty or missing queries in a new intent are ignored and leave the current text and
        // results as they are.
        if (intent.hasExtra("query")) {
            String query = intent.getStringExtra("query");
            if (!TextUtils.isEmpty(query)) {
                searchFor(query);
                this.mSearchView.setQuery(query, false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The default close transition is turned off only when finishing, which leaves the reveal
        // as the only exit animation.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the debounced query stream so no search runs after destruction.
        RxUtil.unsubscribeIfNotNull(this.mQuerySubscription);
        super.onDestroy();
    }

    public void dismiss(View view) {
        doExitAnim();
    }
}
