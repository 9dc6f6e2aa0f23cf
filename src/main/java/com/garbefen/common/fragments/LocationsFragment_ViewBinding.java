/*
 * Connects LocationsFragment to its layout: the constructor finds each view by id in the source
 * hierarchy, stores it in the fragment's field and attaches listeners. Those listeners pass
 * clicks, focus changes and text changes on to the fragment's handler methods. ButterKnife.bind in
 * the fragment's onViewCreated finds this class by its name and calls the constructor with the
 * fragment and its root view. Each view that gets a listener is also kept in a field here, so
 * unbind can detach the listeners after clearing the fragment's fields. unbind may run once, and a
 * second call throws.
 */
package com.garbefen.common.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;

public class LocationsFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null value marks the bindings as already released.
   */
  private LocationsFragment target;

  /**
   * Held only so unbind can remove this view's listener; the other View fields below work the same
   * way.
   */
  private View clearBtnView;

  private View searchEtView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher searchEtTextWatcher;

  private View searchBtnView;

  private View focusLocationBtnView;

  private View showListBtnView;

  private View showMapBtnView;

  private View sectionsOverlayView;

  private View sectionBoxView;

  /**
   * sections_button has no field in the fragment, so this reference exists only for its listener.
   */
  private View sectionsButtonView;

  private View agenciesDrawerBtnView;

  private View clinicsGeneralDrawerBtnView;

  private View clinicsPreventiveDrawerBtnView;

  private View clinicsDentalDrawerBtnView;

  private View servicesReprezentanteDrawerBtnView;

  private View servicesContractAztAutoconstatareDrawerBtnView;

  private View servicesIndependentDrawerBtnView;

  private View servicesParbrizeAnvelopeDrawerBtnView;

  @UiThread
  public LocationsFragment_ViewBinding(final LocationsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description lists every member bound to this view, so an error for a missing view names
    // all of them.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onCleanBtn'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", AppCompatButton.class);
    clearBtnView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's reset has run
    // on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanBtn();
      }
    });
    // The search field gets three listeners, for click, focus change and text change, and each one
    // calls a different fragment method.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt', method 'onSearchClick', method 'onSearchFocusChange', and method 'onSearchEtTextChanged'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
    searchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    // Not debounced, so every gain and loss of focus reaches onSearchFocusChange, which acts only
    // on a gain.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onSearchFocusChange(hasFocus);
      }
    });
    // Only onTextChanged passes the event on; the other two callbacks are empty.
    searchEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The fragment uses this text both to swap the search and clear buttons and for the
        // delayed filter.
        target.onSearchEtTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    // Both the search button and the search field call onSearchClick, so either one opens the list
    // from the map.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onSearchClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", ImageButton.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_location_btn, "field 'mFocusLocationBtn' and method 'onFocusLocationClick'");
    target.mFocusLocationBtn = Utils.castView(view, R.id.focus_location_btn, "field 'mFocusLocationBtn'", ImageView.class);
    focusLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFocusLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_list_btn, "field 'mShowListBtn' and method 'onShowListClick'");
    target.mShowListBtn = Utils.castView(view, R.id.show_list_btn, "field 'mShowListBtn'", ImageView.class);
    showListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_map_btn, "field 'mShowMapBtn' and method 'onShowMapClick'");
    target.mShowMapBtn = Utils.castView(view, R.id.show_map_btn, "field 'mShowMapBtn'", ImageView.class);
    showMapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMapClick();
      }
    });
    // The overlay and sections_button both call onSectionButtonClick, so a tap on the overlay
    // closes an open table.
    view = Utils.findRequiredView(source, R.id.sections_overlay, "field 'sectionsOverlay' and method 'onSectionButtonClick'");
    target.sectionsOverlay = view;
    sectionsOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The overlay passes itself, but onSectionButtonClick ignores which view it gets.
        target.onSectionButtonClick(v);
      }
    });
    // The listener calls noop, and attaching it is what makes the box take in its own taps.
    view = Utils.findRequiredView(source, R.id.section_box, "field 'sectionsBox' and method 'noop'");
    target.sectionsBox = Utils.castView(view, R.id.section_box, "field 'sectionsBox'", LinearLayout.class);
    sectionBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noop(v);
      }
    });
    // These three views get no listeners; the fragment only sets their text or visibility.
    target.sectionsTable = Utils.findRequiredViewAsType(source, R.id.sections_table, "field 'sectionsTable'", LinearLayout.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionDescription = Utils.findRequiredViewAsType(source, R.id.section_description, "field 'sectionDescription'", TextView.class);
    // The description names only a method, so this view is needed for its listener but is not
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.sections_button, "method 'onSectionButtonClick'");
    sectionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionButtonClick(v);
      }
    });
    // Each of the eight drawer buttons passes its own view, so onSectionEntryClick can switch on
    // its id.
    view = Utils.findRequiredView(source, R.id.agencies_drawer_btn, "method 'onSectionEntryClick'");
    agenciesDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clinics_general_drawer_btn, "method 'onSectionEntryClick'");
    clinicsGeneralDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clinics_preventive_drawer_btn, "method 'onSectionEntryClick'");
    clinicsPreventiveDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clinics_dental_drawer_btn, "method 'onSectionEntryClick'");
    clinicsDentalDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.services_reprezentante_drawer_btn, "method 'onSectionEntryClick'");
    servicesReprezentanteDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.services_contract_azt_autoconstatare_drawer_btn, "method 'onSectionEntryClick'");
    servicesContractAztAutoconstatareDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.services_independent_drawer_btn, "method 'onSectionEntryClick'");
    servicesIndependentDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.services_parbrize_anvelope_drawer_btn, "method 'onSectionEntryClick'");
    servicesParbrizeAnvelopeDrawerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSectionEntryClick(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocationsFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment method that reads its view fields must not run.
    target.mToolbar = null;
    target.clearBtn = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.mFocusLocationBtn = null;
    target.mShowListBtn = null;
    target.mShowMapBtn = null;
    target.sectionsOverlay = null;
    target.sectionsBox = null;
    target.sectionsTable = null;
    target.sectionTitle = null;
    target.sectionDescription = null;

    // Taking each listener off its view drops that view's reference, through the listener, to the
    // fragment.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    searchEtView.setOnClickListener(null);
    // The watcher is removed with the same instance that was added, and then released.
    searchEtView.setOnFocusChangeListener(null);
    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    focusLocationBtnView.setOnClickListener(null);
    focusLocationBtnView = null;
    showListBtnView.setOnClickListener(null);
    showListBtnView = null;
    showMapBtnView.setOnClickListener(null);
    showMapBtnView = null;
    sectionsOverlayView.setOnClickListener(null);
    sectionsOverlayView = null;
    sectionBoxView.setOnClickListener(null);
    sectionBoxView = null;
    sectionsButtonView.setOnClickListener(null);
    sectionsButtonView = null;
    agenciesDrawerBtnView.setOnClickListener(null);
    agenciesDrawerBtnView = null;
    clinicsGeneralDrawerBtnView.setOnClickListener(null);
    clinicsGeneralDrawerBtnView = null;
    clinicsPreventiveDrawerBtnView.setOnClickListener(null);
    clinicsPreventiveDrawerBtnView = null;
    clinicsDentalDrawerBtnView.setOnClickListener(null);
    clinicsDentalDrawerBtnView = null;
    servicesReprezentanteDrawerBtnView.setOnClickListener(null);
    servicesReprezentanteDrawerBtnView = null;
    servicesContractAztAutoconstatareDrawerBtnView.setOnClickListener(null);
    servicesContractAztAutoconstatareDrawerBtnView = null;
    servicesIndependentDrawerBtnView.setOnClickListener(null);
    servicesIndependentDrawerBtnView = null;
    servicesParbrizeAnvelopeDrawerBtnView.setOnClickListener(null);
    servicesParbrizeAnvelopeDrawerBtnView = null;
  }
}
