/*
 * Binds the activity_travel_claim_flow layout to eighteen view fields under a RelativeLayout root.
 * Seven names (validate policy, person details, event description, beneficiary details, add
 * documents, payment options, save claim) each get a LinearLayout container and a
 * ClaimStepIndicatorView. The other four fields are a FloatingActionButton, a ScrollView, a
 * toolbar and a plain View. Both inflate overloads build the layout and hand it to bind. bind
 * resolves every id in a fixed order and either returns a binding with every field set or throws
 * naming the first id not found.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityTravelClaimFlowBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each name has a ...Container and a ...Indicator field bound through two separate ids. If the
   * layout renames one id without the other, bind throws for the whole screen.
   */
  @NonNull
  public final LinearLayout addDocumentsContainer;

  @NonNull
  public final ClaimStepIndicatorView addDocumentsIndicator;

  @NonNull
  public final LinearLayout beneficiaryDetailsContainer;

  @NonNull
  public final ClaimStepIndicatorView beneficiaryDetailsIndicator;

  @NonNull
  public final LinearLayout eventDescriptionContainer;

  @NonNull
  public final ClaimStepIndicatorView eventDescriptionIndicator;

  /**
   * FloatingActionButton from the Material components library. The view at id fab must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout paymentOptionsContainer;

  @NonNull
  public final ClaimStepIndicatorView paymentOptionsIndicator;

  @NonNull
  public final LinearLayout personDetailsContainer;

  @NonNull
  public final ClaimStepIndicatorView personDetailsIndicator;

  @NonNull
  public final LinearLayout saveClaimContainer;

  @NonNull
  public final ClaimStepIndicatorView saveClaimIndicator;

  /**
   * Declared as a ScrollView, so the view at id sv must be assignable to ScrollView.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so any view type at unreadMessages is accepted, and only its absence
   * makes bind fail.
   */
  @NonNull
  public final View unreadMessages;

  @NonNull
  public final LinearLayout validatePolicyContainer;

  @NonNull
  public final ClaimStepIndicatorView validatePolicyIndicator;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each of the
   * nineteen parameters.
   */
  private ActivityTravelClaimFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDocumentsContainer,
      @NonNull ClaimStepIndicatorView addDocumentsIndicator,
      @NonNull LinearLayout beneficiaryDetailsContainer,
      @NonNull ClaimStepIndicatorView beneficiaryDetailsIndicator,
      @NonNull LinearLayout eventDescriptionContainer,
      @NonNull ClaimStepIndicatorView eventDescriptionIndicator,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout paymentOptionsContainer,
      @NonNull ClaimStepIndicatorView paymentOptionsIndicator,
      @NonNull LinearLayout personDetailsContainer,
      @NonNull ClaimStepIndicatorView personDetailsIndicator,
      @NonNull LinearLayout saveClaimContainer,
      @NonNull ClaimStepIndicatorView saveClaimIndicator, @NonNull ScrollView sv,
      @NonNull Toolbar toolbar, @NonNull View unreadMessages,
      @NonNull LinearLayout validatePolicyContainer,
      @NonNull ClaimStepIndicatorView validatePolicyIndicator) {
    this.rootView = rootView;
    this.addDocumentsContainer = addDocumentsContainer;
    this.addDocumentsIndicator = addDocumentsIndicator;
    this.beneficiaryDetailsContainer = beneficiaryDetailsContainer;
    this.beneficiaryDetailsIndicator = beneficiaryDetailsIndicator;
    this.eventDescriptionContainer = eventDescriptionContainer;
    this.eventDescriptionIndicator = eventDescriptionIndicator;
    this.fab = fab;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.paymentOptionsIndicator = paymentOptionsIndicator;
    this.personDetailsContainer = personDetailsContainer;
    this.personDetailsIndicator = personDetailsIndicator;
    this.saveClaimContainer = saveClaimContainer;
    this.saveClaimIndicator = saveClaimIndicator;
    this.sv = sv;
    this.toolbar = toolbar;
    this.unreadMessages = unreadMessages;
    this.validatePolicyContainer = validatePolicyContainer;
    this.validatePolicyIndicator = validatePolicyIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelClaimFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelClaimFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params, then attaches by
    // hand. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_travel_claim_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelClaimFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical field order, not the step order the names suggest. With
      // add_documents_container and validate_policy_indicator both missing, the error names
      // add_documents_container.
      id = R.id.add_documents_container;
      // findChildViewById returns whatever type the local asks for, so a view of another type here
      // throws ClassCastException instead of breaking out.
      LinearLayout addDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.add_documents_indicator;
      ClaimStepIndicatorView addDocumentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsIndicator == null) {
        break missingId;
      }

      id = R.id.beneficiary_details_container;
      LinearLayout beneficiaryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.beneficiary_details_indicator;
      ClaimStepIndicatorView beneficiaryDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryDetailsIndicator == null) {
        break missingId;
      }

      id = R.id.event_description_container;
      LinearLayout eventDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_description_indicator;
      ClaimStepIndicatorView eventDescriptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionIndicator == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.payment_options_container;
      LinearLayout paymentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.payment_options_indicator;
      ClaimStepIndicatorView paymentOptionsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsIndicator == null) {
        break missingId;
      }

      id = R.id.person_details_container;
      LinearLayout personDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personDetailsContainer == null) {
        break missingId;
      }

      id = R.id.person_details_indicator;
      ClaimStepIndicatorView personDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (personDetailsIndicator == null) {
        break missingId;
      }

      id = R.id.save_claim_container;
      LinearLayout saveClaimContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveClaimContainer == null) {
        break missingId;
      }

      id = R.id.save_claim_indicator;
      ClaimStepIndicatorView saveClaimIndicator = ViewBindings.findChildViewById(rootView, id);
      if (saveClaimIndicator == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the layout must declare it
      // under exactly that spelling.
      id = R.id.unreadMessages;
      View unreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessages == null) {
        break missingId;
      }

      id = R.id.validate_policy_container;
      LinearLayout validatePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (validatePolicyContainer == null) {
        break missingId;
      }

      id = R.id.validate_policy_indicator;
      ClaimStepIndicatorView validatePolicyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validatePolicyIndicator == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The seven LinearLayouts and
      // seven indicators are easy to swap without a compile error, and the fields would then point
      // at the wrong views. The cast throws for a non-RelativeLayout root.
      return new ActivityTravelClaimFlowBinding((RelativeLayout) rootView, addDocumentsContainer,
          addDocumentsIndicator, beneficiaryDetailsContainer, beneficiaryDetailsIndicator,
          eventDescriptionContainer, eventDescriptionIndicator, fab, paymentOptionsContainer,
          paymentOptionsIndicator, personDetailsContainer, personDetailsIndicator,
          saveClaimContainer, saveClaimIndicator, sv, toolbar, unreadMessages,
          validatePolicyContainer, validatePolicyIndicator);
    }
    // id still holds the failed lookup, so the message gives that view's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
