/*
 * Lists the user's claims, newest first, in a RecyclerView grouped into an active section and a
 * solved section, each under a header. onCreate sets up the toolbar and list, shows the loading
 * view, starts getClaims and sends an analytics screen view. On success the list is sorted and
 * split, a Parent group is built for each non-empty section, decorations are placed from the
 * section sizes and the adapter is set. On error the loading view is hidden or switched to a retry
 * button that runs getClaims again. The subscription is cancelled in onDestroy.
 */
package com.garbefen.claims;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.MyAccountUtil;
import com.garbefen.claims.list.ClaimRvAdapter;
import com.garbefen.claims.list.Parent;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.common.activities.ArrowColor;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.rv_decoration.HistoryVerticalDottedLineDecorator;
import com.garbefen.utils.rv_decoration.OffsetHorizontalDividerItemDecoration;
import com.garbefen.utils.views.LoadingView;
import com.garbefen.utils.rx.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class ClaimHistoryActivity extends BaseActivity {

    public static final String TAG = "ClaimHistoryActivity";
    /**
     * Screen name reported to analytics once per onCreate.
     */
    private static final String SCREEN_NAME = "Notificările mele";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.claims_rv)
    RecyclerView mClaimRv;
    @BindView(R.id.empty_list_tv)
    View mEmptyListView;
    private ClaimRvAdapter mAdapter;
    /**
     * Created on first use and reused; each call to addHorizontalDecorator only replaces its
     * positions.
     */
    private OffsetHorizontalDividerItemDecoration mOffsetHorizontalDividerItemDecoration;
    private HistoryVerticalDottedLineDecorator mHistoryVerticalDottedLineDecorator;
    /**
     * Holds the latest claims subscription; a retry overwrites it with the new one.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_claims);
        ButterKnife.bind(this);
        setNavBar(mToolbar, ArrowColor.White);

        // Pushes the toolbar below the status bar by using the top inset as its top margin, then
        // returns the insets consumed so they are not applied again.
        mToolbar.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.getSystemWindowInsetTop();
            return insets.consumeSystemWindowInsets();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mClaimRv.setHasFixedSize(true);
        mClaimRv.setLayoutManager(layoutManager);

        mLoadingView.showLoading();
        getClaims();

        AnalyticsUtil.sendScreenView(SCREEN_NAME);
    }

    private void getClaims() {
        // ClaimManager replays a cached result when one exists, so this starts a network request
        // only if nothing is cached or the cached attempt failed.
        mSubscription = ClaimManager.getInstance().getClaims()
                .subscribe((claims) -> {
                    mLoadingView.hide();
                    // With no claims the empty view is shown and no adapter or decorations are
                    // set.
                    if (claims.isEmpty()) {
                        mEmptyListView.setVisibility(View.VISIBLE);
                    } else {
                        // Sort them by start date, so they're displayed from the most recent to the oldest
                        Collections.sort(claims, (lhs, rhs) -> rhs.getStartDate().compareTo(lhs.getStartDate()));

                        // Filter claims by type (active/solved)
                        List<IClaim> activeClaims = Observable.from(claims).filter(IClaim::isActive).toList().toBlocking().first();
                        // A section is left out when it is empty, which shifts every later row;
                        // the decoration positions below depend on this.
                        List<Parent> parentList = new ArrayList<>();
                        if (activeClaims.size() > 0) {
                            parentList.add(new Parent(getString(FU.isAccountLoggedIn() ? R.string.active_claims_list_header : R.string.anonymous_claims_list_header), activeClaims));
                        }
                        // The list already holds every claim, so toBlocking on it returns right
                        // away on the calling thread.
                        List<IClaim> solvedClaims = Observable.from(claims).filter(pit -> !pit.isActive()).toList().toBlocking().first();
                        if (solvedClaims.size() > 0) {
                            parentList.add(new Parent(getString(R.string.solved_claims_list_header), solvedClaims));
                        }

                        // For 3 active and 2 solved claims, the horizontal dividers go at 1, 2 and
                        // 5 and the dotted line runs from 5 to 6. For 0 active and 3 solved
                        // claims, dividers go at 1 and 2 and the line runs from 1 to 3.
                        addRvDecorations(activeClaims.size(), solvedClaims.size());

                        mAdapter = new ClaimRvAdapter(this, parentList);
                        mClaimRv.setAdapter(mAdapter);
                    }
                }, (throwable) -> {
                    // When the account-data check returns true, only the loading view is hidden;
                    // any other error offers a retry.
                    if (MyAccountUtil.checkInvalidAccountData(this, throwable)) {
                        mLoadingView.hide();
                    } else {
                        mLoadingView.showRetry((view) -> {
                            getClaims();
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops callbacks into this activity's views; the request started by ClaimManager keeps
        // feeding its own subject.
        RxUtil.unsubscribeIfNotNull(mSubscription);
        super.onDestroy();
    }

    private void addRvDecorations(int activeClaimsSize, int solvedClaimsSize) {
        addHorizontalDecorator(activeClaimsSize, solvedClaimsSize);
        addVerticalDecorator(activeClaimsSize, solvedClaimsSize);
    }

    private void addHorizontalDecorator(int activeClaimsSize, int solvedClaimsSize) {
        // The divider offset is twice the item icon margin plus the icon size, so it lines up with
        // the text after the icon.
        int offset = getResources().getDimensionPixelSize(R.dimen.list_item_iv_margin) * 2 + getResources().getDimensionPixelSize(R.dimen.list_item_iv_size);
        List<Integer> positions = new ArrayList<>();
        if (activeClaimsSize > 0) {
            // Active rows start at 1, so a divider goes before every active row except the first.
            for (int i = 1; i < activeClaimsSize; i++) {
                positions.add(i);
            }
        }
        if (solvedClaimsSize > 0) {
            // Solved rows start after the active rows plus one more header row, or at 1 when there
            // are no active claims.
            int offsetPos = (activeClaimsSize > 0) ? activeClaimsSize + 2 : 1;
            for (int i = offsetPos; i < offsetPos + solvedClaimsSize - 1; i++) {
                positions.add(i);
            }
        }
        // The decoration is added to the list only once, so repeated calls don't stack dividers.
        if (mOffsetHorizontalDividerItemDecoration == null) {
            mOffsetHorizontalDividerItemDecoration = new OffsetHorizontalDividerItemDecoration(this, offset);
            mClaimRv.addItemDecoration(mOffsetHorizontalDividerItemDecoration);
        }
        mOffsetHorizontalDividerItemDecoration.setPositionsWithSeparator(positions);
    }

    private void addVerticalDecorator(int activeClaimsSize, int solvedClaimsSize) {
        // Without solved claims the dotted line is neither added nor updated.
        if (solvedClaimsSize > 0) {
            if (mHistoryVerticalDottedLineDecorator == null) {
                mHistoryVerticalDottedLineDecorator = new HistoryVerticalDottedLineDecorator();
                mClaimRv.addItemDecoration(mHistoryVerticalDottedLineDecorator);
            }
            mHistoryVerticalDottedLineDecorator.setStartChildPosition((activeClaimsSize > 0) ? activeClaimsSize + 2 : 1);
            // The end position is inclusive: start plus solvedClaimsSize minus one.
            mHistoryVerticalDottedLineDecorator.setEndChildPosition((activeClaimsSize > 0) ? activeClaimsSize + solvedClaimsSize + 1 : solvedClaimsSize);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
