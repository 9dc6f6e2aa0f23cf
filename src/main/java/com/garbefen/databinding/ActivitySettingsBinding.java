/*
 * Binds the activity_settings layout to thirteen typed view fields under a RelativeLayout root.
 * The history, location and notifications names each have a custom Button, a platform Switch and a
 * tooltip Button. Save, app bar, toolbar and loading view fields complete the set. Both inflate
 * overloads build the layout and call bind. bind resolves every id in field order and either
 * returns a binding with every field set or throws naming the first missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.LoadingView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout from the Material components library. It is required like every other field, so a
   * layout without the appbar id cannot be bound at all.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Button here is com.garbefen.utils.views.Button, not android.widget.Button. Code expecting
   * the platform type must go through the custom class.
   */
  @NonNull
  public final Button historyBtn;

  /**
   * The platform android.widget.Switch, not the SwitchCompat that ActivitySetBiometricsBinding
   * uses. The layout's view at history_switch must be assignable to it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch historySwitch;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Same custom Button type as historyBtn, as are notificationsBtn, saveBtn and the three tooltip
   * fields.
   */
  @NonNull
  public final Button locationBtn;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final Button notificationsBtn;

  @NonNull
  public final Switch notificationsSwitch;

  @NonNull
  public final Button saveBtn;

  /**
   * One of three show*TooltipBtn fields, each bound by its own id. Renaming one id in the layout
   * breaks bind for the whole screen.
   */
  @NonNull
  public final Button showHistoryTooltipBtn;

  @NonNull
  public final Button showLocationTooltipBtn;

  @NonNull
  public final Button showNotificationsTooltipBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button historyBtn, @NonNull Switch historySwitch, @NonNull LoadingView loadingView,
      @NonNull Button locationBtn, @NonNull Switch locationSwitch, @NonNull Button notificationsBtn,
      @NonNull Switch notificationsSwitch, @NonNull Button saveBtn,
      @NonNull Button showHistoryTooltipBtn, @NonNull Button showLocationTooltipBtn,
      @NonNull Button showNotificationsTooltipBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.historyBtn = historyBtn;
    this.historySwitch = historySwitch;
    this.loadingView = loadingView;
    this.locationBtn = locationBtn;
    this.locationSwitch = locationSwitch;
    this.notificationsBtn = notificationsBtn;
    this.notificationsSwitch = notificationsSwitch;
    this.saveBtn = saveBtn;
    this.showHistoryTooltipBtn = showHistoryTooltipBtn;
    this.showLocationTooltipBtn = showLocationTooltipBtn;
    this.showNotificationsTooltipBtn = showNotificationsTooltipBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done separately
    // afterwards. With attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If appbar is missing, the error names appbar even when all twelve later
      // views are missing too.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.history_btn;
      // findChildViewById returns whatever type the local asks for, so a view of another type here
      // throws ClassCastException rather than breaking out.
      Button historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.history_switch;
      Switch historySwitch = ViewBindings.findChildViewById(rootView, id);
      if (historySwitch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_btn;
      Button locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_switch;
      Switch locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_btn;
      Button notificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtn == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      Switch notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.show_history_tooltip_btn;
      Button showHistoryTooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryTooltipBtn == null) {
        break missingId;
      }

      id = R.id.show_location_tooltip_btn;
      Button showLocationTooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (showLocationTooltipBtn == null) {
        break missingId;
      }

      id = R.id.show_notifications_tooltip_btn;
      Button showNotificationsTooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsTooltipBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor takes nine Button or Switch values in a row, so swapping two of them here
      // still compiles but fills the wrong fields. The cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new ActivitySettingsBinding((RelativeLayout) rootView, appbar, historyBtn,
          historySwitch, loadingView, locationBtn, locationSwitch, notificationsBtn,
          notificationsSwitch, saveBtn, showHistoryTooltipBtn, showLocationTooltipBtn,
          showNotificationsTooltipBtn, toolbar);
    }
    // id still holds the lookup that failed, so the message gives that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
