/*
 * Shows the pension terms text fetched from the network, with a loading state and a retry on
 * failure. onCreate binds the views, makes the toolbar the action bar with an up arrow, then calls
 * loadTerms. loadTerms shows loading, runs the request on an IO thread and on the main thread
 * either renders the HTML or shows a retry that calls loadTerms again. onDestroy cancels the
 * current request, and the up arrow closes the screen.
 */
package com.garbefen.pension.terms;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.LoadingView;
import com.garbefen.utils.rx.RxUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PensionTermsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.content_tv)
    TextView mContentTv;

    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension_terms);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // The action bar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loadTerms();
    }

    private void loadTerms() {
        mLoadingView.showLoading();
        // Each retry replaces the stored subscription. The earlier one has already ended with the
        // error that showed the retry, so onDestroy only needs to cancel the latest.
        mSubscription = RequestHelper.getPensionTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            mLoadingView.hide();
                            mContentTv.setText(Html.fromHtml(response.getTerms()));
                        },
                        error -> {
                            // The retry callback re-enters loadTerms, which shows the loading
                            // state again before the new request.
                            mLoadingView.showRetry(v -> loadTerms());
                        }
                );
    }

    @Override
    protected void onDestroy() {
        RxUtil.unsubscribeIfNotNull(mSubscription);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes this screen and returns to whatever opened it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
