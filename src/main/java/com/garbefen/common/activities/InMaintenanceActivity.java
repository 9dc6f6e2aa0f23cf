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
     * Back is swallowed, so the user cannot leave the maintenance screen this way; super is not
     * called, hence the suppressed lint check.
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
        TextView textView = this.titleTextView;
        // The static texts have to be set before launch. A null title shows empty and a null
        // message shows a default notice.
        String str = maintenance_title;
        if (str == null) {
            str = "";
        }
        textView.setText(str);
        TextView textView2 = this.messageTextView;
        String str2 = maintenance_text;
        if (str2 == null) {
            str2 = "Sistemul este temporar indisponibil. Te rugăm să reîncerci mai târziu.";
        }
        textView2.setText(str2);
    }
}
