/*
 * Binds the add-documents section's views to its fragment fields and wires its three add buttons,
 * for the identity, medical and travel groups, to the fragment's onAddImagesClick handler. The
 * constructor looks up each view in the source layout and fails if a required one is missing or
 * has the wrong type. unbind later reverses that work. The base binding runs first in the
 * constructor and last in unbind, so the shared section views stay bound around this class's own.
 */
package com.garbefen.claims.flow.travel.sections;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.TextView;

public class AddDocuments_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  /**
   * Held only so unbind can clear the fragment's fields; it is nulled on the first unbind, so a
   * second call is rejected.
   */
  private AddDocuments target;

  /**
   * Button views are kept beside the fragment fields so that unbind can still detach their click
   * listeners after those fields are nulled.
   */
  private View view7f0a02da;

  private View view7f0a02db;

  private View view7f0a02dc;

  public AddDocuments_ViewBinding(final AddDocuments target, View source) {
    super(target, source);

    this.target = target;

    target.identityLabel = Utils.findRequiredViewAsType(source, R.id.identity_label, "field 'identityLabel'", TextView.class);
    target.identityReciclerView = Utils.findRequiredViewAsType(source, R.id.identity_rv, "field 'identityReciclerView'", RecyclerView.class);
    View view;
    // All three buttons go to the same handler, which gets the clicked view as p0 and must tell
    // the groups apart from that view.
    view = Utils.findRequiredView(source, R.id.identity_btn, "field 'identityButton' and method 'onAddImagesClick'");
    target.identityButton = Utils.castView(view, R.id.identity_btn, "field 'identityButton'", Button.class);
    view7f0a02da = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then forwards the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick(p0);
      }
    });
    target.identitySeparator = Utils.findRequiredView(source, R.id.identity_separator, "field 'identitySeparator'");
    target.medicalLabel = Utils.findRequiredViewAsType(source, R.id.medical_label, "field 'medicalLabel'", TextView.class);
    target.medicalReciclerView = Utils.findRequiredViewAsType(source, R.id.medical_rv, "field 'medicalReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.medical_btn, "field 'medicalButton' and method 'onAddImagesClick'");
    target.medicalButton = Utils.castView(view, R.id.medical_btn, "field 'medicalButton'", Button.class);
    view7f0a02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick(p0);
      }
    });
    target.medicalSeparator = Utils.findRequiredView(source, R.id.medical_separator, "field 'medicalSeparator'");
    target.travelLabel = Utils.findRequiredViewAsType(source, R.id.travel_label, "field 'travelLabel'", TextView.class);
    target.travelReciclerView = Utils.findRequiredViewAsType(source, R.id.travel_rv, "field 'travelReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.travel_btn, "field 'travelButton' and method 'onAddImagesClick'");
    target.travelButton = Utils.castView(view, R.id.travel_btn, "field 'travelButton'", Button.class);
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick(p0);
      }
    });
    target.travelSeparator = Utils.findRequiredView(source, R.id.travel_separator, "field 'travelSeparator'");
  }

  @Override
  public void unbind() {
    AddDocuments target = this.target;
    // A second unbind fails at once rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityLabel = null;
    target.identityReciclerView = null;
    target.identityButton = null;
    target.identitySeparator = null;
    target.medicalLabel = null;
    target.medicalReciclerView = null;
    target.medicalButton = null;
    target.medicalSeparator = null;
    target.travelLabel = null;
    target.travelReciclerView = null;
    target.travelButton = null;
    target.travelSeparator = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listeners, which capture target.
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;

    super.unbind();
  }
}
