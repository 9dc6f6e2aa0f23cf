/*
 * Binds the activity_health_claim_flow layout. Its RelativeLayout root contains a ScrollView, a
 * Toolbar, a FloatingActionButton and a plain View under unreadMessages. It also holds seven
 * LinearLayout containers and seven ClaimStepIndicatorViews, whose ids share the same seven
 * prefixes. inflate produces the view tree, and bind resolves all eighteen children by id,
 * constructing the object only after every lookup succeeds, so every public field is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHealthClaimFlowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDocumentsContainer;

  @NonNull
  public final ClaimStepIndicatorView addDocumentsIndicator;

  @NonNull
  public final LinearLayout describeEventContainer;

  @NonNull
  public final ClaimStepIndicatorView describeEventIndicator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout paymentBeneficiaryContainer;

  @NonNull
  public final ClaimStepIndicatorView paymentBeneficiaryIndicator;

  @NonNull
  public final LinearLayout paymentOptionsContainer;

  @NonNull
  public final ClaimStepIndicatorView paymentOptionsIndicator;

  @NonNull
  public final LinearLayout policyDetailsContainer;

  @NonNull
  public final ClaimStepIndicatorView policyDetailsIndicator;

  @NonNull
  public final LinearLayout saveClaimContainer;

  @NonNull
  public final ClaimStepIndicatorView saveClaimIndicator;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so no widget-specific methods are available without a cast. bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View unreadMessages;

  @NonNull
  public final LinearLayout validatePolicyContainer;

  @NonNull
  public final ClaimStepIndicatorView validatePolicyIndicator;

  /**
   * Private, so instances come only from bind, after all eighteen views have been checked as
   * non-null.
   */
  private ActivityHealthClaimFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDocumentsContainer,
      @NonNull ClaimStepIndicatorView addDocumentsIndicator,
      @NonNull LinearLayout describeEventContainer,
      @NonNull ClaimStepIndicatorView describeEventIndicator, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout paymentBeneficiaryContainer,
      @NonNull ClaimStepIndicatorView paymentBeneficiaryIndicator,
      @NonNull LinearLayout paymentOptionsContainer,
      @NonNull ClaimStepIndicatorView paymentOptionsIndicator,
      @NonNull LinearLayout policyDetailsContainer,
      @NonNull ClaimStepIndicatorView policyDetailsIndicator,
      @NonNull LinearLayout saveClaimContainer,
      @NonNull ClaimStepIndicatorView saveClaimIndicator, @NonNull ScrollView sv,
      @NonNull Toolbar toolbar, @NonNull View unreadMessages,
      @NonNull LinearLayout validatePolicyContainer,
      @NonNull ClaimStepIndicatorView validatePolicyIndicator) {
    this.rootView = rootView;
    this.addDocumentsContainer = addDocumentsContainer;
    this.addDocumentsIndicator = addDocumentsIndicator;
    this.describeEventContainer = describeEventContainer;
    this.describeEventIndicator = describeEventIndicator;
    this.fab = fab;
    this.paymentBeneficiaryContainer = paymentBeneficiaryContainer;
    this.paymentBeneficiaryIndicator = paymentBeneficiaryIndicator;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.paymentOptionsIndicator = paymentOptionsIndicator;
    this.policyDetailsContainer = policyDetailsContainer;
    this.policyDetailsIndicator = policyDetailsIndicator;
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
  public static ActivityHealthClaimFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the root get LayoutParams for that container. Passing false makes inflate return
    // the root rather than parent, which bind needs; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_health_claim_flow, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and each writes its id first, so a break exits with id equal to
    // the first absent view and later views are not searched. Example: if the first nine lookups
    // succeed and policy_details_container is absent, id is R.id.policy_details_container and the
    // remaining eight ids are skipped.
    missingId: {
      id = R.id.add_documents_container;
      // findChildViewById searches the descendants of rootView at any depth, but not rootView
      // itself, and returns null when nothing has this id.
      LinearLayout addDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.add_documents_indicator;
      // The generic result is cast to the variable's type here, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
      ClaimStepIndicatorView addDocumentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsIndicator == null) {
        break missingId;
      }

      id = R.id.describe_event_container;
      LinearLayout describeEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (describeEventContainer == null) {
        break missingId;
      }

      id = R.id.describe_event_indicator;
      ClaimStepIndicatorView describeEventIndicator = ViewBindings.findChildViewById(rootView, id);
      if (describeEventIndicator == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.payment_beneficiary_container;
      LinearLayout paymentBeneficiaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentBeneficiaryContainer == null) {
        break missingId;
      }

      id = R.id.payment_beneficiary_indicator;
      ClaimStepIndicatorView paymentBeneficiaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paymentBeneficiaryIndicator == null) {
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

      id = R.id.policy_details_container;
      LinearLayout policyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailsContainer == null) {
        break missingId;
      }

      id = R.id.policy_details_indicator;
      ClaimStepIndicatorView policyDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailsIndicator == null) {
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

      id = R.id.unreadMessages;
      // Any View class is accepted here; the null check is the only requirement for this id.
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

      // All eighteen lookups passed. The cast requires the layout root to be a RelativeLayout.
      return new ActivityHealthClaimFlowBinding((RelativeLayout) rootView, addDocumentsContainer,
          addDocumentsIndicator, describeEventContainer, describeEventIndicator, fab,
          paymentBeneficiaryContainer, paymentBeneficiaryIndicator, paymentOptionsContainer,
          paymentOptionsIndicator, policyDetailsContainer, policyDetailsIndicator,
          saveClaimContainer, saveClaimIndicator, sv, toolbar, unreadMessages,
          validatePolicyContainer, validatePolicyIndicator);
    }
    // Converts the failed id to its resource name for the message, for example one ending in
    // id/policy_details_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
