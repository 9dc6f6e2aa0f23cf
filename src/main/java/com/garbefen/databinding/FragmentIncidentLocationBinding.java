/*
 * Binds R.layout.fragment_incident_location, a LinearLayout holding two RadioButtons, driving and
 * parked. inflate builds the tree and calls bind. bind needs both buttons and otherwise throws,
 * naming the one that is missing.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIncidentLocationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton driving;

  @NonNull
  public final RadioButton parked;

  /**
   * Private; bind is the only caller, and only after both buttons are found non-null.
   */
  private FragmentIncidentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton driving, @NonNull RadioButton parked) {
    this.rootView = rootView;
    this.driving = driving;
    this.parked = parked;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the layout root rather than the parent; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_incident_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // driving is checked first, so if both buttons are missing the error names R.id.driving.
    missingId: {
      id = R.id.driving;
      RadioButton driving = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (driving == null) {
        break missingId;
      }

      id = R.id.parked;
      RadioButton parked = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (parked == null) {
        break missingId;
      }

      // Nothing here links the two buttons; any grouping of them comes from the layout.
      return new FragmentIncidentLocationBinding((LinearLayout) rootView, driving, parked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
