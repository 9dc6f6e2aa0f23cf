/*
 * Shows an auto service's location details with a yellow map pin.
 */
package com.garbefen.auto;

import android.os.Bundle;

import com.garbefen.R;
import com.garbefen.common.activities.LocationDetailsActivity;

public class AutoServiceDetailsActivity extends LocationDetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after the parent's setup, replacing whatever pin the parent would otherwise use.
        setPinResId(R.drawable.ic_pin_yellow);
    }
}
