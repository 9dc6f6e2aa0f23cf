/*
 * Binds the incident-location form, a LinearLayout holding five AppCompatEditText fields and one
 * CustomTextInputLayout, and exposes each as a final field. inflate creates the tree from
 * R.layout.fragment_incident_location_2 and passes it to bind. bind finds each view by id and
 * constructs the binding only when all six exist. Callers use getRoot to place the layout and the
 * fields to read or fill the inputs.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.garbefen.R;
import com.garbefen.utils.views.CustomTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentIncidentLocation2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText country;

  @NonNull
  public final AppCompatEditText county;

  /**
   * Only landmark has a wrapping layout field, landmarkTil; city, country, county and street are
   * bound without one.
   */
  @NonNull
  public final AppCompatEditText landmarkEt;

  /**
   * This is the project's CustomTextInputLayout, not the Material TextInputLayout used by other
   * bindings; the cast in bind needs that class or a subclass.
   */
  @NonNull
  public final CustomTextInputLayout landmarkTil;

  @NonNull
  public final AppCompatEditText street;

  private FragmentIncidentLocation2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText country,
      @NonNull AppCompatEditText county, @NonNull AppCompatEditText landmarkEt,
      @NonNull CustomTextInputLayout landmarkTil, @NonNull AppCompatEditText street) {
    this.rootView = rootView;
    this.city = city;
    this.country = country;
    this.county = county;
    this.landmarkEt = landmarkEt;
    this.landmarkTil = landmarkTil;
    this.street = street;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root for bind; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_incident_location_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentLocation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run city, country, county, landmark pair, street. Example: if only street is
    // missing, five lookups succeed and id ends as R.id.street.
    missingId: {
      id = R.id.city;
      AppCompatEditText city = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatEditText country = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.county;
      AppCompatEditText county = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      id = R.id.landmark_et;
      AppCompatEditText landmarkEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (landmarkEt == null) {
        break missingId;
      }

      id = R.id.landmark_til;
      CustomTextInputLayout landmarkTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (landmarkTil == null) {
        break missingId;
      }

      id = R.id.street;
      AppCompatEditText street = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      return new FragmentIncidentLocation2Binding((LinearLayout) rootView, city, country, county,
          landmarkEt, landmarkTil, street);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
