/*
 * Shows a maintenance screen whose title and message are read from two static fields when the
 * activity is created, and blocks the back button.
 */
package com.garbefen.common.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;

public class InMaintenanceActivity extends BaseActivity {
    public static String maintenance_text;
    public static String maintenance_title;
    @BindView(R.id.message_tv)
    TextView messageTextView;
    @BindView(R.id.title_tv)
    TextView titleTextView;

    /**
     * Left empty with no super call, so the back button cannot leave the maintenance screen.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_in_maintenance);
        ButterKnife.bind(this);
        // A null title shows as an empty title, while a null message falls back to a fixed default
        // notice.
        String title = maintenance_title;
        if (title == null) {
            title = "";
        }
        this.titleTextView.setText(title);
        String message = maintenance_text;
        if (message == null) {
            message = "Sistemul este temporar indisponibil. Te rugăm să reîncerci mai târziu.";
        }
        this.messageTextView.setText(message);
    }
}
