/*
 * Shows a fixed list of five pension topics and opens PilonDetailsActivity for the tapped one.
 * Four parallel static arrays share one index: onCreate turns the image and title arrays into list
 * items for the content list fragment, and the click listener reads all four arrays at the tapped
 * position to build the extras for the details screen. Adding a topic means adding an entry at the
 * same index in every array.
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

public class Pilon3Activity extends BaseActivity {

    private static final int[] sTitles =
            { R.string.title_pension_benefits, R.string.title_pension_moderato, R.string.title_pension_vivace, R.string.title_enrolment_process,
            R.string.title_aditional_info };
    private static final int[] sImgIds =
            { R.drawable.ic_pension_benefits, R.drawable.ic_azt_moderato, R.drawable.ic_azt_vivace, R.drawable.ic_enrollment_process,
            R.drawable.ic_aditional_info };
    /**
     * Content type keys forwarded to the details screen for its rich-text request; entry i belongs
     * to title i.
     */
    private static final String[] sApiTypes = { "pensii-3-1", "pensii-3-2", "pensii-3-3", "pensii-3-4", "pensii-3-5" };
    /**
     * Only the fourth topic shows the call button on the details screen.
     */
    private static final boolean[] sShowCallFab = { false, false, false, true, false };

    private ContentListFragment mContentListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pilon_2);

        mContentListFragment = (ContentListFragment) getSupportFragmentManager().findFragmentById(R.id.content_list_fragment);
        mContentListFragment.setTitle(getString(R.string.pilon_3_title));
        mContentListFragment.setOnItemClickListener(mOnItemClickListener);

        List<ContentListAdapter.AdapterItem> itemList = new ArrayList<>();
        // The loop runs over sTitles.length, so the image array must be at least as long as the
        // title array.
        for (int i = 0; i < sTitles.length; i++) {
            itemList.add(new ContentListAdapter.AdapterItem(sImgIds[i], getString(sTitles[i])));
        }

        mContentListFragment.setData(itemList);
    }

    /**
     * Set during construction, so it is non-null when onCreate hands it to the fragment.
     */
    private ContentListAdapter.OnItemClickListener mOnItemClickListener =
            position -> {
                // Tapping position 1 sends type "pensii-3-2" with the call button hidden.
                startActivity(new Intent(Pilon3Activity.this, PilonDetailsActivity.class)
                        .putExtra(PilonDetailsActivity.EXTRA_TITLE, getString(sTitles[position]))
                        .putExtra(PilonDetailsActivity.EXTRA_IMG_ID, sImgIds[position])
                        .putExtra(PilonDetailsActivity.EXTRA_TYPE, sApiTypes[position])
                        .putExtra(PilonDetailsActivity.EXTRA_SHOW_CALL_FAB, sShowCallFab[position]));
            };
}
