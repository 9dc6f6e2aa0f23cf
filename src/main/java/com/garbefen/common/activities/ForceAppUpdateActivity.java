package com.garbefen.common.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.garbefen.R;

/**
 * Shown when the server refuses this version of the app. Like the maintenance screen it can't be
 * left with back; its only way out is the store page of the app.
 */
public class ForceAppUpdateActivity extends BaseActivity {

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_force_update);
        ButterKnife.bind(this);
    }

    public void onUpdateClick() {
        // The store app when there is one, else the store's web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
