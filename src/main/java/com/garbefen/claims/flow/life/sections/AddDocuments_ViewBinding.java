/*
 * Binds the views of the AddDocuments fragment, which has six document sections, each with a
 * label, a RecyclerView, an add button and a separator. The parent binding is constructed first
 * and released last, so the fields it owns are set up before this class's fields and torn down
 * after them. Every add button is wired to the same onAddImagesClick handler, which receives the
 * clicked view and so must tell the sections apart by that view. The button views are also kept in
 * fields so unbind can detach their listeners.
 */
package com.garbefen.claims.flow.life.sections;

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
   * Kept separately from any reference the parent binding holds, so that this class can clear its
   * own fields in unbind.
   */
  private AddDocuments target;

  /**
   * These six fields hold the button views only so that unbind can remove their click listeners.
   */
  private View identityButtonView;

  private View medicalButtonView;

  private View employmentButtonView;

  private View deathButtonView;

  private View morgueButtonView;

  private View bankButtonView;

  public AddDocuments_ViewBinding(AddDocuments target, View source) {
    // The superclass binds its views from the same source view before any section here is bound.
    super(target, source);

    this.target = target;

    // Reused for each button: it is looked up once, cast for the typed field, stored and given its
    // listener.
    View view;
    target.identityLabel = Utils.findRequiredViewAsType(source, R.id.identity_label, "field 'identityLabel'", TextView.class);
    target.identityReciclerView = Utils.findRequiredViewAsType(source, R.id.identity_rv, "field 'identityReciclerView'", RecyclerView.class);
    // A missing view fails here, with the quoted field and method names in the error message.
    view = Utils.findRequiredView(source, R.id.identity_btn, "field 'identityButton' and method 'onAddImagesClick'");
    target.identityButton = Utils.castView(view, R.id.identity_btn, "field 'identityButton'", Button.class);
    identityButtonView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // open the image picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler know which section's button was pressed.
        target.onAddImagesClick(v);
      }
    });
    // Separators are bound as plain View, so no type check is made on them.
    target.identitySeparator = Utils.findRequiredView(source, R.id.identity_separator, "field 'identitySeparator'");
    // The medical section repeats the identity pattern with its own ids and fields.
    target.medicalLabel = Utils.findRequiredViewAsType(source, R.id.medical_label, "field 'medicalLabel'", TextView.class);
    target.medicalReciclerView = Utils.findRequiredViewAsType(source, R.id.medical_rv, "field 'medicalReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.medical_btn, "field 'medicalButton' and method 'onAddImagesClick'");
    target.medicalButton = Utils.castView(view, R.id.medical_btn, "field 'medicalButton'", Button.class);
    medicalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImagesClick(v);
      }
    });
    target.medicalSeparator = Utils.findRequiredView(source, R.id.medical_separator, "field 'medicalSeparator'");
    // The employment section uses the same pattern.
    target.employmentLabel = Utils.findRequiredViewAsType(source, R.id.employment_label, "field 'employmentLabel'", TextView.class);
    target.employmentReciclerView = Utils.findRequiredViewAsType(source, R.id.employment_rv, "field 'employmentReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.employment_btn, "field 'employmentButton' and method 'onAddImagesClick'");
    target.employmentButton = Utils.castView(view, R.id.employment_btn, "field 'employmentButton'", Button.class);
    employmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImagesClick(v);
      }
    });
    target.employmentSeparator = Utils.findRequiredView(source, R.id.employment_separator, "field 'employmentSeparator'");
    // The death section uses the same pattern.
    target.deathLabel = Utils.findRequiredViewAsType(source, R.id.death_label, "field 'deathLabel'", TextView.class);
    target.deathReciclerView = Utils.findRequiredViewAsType(source, R.id.death_rv, "field 'deathReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.death_btn, "field 'deathButton' and method 'onAddImagesClick'");
    target.deathButton = Utils.castView(view, R.id.death_btn, "field 'deathButton'", Button.class);
    deathButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImagesClick(v);
      }
    });
    target.deathSeparator = Utils.findRequiredView(source, R.id.death_separator, "field 'deathSeparator'");
    // The morgue section uses the same pattern.
    target.morgueLabel = Utils.findRequiredViewAsType(source, R.id.morgue_label, "field 'morgueLabel'", TextView.class);
    target.morgueReciclerView = Utils.findRequiredViewAsType(source, R.id.morgue_rv, "field 'morgueReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.morgue_btn, "field 'morgueButton' and method 'onAddImagesClick'");
    target.morgueButton = Utils.castView(view, R.id.morgue_btn, "field 'morgueButton'", Button.class);
    morgueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImagesClick(v);
      }
    });
    target.morgueSeparator = Utils.findRequiredView(source, R.id.morgue_separator, "field 'morgueSeparator'");
    // The bank section, the last one, uses the same pattern.
    target.bankLabel = Utils.findRequiredViewAsType(source, R.id.bank_label, "field 'bankLabel'", TextView.class);
    target.bankReciclerView = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bankReciclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_btn, "field 'bankButton' and method 'onAddImagesClick'");
    target.bankButton = Utils.castView(view, R.id.bank_btn, "field 'bankButton'", Button.class);
    bankButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImagesClick(v);
      }
    });
    target.bankSeparator = Utils.findRequiredView(source, R.id.bank_separator, "field 'bankSeparator'");
  }

  @Override
  public void unbind() {
    AddDocuments target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields of all six sections keeps the fragment from holding views after they are
    // released.
    target.identityLabel = null;
    target.identityReciclerView = null;
    target.identityButton = null;
    target.identitySeparator = null;
    target.medicalLabel = null;
    target.medicalReciclerView = null;
    target.medicalButton = null;
    target.medicalSeparator = null;
    target.employmentLabel = null;
    target.employmentReciclerView = null;
    target.employmentButton = null;
    target.employmentSeparator = null;
    target.deathLabel = null;
    target.deathReciclerView = null;
    target.deathButton = null;
    target.deathSeparator = null;
    target.morgueLabel = null;
    target.morgueReciclerView = null;
    target.morgueButton = null;
    target.morgueSeparator = null;
    target.bankLabel = null;
    target.bankReciclerView = null;
    target.bankButton = null;
    target.bankSeparator = null;

    // Each listener refers to the fragment, so it is removed before the button reference is
    // dropped.
    identityButtonView.setOnClickListener(null);
    identityButtonView = null;
    medicalButtonView.setOnClickListener(null);
    medicalButtonView = null;
    employmentButtonView.setOnClickListener(null);
    employmentButtonView = null;
    deathButtonView.setOnClickListener(null);
    deathButtonView = null;
    morgueButtonView.setOnClickListener(null);
    morgueButtonView = null;
    bankButtonView.setOnClickListener(null);
    bankButtonView = null;

    // The parent unbind runs after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
