/*
 * Landing screen with two buttons, one opening the pensions screen and one the welcome screen;
 * each time it resumes it warns about a rooted device unless the app-wide flag shows the warning
 * was already given.
 */
package com.garbefen.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.pension.PensionsActivity;
import com.garbefen.utils.DialogHelper;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class PreWelcomeActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pre_welcome);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is static on App and is set before the dialog shows, so later resumes skip the
    // warning.
    if (CommonUtils.isRooted() && !App.isRootedWarnedAlready) {
      App.isRootedWarnedAlready = true;
      DialogHelper.showErrorDialog(this, "",
              "Salut,\nAm detectat că dispozitivul tău poate rula o versiune modificată a sistemului de operare.");
    }
  }

  /**
   * The public void method taking a View matches the signature that android:onClick in a layout
   * requires.
   */
  public void openPensionsScreen(View view) {
    startActivity(new Intent(this, PensionsActivity.class));
  }

  public void openWelcomeScreen(View view) {
    startActivity(new Intent(this, WelcomeActivity.class));
  }

}
