/*
 * Shows one content page: a collapsing app bar with a header image and title over a body text that
 * can hold links, plus a progress bar. onViewCreated binds the views and makes the toolbar the
 * support action bar of the host, which must be an AppCompatActivity. It also sizes the image and
 * recolours the back arrow as the bar collapses. The public setters write straight into the bound
 * views, so they work only after onViewCreated has run.
 */
package com.garbefen.common.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.utils.UIUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

public class ContentFragment extends Fragment {

    @BindView(R.id.toolbar_bg)
    public View mToolbarBg;
    @BindView(R.id.content_box)
    public RelativeLayout contentBox;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.ctl)
    CollapsingToolbarLayout mCtl;
    @BindView(R.id.toolbar_hidden_title)
    TextView mToolbarHiddenTitle;
    @BindView(R.id.content_iv)
    ImageView mContentIv;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    public TextView getContentTv() {
        return mContentTv;
    }

    private int getIvHeight() {
        // 60% of the screen height minus space of top bar
        return (int) ((UIUtil.getDisplayHeight(getActivity()) -  UIUtil.convertDpToPixel(80, getActivity())) * 0.6f);
    }

    public void hideProgress() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This branch is reached only because onViewCreated calls setHasOptionsMenu(true).
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // set toolbar back button color (tint)
        AppCompatActivity activity = ((AppCompatActivity)getActivity());
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows the up arrow without the app icon beside it.
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        setHasOptionsMenu(true);
        Drawable drawable = mToolbar.getNavigationIcon();
        // SRC_IN makes later setTint calls replace the icon's colours with the tint while keeping
        // its shape.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

        // Set before the first layout pass, so the image is measured with this height.
        mContentIv.getLayoutParams().height = getIvHeight();

        // tint the navigation icon grey when the app bar is almost collapsed, white otherwise
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            Drawable navigationIcon = mToolbar.getNavigationIcon();
            // The threshold is 90% of the scroll range; with a range of 500 px, offsets of -450 px
            // or further turn the icon grey.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - appBarLayout.getTotalScrollRange() * 0.1f)
                DrawableCompat.setTint(navigationIcon, getResources().getColor(R.color.grey_btn));
            else
                DrawableCompat.setTint(navigationIcon, getResources().getColor(R.color.white));
        });
    }

    public void setContentSpanned(Spanned text) {
        // The SPANNABLE buffer keeps the spans, and LinkMovementMethod makes the link spans
        // respond to taps.
        mContentTv.setText(text, TextView.BufferType.SPANNABLE);
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContentText(String content) {
        mContentTv.setText(content);
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setImgRes(int imgRes) {
        // fit() waits until the image view is measured and scales the image to its size, and
        // centerCrop fills the view and trims the overflow.
        Picasso.get().load(imgRes).fit().centerCrop().into(mContentIv);
    }

    public void setImgUrl(String imgUrl) {
        Picasso.get().load(imgUrl).fit().centerCrop().into(mContentIv);
    }

    public void setTitleText(String title) {
        // The same title goes both to the collapsing layout and to the separate toolbar TextView.
        mCtl.setTitle(title);
        mToolbarHiddenTitle.setText(title);
    }

    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
