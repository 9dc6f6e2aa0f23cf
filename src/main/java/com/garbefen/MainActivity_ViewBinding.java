/*
 * Binds MainActivity's view fields and click handlers to views found under a root view, and undoes
 * all of it in unbind. The constructor looks up each id in a fixed order, casts it where the
 * target field needs a concrete type, and attaches a debouncing listener that forwards to the
 * matching MainActivity method. Every view that gets a listener is also kept in a private field,
 * so unbind can detach listeners after the target's fields are nulled. unbind may run only once
 * per instance.
 */
package com.garbefen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * These private view fields exist only so unbind can remove the listeners; they mirror the views
   * passed to setOnClickListener.
   */
  private View viewToggleLeftDrawerBtn;

  private View viewMenuClaims;

  private View viewMenuInsurances;

  private View viewMenuInfo;

  private View viewMenuPensions;

  private View viewMapBtn;

  private View viewContactBtn;

  /**
   * The three promo popup buttons have no field on MainActivity, so these references are the only
   * handles kept for them.
   */
  private View viewPromoPopupCancelBtn;

  private View viewPromoPopupCloseBtn;

  private View viewPromoPopupCarryOnBtn;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message that findRequiredView throws when the
    // id is absent, so a missing view fails the constructor at once.
    view = Utils.findRequiredView(source, R.id.toggle_left_drawer_btn, "field 'mToggleLeftDrawerBtn' and method 'onToggleLeftDrawerClick'");
    target.mToggleLeftDrawerBtn = Utils.castView(view, R.id.toggle_left_drawer_btn, "field 'mToggleLeftDrawerBtn'", ImageView.class);
    viewToggleLeftDrawerBtn = view;
    // DebouncingOnClickListener filters a rapid repeat click before doClick runs, so a double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, this one takes no View argument.
        target.onToggleLeftDrawerClick();
      }
    });
    // bottomBar gets no listener, so the lookup and cast happen in one call and no view reference
    // is kept for unbind.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_claims, "field 'menuClaims' and method 'onTabClaimsClick'");
    target.menuClaims = Utils.castView(view, R.id.menu_claims, "field 'menuClaims'", LinearLayout.class);
    viewMenuClaims = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClaimsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_insurances, "field 'menuInsurances' and method 'onTabInsurancesClick'");
    target.menuInsurances = Utils.castView(view, R.id.menu_insurances, "field 'menuInsurances'", LinearLayout.class);
    viewMenuInsurances = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabInsurancesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_info, "field 'menuInfo' and method 'onTabInfoClick'");
    target.menuInfo = Utils.castView(view, R.id.menu_info, "field 'menuInfo'", LinearLayout.class);
    viewMenuInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabInfoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_pensions, "field 'menuPensions' and method 'onTabPensionsClick'");
    target.menuPensions = Utils.castView(view, R.id.menu_pensions, "field 'menuPensions'", LinearLayout.class);
    viewMenuPensions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabPensionsClick(v);
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.mDrawerViewLeft = Utils.findRequiredView(source, R.id.left_drawer_fragment, "field 'mDrawerViewLeft'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mProfileIv = Utils.findRequiredViewAsType(source, R.id.profile_iv, "field 'mProfileIv'", RoundedImageView.class);
    target.welcomeLabel = Utils.findRequiredViewAsType(source, R.id.welcome_label, "field 'welcomeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mMapBtn' and method 'onMapClick'");
    target.mMapBtn = Utils.castView(view, R.id.map_btn, "field 'mMapBtn'", ImageView.class);
    viewMapBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_btn, "field 'mContactBtn' and method 'onPhoneClick'");
    target.mContactBtn = Utils.castView(view, R.id.contact_btn, "field 'mContactBtn'", ImageView.class);
    viewContactBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick(v);
      }
    });
    target.promoPopupBG = Utils.findRequiredView(source, R.id.promo_popup_bg, "field 'promoPopupBG'");
    // Cast to the app's own TextView class from utils.views, not android.widget.TextView; the
    // layout must use that class or the cast fails.
    target.promoPopupTextView = Utils.findRequiredViewAsType(source, R.id.promo_popup_text_view, "field 'promoPopupTextView'", com.garbefen.utils.views.TextView.class);
    view = Utils.findRequiredView(source, R.id.promo_popup_cancel_btn, "method 'onPromoPopupCancelClick'");
    viewPromoPopupCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromoPopupCancelClick(v);
      }
    });
    // The close button reuses the cancel handler, so both ways of dismissing the popup go through
    // onPromoPopupCancelClick.
    view = Utils.findRequiredView(source, R.id.promo_popup_close_btn, "method 'onPromoPopupCancelClick'");
    viewPromoPopupCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromoPopupCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.promo_popup_carry_on_btn, "method 'onPromoPopupCarryOnClick'");
    viewPromoPopupCarryOnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromoPopupCarryOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of hitting the
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to views from the bound layout.
    target.mToggleLeftDrawerBtn = null;
    target.bottomBar = null;
    target.menuClaims = null;
    target.menuInsurances = null;
    target.menuInfo = null;
    target.menuPensions = null;
    target.mDrawerViewLeft = null;
    target.drawerLayout = null;
    target.mProfileIv = null;
    target.welcomeLabel = null;
    target.mMapBtn = null;
    target.mContactBtn = null;
    target.promoPopupBG = null;
    target.promoPopupTextView = null;

    // Each listener is an anonymous class capturing target, so removing it keeps the views from
    // holding the activity after unbind.
    viewToggleLeftDrawerBtn.setOnClickListener(null);
    viewToggleLeftDrawerBtn = null;
    viewMenuClaims.setOnClickListener(null);
    viewMenuClaims = null;
    viewMenuInsurances.setOnClickListener(null);
    viewMenuInsurances = null;
    viewMenuInfo.setOnClickListener(null);
    viewMenuInfo = null;
    viewMenuPensions.setOnClickListener(null);
    viewMenuPensions = null;
    viewMapBtn.setOnClickListener(null);
    viewMapBtn = null;
    viewContactBtn.setOnClickListener(null);
    viewContactBtn = null;
    viewPromoPopupCancelBtn.setOnClickListener(null);
    viewPromoPopupCancelBtn = null;
    viewPromoPopupCloseBtn.setOnClickListener(null);
    viewPromoPopupCloseBtn = null;
    viewPromoPopupCarryOnBtn.setOnClickListener(null);
    viewPromoPopupCarryOnBtn = null;
  }
}
