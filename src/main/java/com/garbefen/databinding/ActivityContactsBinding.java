/*
 * Binds the contacts screen, which has a FrameLayout root holding a nested LinearLayout and six
 * image buttons. inflate creates the layout and passes it to bind. bind looks up the seven ids in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. Because the
 * layout has its own view with id root_view, the binding keeps the root in rootFrame and exposes
 * that nested view as the public field rootView.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityContactsBinding {
  /**
   * The outermost view of the layout, returned by getRoot. Not to be confused with the public
   * rootView field below.
   */
  private final FrameLayout rootFrame;

  public final ImageButton claimsOfficeBtn;

  public final ImageButton homeAssistanceBtn;

  public final ImageButton icContactClose;

  public final ImageButton infolineBtn;

  public final ImageButton medicalAssistanceBtn;

  public final ImageButton roadAssistanceBtn;

  /**
   * The descendant with id root_view, not the layout root. Code that needs the top-level view
   * should use getRoot instead.
   */
  public final LinearLayout rootView;

  private ActivityContactsBinding(FrameLayout rootFrame, ImageButton claimsOfficeBtn,
      ImageButton homeAssistanceBtn, ImageButton icContactClose, ImageButton infolineBtn,
      ImageButton medicalAssistanceBtn, ImageButton roadAssistanceBtn,
      LinearLayout rootView) {
    this.rootFrame = rootFrame;
    this.claimsOfficeBtn = claimsOfficeBtn;
    this.homeAssistanceBtn = homeAssistanceBtn;
    this.icContactClose = icContactClose;
    this.infolineBtn = infolineBtn;
    this.medicalAssistanceBtn = medicalAssistanceBtn;
    this.roadAssistanceBtn = roadAssistanceBtn;
    this.rootView = rootView;
  }

  /**
   * Returns the FrameLayout root, not the public rootView field. The two are different views.
   */
  public FrameLayout getRoot() {
    return rootFrame;
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it. Adding happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContactsBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.claims_office_btn;
      ImageButton claimsOfficeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (claimsOfficeBtn == null) {
        break missingId;
      }

      id = R.id.home_assistance_btn;
      ImageButton homeAssistanceBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (homeAssistanceBtn == null) {
        break missingId;
      }

      id = R.id.ic_contact_close;
      ImageButton icContactClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icContactClose == null) {
        break missingId;
      }

      id = R.id.infoline_btn;
      ImageButton infolineBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (infolineBtn == null) {
        break missingId;
      }

      id = R.id.medical_assistance_btn;
      ImageButton medicalAssistanceBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (medicalAssistanceBtn == null) {
        break missingId;
      }

      id = R.id.road_assistance_btn;
      ImageButton roadAssistanceBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceBtn == null) {
        break missingId;
      }

      // The search runs under the root passed in, so the FrameLayout itself is not matched against
      // root_view. The result is named rootView2 because the parameter already uses the name
      // rootView.
      id = R.id.root_view;
      LinearLayout rootView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The parameter becomes rootFrame after a cast to FrameLayout. The nested view found as
      // rootView2 becomes the public rootView field.
      return new ActivityContactsBinding((FrameLayout) rootView, claimsOfficeBtn, homeAssistanceBtn,
          icContactClose, infolineBtn, medicalAssistanceBtn, roadAssistanceBtn, rootView2);
    }
    // id holds the first id whose lookup returned null. For example, if ic_contact_close is
    // missing, the earlier buttons were found and the message names ic_contact_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
