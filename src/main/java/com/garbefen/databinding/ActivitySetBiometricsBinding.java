/*
 * Binds the activity_set_biometrics layout to thirteen typed view fields resolved below a
 * RelativeLayout root. Both inflate overloads build the layout and defer to bind. bind looks up
 * each id in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. Three field types share simple names
 * with platform classes, so the imports decide which class each field really is.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySetBiometricsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Button imported from com.garbefen.utils.views. closePasswordBtn and
   * validatePasswordBtn use android.widget.Button, so code assigning or casting these three must
   * use the matching type.
   */
  @NonNull
  public final Button bioBtn;

  @NonNull
  public final TextView biodescription;

  /**
   * Fully qualified because the simple name Button already refers to the imported custom class in
   * this file.
   */
  @NonNull
  public final android.widget.Button closePasswordBtn;

  @NonNull
  public final RelativeLayout confirmPasswordOverlay;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This EditText is the class imported from com.garbefen.utils.views, not
   * android.widget.EditText.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTil;

  /**
   * Declared as a RelativeLayout, not a button type, so only ViewGroup and View methods are
   * reachable through this field.
   */
  @NonNull
  public final RelativeLayout setBiometricsBtn;

  /**
   * SwitchCompat from AppCompat, unlike ActivitySettingsBinding, whose switch fields are the
   * platform android.widget.Switch.
   */
  @NonNull
  public final SwitchCompat setBiometricsSwitch;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final android.widget.Button validatePasswordBtn;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivitySetBiometricsBinding(@NonNull RelativeLayout rootView, @NonNull Button bioBtn,
      @NonNull TextView biodescription, @NonNull android.widget.Button closePasswordBtn,
      @NonNull RelativeLayout confirmPasswordOverlay, @NonNull ImageView eye,
      @NonNull LoadingView loadingView, @NonNull EditText passwordEt,
      @NonNull CustomTextInputLayout passwordTil, @NonNull RelativeLayout setBiometricsBtn,
      @NonNull SwitchCompat setBiometricsSwitch, @NonNull TextView subtitle,
      @NonNull Toolbar toolbar, @NonNull android.widget.Button validatePasswordBtn) {
    this.rootView = rootView;
    this.bioBtn = bioBtn;
    this.biodescription = biodescription;
    this.closePasswordBtn = closePasswordBtn;
    this.confirmPasswordOverlay = confirmPasswordOverlay;
    this.eye = eye;
    this.loadingView = loadingView;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.setBiometricsBtn = setBiometricsBtn;
    this.setBiometricsSwitch = setBiometricsSwitch;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.validatePasswordBtn = validatePasswordBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params, then attaches by
    // hand. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBiometricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first null skips the rest. If bio_btn and subtitle are
      // both absent, only bio_btn is reported.
      id = R.id.bio_btn;
      // findChildViewById returns whatever type the local asks for, so a view of another type at
      // this id throws ClassCastException here rather than breaking out.
      Button bioBtn = ViewBindings.findChildViewById(rootView, id);
      if (bioBtn == null) {
        break missingId;
      }

      id = R.id.biodescription;
      TextView biodescription = ViewBindings.findChildViewById(rootView, id);
      if (biodescription == null) {
        break missingId;
      }

      id = R.id.close_password_btn;
      // The local uses the platform Button type, so the view at close_password_btn only has to be
      // an android.widget.Button, not the custom subclass.
      android.widget.Button closePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_overlay;
      RelativeLayout confirmPasswordOverlay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordOverlay == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      CustomTextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.set_biometrics_btn;
      RelativeLayout setBiometricsBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBiometricsBtn == null) {
        break missingId;
      }

      id = R.id.set_biometrics_switch;
      SwitchCompat setBiometricsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setBiometricsSwitch == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validate_password_btn;
      android.widget.Button validatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (validatePasswordBtn == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Swapping two arguments of the
      // same type, such as the two RelativeLayouts or two TextViews, still compiles but fills the
      // wrong fields. The cast throws ClassCastException for a non-RelativeLayout root.
      return new ActivitySetBiometricsBinding((RelativeLayout) rootView, bioBtn, biodescription,
          closePasswordBtn, confirmPasswordOverlay, eye, loadingView, passwordEt, passwordTil,
          setBiometricsBtn, setBiometricsSwitch, subtitle, toolbar, validatePasswordBtn);
    }
    // id still holds the lookup that failed, so the message gives that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
