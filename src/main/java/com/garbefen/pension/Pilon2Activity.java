/*
 * Shows a fixed list of four pension topics and opens PilonDetailsActivity for the tapped one.
 * Four parallel static arrays share one index: onCreate builds one list item per title from the
 * image and title arrays and hands the list to the content list fragment. The click listener reads
 * all four arrays at the tapped position to fill the extras the details screen reads, so the
 * arrays must keep the same length and order.
 */
package com.garbefen.pension;

import android.content.Intent;
import android.os.Bundle;

import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.common.adapter.ContentListAdapter;
import com.garbefen.common.fragments.ContentListFragment;

import java.util.ArrayList;
import java.util.List;

public class Pilon2Activity extends BaseActivity {

    private static final int[] sTitles = { R.string.title_private_pension, R.string.title_pension_fund, R.string.title_enrolment_process,
            R.string.title_aditional_info };
    private static final int[] sImgIds = { R.drawable.ic_private_pension, R.drawable.ic_your_future, R.drawable.ic_enrollment_process,
            R.drawable.ic_aditional_info };
    /**
     * Content type keys passed to the details screen, which uses them in its rich-text request;
     * entry i belongs to title i.
     */
    private static final String[] sApiTypes = { "pensii-2-1", "pensii-2-2", "pensii-2-3", "pensii-2-4" };
    /**
     * Only the third topic shows the call button on the details screen.
     */
    private static final boolean[] sShowCallFab = { false, false, true, false };

    private ContentListFragment mContentListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pilon_2);

        // The fragment is declared in the layout, so it can be found right after setContentView.
        mContentListFragment = (ContentListFragment) getSupportFragmentManager().findFragmentById(R.id.content_list_fragment);
        mContentListFragment.setTitle(getString(R.string.pilon_2_title));
        mContentListFragment.setOnItemClickListener(mOnItemClickListener);

        List<ContentListAdapter.AdapterItem> itemList = new ArrayList<>();
        for (int i = 0; i < sTitles.length; i++) {
            itemList.add(new ContentListAdapter.AdapterItem(sImgIds[i], getString(sTitles[i])));
        }

        mContentListFragment.setData(itemList);
    }

    /**
     * Field initializers run when the activity is constructed, so this listener is already set
     * when onCreate passes it to the fragment.
     */
    private ContentListAdapter.OnItemClickListener mOnItemClickListener =
            position -> {
                // Position indexes every array, so tapping position 2 opens the screen with type
                // "pensii-2-3" and the call button shown.
                startActivity(new Intent(Pilon2Activity.this, PilonDetailsActivity.class)
                        .putExtra(PilonDetailsActivity.EXTRA_TITLE, getString(sTitles[position]))
                        .putExtra(PilonDetailsActivity.EXTRA_IMG_ID, sImgIds[position])
                        .putExtra(PilonDetailsActivity.EXTRA_TYPE, sApiTypes[position])
                        .putExtra(PilonDetailsActivity.EXTRA_SHOW_CALL_FAB, sShowCallFab[position]));
            };
}
