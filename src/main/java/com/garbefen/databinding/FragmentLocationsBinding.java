/*
 * Gives a fragment typed, non-null handles to the views of the fragment_locations layout. Either
 * inflate overload inflates that layout, optionally adds the result to a parent, and passes the
 * root to bind. bind looks up 22 children by id, casts each to its field's type, and builds the
 * binding only when all of them are present. A missing child aborts the whole lookup with an
 * exception naming that id, so callers never receive a partly filled binding.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change once built and can only come from bind, because the constructor is
 * private. Every public field therefore refers to a view that was found under the root passed to
 * bind.
 */
public final class FragmentLocationsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agenciesDrawerBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final LinearLayout clinicsDentalDrawerBtn;

  @NonNull
  public final LinearLayout clinicsGeneralDrawerBtn;

  @NonNull
  public final LinearLayout clinicsPreventiveDrawerBtn;

  @NonNull
  public final ImageView focusLocationBtn;

  @NonNull
  public final ImageButton searchBtn;

  /**
   * This is the app's own EditText class from utils.views, not android.widget.EditText, so bind's
   * cast succeeds only if the layout declares that class for search_et.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout sectionBox;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout sectionsButton;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for
   * sections_overlay without a cast.
   */
  @NonNull
  public final View sectionsOverlay;

  @NonNull
  public final LinearLayout sectionsTable;

  @NonNull
  public final LinearLayout servicesContractAztAutoconstatareDrawerBtn;

  @NonNull
  public final LinearLayout servicesIndependentDrawerBtn;

  @NonNull
  public final LinearLayout servicesParbrizeAnvelopeDrawerBtn;

  @NonNull
  public final LinearLayout servicesReprezentanteDrawerBtn;

  @NonNull
  public final ImageView showListBtn;

  @NonNull
  public final ImageView showMapBtn;

  /**
   * This is the AppCompat Toolbar; a framework android.widget.Toolbar under the toolbar id would
   * make bind's cast throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments; the null checks happen in bind before this is called, which is why
   * every parameter can carry NonNull.
   */
  private FragmentLocationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agenciesDrawerBtn, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton clearBtn, @NonNull LinearLayout clinicsDentalDrawerBtn,
      @NonNull LinearLayout clinicsGeneralDrawerBtn,
      @NonNull LinearLayout clinicsPreventiveDrawerBtn, @NonNull ImageView focusLocationBtn,
      @NonNull ImageButton searchBtn, @NonNull EditText searchEt,
      @NonNull LinearLayout sectionBox, @NonNull TextView sectionDescription,
      @NonNull TextView sectionTitle, @NonNull LinearLayout sectionsButton,
      @NonNull View sectionsOverlay, @NonNull LinearLayout sectionsTable,
      @NonNull LinearLayout servicesContractAztAutoconstatareDrawerBtn,
      @NonNull LinearLayout servicesIndependentDrawerBtn,
      @NonNull LinearLayout servicesParbrizeAnvelopeDrawerBtn,
      @NonNull LinearLayout servicesReprezentanteDrawerBtn, @NonNull ImageView showListBtn,
      @NonNull ImageView showMapBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agenciesDrawerBtn = agenciesDrawerBtn;
    this.appbar = appbar;
    this.clearBtn = clearBtn;
    this.clinicsDentalDrawerBtn = clinicsDentalDrawerBtn;
    this.clinicsGeneralDrawerBtn = clinicsGeneralDrawerBtn;
    this.clinicsPreventiveDrawerBtn = clinicsPreventiveDrawerBtn;
    this.focusLocationBtn = focusLocationBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.sectionBox = sectionBox;
    this.sectionDescription = sectionDescription;
    this.sectionTitle = sectionTitle;
    this.sectionsButton = sectionsButton;
    this.sectionsOverlay = sectionsOverlay;
    this.sectionsTable = sectionsTable;
    this.servicesContractAztAutoconstatareDrawerBtn = servicesContractAztAutoconstatareDrawerBtn;
    this.servicesIndependentDrawerBtn = servicesIndependentDrawerBtn;
    this.servicesParbrizeAnvelopeDrawerBtn = servicesParbrizeAnvelopeDrawerBtn;
    this.servicesReprezentanteDrawerBtn = servicesReprezentanteDrawerBtn;
    this.showListBtn = showListBtn;
    this.showMapBtn = showMapBtn;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact root view object bind received; no new view is created here.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is attached
   * to nothing.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it, for example a
   * fragment's container. parent must be non-null whenever attachToParent is true, because it is
   * then used to add the view.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root rather than parent; here parent only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    // Adding to parent happens before bind, so if a required child is missing the root stays
    // attached to parent even though bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from fragment_locations by any means, not only through inflate.
   * Children are checked in a fixed order and the lookup stops at the first id that is not found;
   * a view of the wrong class shows up as ClassCastException rather than the NullPointerException
   * below.
   */
  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next one; break missingId jumps past the return
    // to the error path, carrying the last id assigned.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // For example, if every view through section_title exists but sections_button does not, id
      // equals R.id.sections_button when the block is left.
      id = R.id.agencies_drawer_btn;
      LinearLayout agenciesDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agenciesDrawerBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clinics_dental_drawer_btn;
      LinearLayout clinicsDentalDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicsDentalDrawerBtn == null) {
        break missingId;
      }

      id = R.id.clinics_general_drawer_btn;
      LinearLayout clinicsGeneralDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicsGeneralDrawerBtn == null) {
        break missingId;
      }

      id = R.id.clinics_preventive_drawer_btn;
      LinearLayout clinicsPreventiveDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicsPreventiveDrawerBtn == null) {
        break missingId;
      }

      id = R.id.focus_location_btn;
      ImageView focusLocationBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focusLocationBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.section_box;
      LinearLayout sectionBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionBox == null) {
        break missingId;
      }

      id = R.id.section_description;
      TextView sectionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sections_button;
      LinearLayout sectionsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionsButton == null) {
        break missingId;
      }

      id = R.id.sections_overlay;
      // The only lookup without a cast, so the null check is the sole condition for
      // sections_overlay.
      View sectionsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sectionsOverlay == null) {
        break missingId;
      }

      id = R.id.sections_table;
      LinearLayout sectionsTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionsTable == null) {
        break missingId;
      }

      id = R.id.services_contract_azt_autoconstatare_drawer_btn;
      LinearLayout servicesContractAztAutoconstatareDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicesContractAztAutoconstatareDrawerBtn == null) {
        break missingId;
      }

      id = R.id.services_independent_drawer_btn;
      LinearLayout servicesIndependentDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicesIndependentDrawerBtn == null) {
        break missingId;
      }

      id = R.id.services_parbrize_anvelope_drawer_btn;
      LinearLayout servicesParbrizeAnvelopeDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicesParbrizeAnvelopeDrawerBtn == null) {
        break missingId;
      }

      id = R.id.services_reprezentante_drawer_btn;
      LinearLayout servicesReprezentanteDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicesReprezentanteDrawerBtn == null) {
        break missingId;
      }

      id = R.id.show_list_btn;
      ImageView showListBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showListBtn == null) {
        break missingId;
      }

      id = R.id.show_map_btn;
      ImageView showMapBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showMapBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last check; reaching the return below means all 22 lookups returned non-null.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if rootView is another view
      // class, even though all children were found.
      return new FragmentLocationsBinding((RelativeLayout) rootView, agenciesDrawerBtn, appbar,
          clearBtn, clinicsDentalDrawerBtn, clinicsGeneralDrawerBtn, clinicsPreventiveDrawerBtn,
          focusLocationBtn, searchBtn, searchEt, sectionBox, sectionDescription, sectionTitle,
          sectionsButton, sectionsOverlay, sectionsTable, servicesContractAztAutoconstatareDrawerBtn,
          servicesIndependentDrawerBtn, servicesParbrizeAnvelopeDrawerBtn,
          servicesReprezentanteDrawerBtn, showListBtn, showMapBtn, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/sections_button, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same unchecked type the other
    // binding classes in this package throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
