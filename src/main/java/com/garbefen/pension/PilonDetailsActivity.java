/*
 * Shows one pension topic as an image, a title and HTML text fetched by content type, with an
 * optional call button. Callers pass the four extras named by the public constants. onCreate binds
 * the views and makes the toolbar and button grow by the system window insets. It then sets the
 * button's visibility, subscribes to the rich-text request on an IO thread and fills the
 * ContentFragment on the main thread. The subscription is kept so that onDestroy can cancel it.
 */
package com.garbefen.pension;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.common.fragments.ContentFragment;
import com.garbefen.utils.PhoneUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.rx.RxUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PilonDetailsActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IMG_ID = "img_id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SHOW_CALL_FAB = "show_call_fab";

    /**
     * Key into the response map whose value is the HTML body.
     */
    private static final String KEY_TEXT = "text";

    /**
     * Filled by ButterKnife.bind in onCreate, so it must not be used before that call.
     */
    @BindView(R.id.call_btn)
    FloatingActionButton mCallFab;

    private ContentFragment mContentFragment;

    private Subscription mContentSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilon_details);
        ButterKnife.bind(this);

        mContentFragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.content_fragment);

        // Base sizes are captured once, so each inset pass adds to the originals and does not grow
        // the views again: a 56 px toolbar with a 24 px top inset stays 80 px on every pass
        // instead of reaching 104.
        final int toolbarHeight = mContentFragment.mToolbar.getLayoutParams().height;
        final int toolbarBgHeight = mContentFragment.mToolbarBg.getLayoutParams().height;
        final int callBtnBottomMargin = ((ViewGroup.MarginLayoutParams) mCallFab.getLayoutParams()).bottomMargin;
        // The listener sits on the call button but also resizes the fragment's toolbar views,
        // because one insets pass updates both.
        mCallFab.setOnApplyWindowInsetsListener((v, insets) -> {

            mContentFragment.mToolbar.getLayoutParams().height = toolbarHeight + insets.getSystemWindowInsetTop();
            // Top padding equal to the added height keeps the toolbar content below the status
            // bar.
            mContentFragment.mToolbar.setPaddingRelative(0, insets.getSystemWindowInsetTop(), 0, 0);
            mContentFragment.mToolbarBg.getLayoutParams().height = toolbarBgHeight + insets.getSystemWindowInsetTop();
            mContentFragment.mToolbarBg.setPaddingRelative(0, insets.getSystemWindowInsetTop(), 0, 0);
            ViewGroup.MarginLayoutParams callBtnLp = (ViewGroup.MarginLayoutParams) mCallFab.getLayoutParams();
            // Lifts the button above the navigation bar by the bottom inset.
            callBtnLp.bottomMargin = callBtnBottomMargin + insets.getSystemWindowInsetBottom();

            return insets.consumeSystemWindowInsets();
        });
        // INVISIBLE keeps the button's space in the layout, and a missing extra hides it.
        mCallFab.setVisibility((getIntent().getBooleanExtra(EXTRA_SHOW_CALL_FAB, false)) ? View.VISIBLE : View.INVISIBLE);

        mContentSubscription = RequestHelper.sendGetRichTextContentRequest(getIntent().getStringExtra(EXTRA_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    response -> {
                        // Image and title are set only after the response arrives, so they stay
                        // empty while loading and if the request fails; a missing image extra
                        // gives 0.
                        mContentFragment.setImgRes(getIntent().getIntExtra(EXTRA_IMG_ID, 0));
                        mContentFragment.setTitleText(getIntent().getStringExtra(EXTRA_TITLE));
                        // The response is read as an untyped map, and its text entry is parsed as
                        // HTML into styled text.
                        mContentFragment.setContentSpanned(Html.fromHtml((String) ((Map) response).get(KEY_TEXT)));
                    },
                    error -> { });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the callback from touching the fragment after the activity is
        // destroyed.
        RxUtil.unsubscribeIfNotNull(mContentSubscription);
        super.onDestroy();
    }

    @OnClick(R.id.call_btn)
    void onCallClick() {
        PhoneUtil.call("0800 555 0100", this);
    }
}
