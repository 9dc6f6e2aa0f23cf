/*
 * Shows one content item inside a ContentFragment that is declared in the layout. The item arrives
 * as a parcelable in the launching intent. onCreate inflates the binding and finds the fragment by
 * id. It then installs a window-insets listener that stretches the fragment's toolbar views under
 * the status bar, and copies the item's image URL, title and text into the fragment. The listener
 * and the setters both need the fragment lookup to have succeeded first.
 */
package com.garbefen.travel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garbefen.R;
import com.garbefen.common.fragments.ContentFragment;
import com.garbefen.common.models.ApiContentItem;
import com.garbefen.databinding.ActivityTravelFaqDetailsBinding;

public class TravelFaqDetailsActivity extends AppCompatActivity {

    public static final String KEY_EXTRA_ITEM = "content_item";

    private ActivityTravelFaqDetailsBinding binding;
    private ContentFragment mContentFragment;
    private int mAppliedInsetTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTravelFaqDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        mContentFragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.content_fragment);


        binding.getRoot().setOnApplyWindowInsetsListener((view, windowInsets) -> {
            // Only the change since the last applied inset is added to the heights, so repeated
            // dispatches do not keep growing the toolbar; e.g. top insets of 24 and then 24 again
            // add 24 and then 0.
            int insetTopDelta = windowInsets.getSystemWindowInsetTop() - mAppliedInsetTop;
            mAppliedInsetTop = windowInsets.getSystemWindowInsetTop();
            mContentFragment.mToolbar.getLayoutParams().height += insetTopDelta;
            mContentFragment.mToolbar.setPaddingRelative(0, windowInsets.getSystemWindowInsetTop(), 0, 0);

            mContentFragment.mToolbarBg.getLayoutParams().height += insetTopDelta;
            mContentFragment.mToolbarBg.setPaddingRelative(0, windowInsets.getSystemWindowInsetTop(), 0, 0);

            // The bottom inset becomes padding on the content box, so its end is not hidden behind
            // the navigation bar.
            mContentFragment.contentBox.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
            // The insets are consumed here, so they are not dispatched further down the view
            // hierarchy.
            return windowInsets.consumeSystemWindowInsets();
        });

        // The launching intent must carry an ApiContentItem under KEY_EXTRA_ITEM, because the
        // lines below dereference it with no check.
        ApiContentItem contentItem = getIntent().getParcelableExtra(KEY_EXTRA_ITEM);

        // A null thumbnail URL is passed on as an empty string.
        mContentFragment.setImgUrl(contentItem.getThumbUrl() != null ? contentItem.getThumbUrl() : "");
        mContentFragment.setTitleText(contentItem.getTitle());
        mContentFragment.setContentText(contentItem.getText());
    }
}
