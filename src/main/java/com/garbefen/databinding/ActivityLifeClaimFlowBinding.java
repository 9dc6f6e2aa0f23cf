/*
 * Gives typed access to the views of the activity_life_claim_flow layout: nine step containers,
 * each paired with a ClaimStepIndicatorView, plus a floating action button, a toolbar, an
 * unreadMessages view and sv. inflate builds the tree detached, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves all twenty-two children in alphabetical order
 * of their ids and constructs the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root has to be a RelativeLayout because
 * bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.ClaimStepIndicatorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds no state beyond final view references. Nothing is looked up again after bind, so a view
 * later replaced in the tree is not reflected in these fields.
 */
public final class ActivityLifeClaimFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each step has a LinearLayout container and a ClaimStepIndicatorView whose ids differ only in
   * the _container and _indicator suffix; both halves of every pair are required by bind.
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
   * Typed as the Material FloatingActionButton, so the view with id fab must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout notificationTypeContainer;

  @NonNull
  public final ClaimStepIndicatorView notificationTypeIndicator;

  @NonNull
  public final LinearLayout notifierDetailsContainer;

  @NonNull
  public final ClaimStepIndicatorView notifierDetailsIndicator;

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

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so a view of any class with this id binds; callers must cast it
   * themselves for type-specific calls.
   */
  @NonNull
  public final View unreadMessages;

  @NonNull
  public final LinearLayout validatePolicyContainer;

  @NonNull
  public final ClaimStepIndicatorView validatePolicyIndicator;

  /**
   * Only bind calls this, after every lookup has returned non-null. Nine parameters are
   * LinearLayout and nine are ClaimStepIndicatorView, so a reordered argument compiles and
   * silently binds the wrong view.
   */
  private ActivityLifeClaimFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDocumentsContainer,
      @NonNull ClaimStepIndicatorView addDocumentsIndicator,
      @NonNull LinearLayout beneficiaryDetailsContainer,
      @NonNull ClaimStepIndicatorView beneficiaryDetailsIndicator,
      @NonNull LinearLayout eventDescriptionContainer,
      @NonNull ClaimStepIndicatorView eventDescriptionIndicator, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout notificationTypeContainer,
      @NonNull ClaimStepIndicatorView notificationTypeIndicator,
      @NonNull LinearLayout notifierDetailsContainer,
      @NonNull ClaimStepIndicatorView notifierDetailsIndicator,
      @NonNull LinearLayout paymentOptionsContainer,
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
    this.notificationTypeContainer = notificationTypeContainer;
    this.notificationTypeIndicator = notificationTypeIndicator;
    this.notifierDetailsContainer = notifierDetailsContainer;
    this.notifierDetailsIndicator = notifierDetailsIndicator;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLifeClaimFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeClaimFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_life_claim_flow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeClaimFlowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // When a lookup fails, id still holds that view's id because it is assigned before each
    // search. The checks run in alphabetical order of id, not screen order, so with both fab and
    // toolbar missing the error names fab.
    missingId: {
      id = R.id.add_documents_container;
      LinearLayout addDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.add_documents_indicator;
      // findChildViewById is generic and its result type is inferred from this local, so a view
      // with this id that is not a ClaimStepIndicatorView throws ClassCastException at this
      // assignment rather than yielding null.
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

      // fab is checked after the event_description pair only because of the alphabetical order;
      // when every view exists the order has no effect on the result.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.notification_type_container;
      LinearLayout notificationTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeContainer == null) {
        break missingId;
      }

      id = R.id.notification_type_indicator;
      ClaimStepIndicatorView notificationTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeIndicator == null) {
        break missingId;
      }

      id = R.id.notifier_details_container;
      LinearLayout notifierDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifierDetailsContainer == null) {
        break missingId;
      }

      id = R.id.notifier_details_indicator;
      ClaimStepIndicatorView notifierDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notifierDetailsIndicator == null) {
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

      id = R.id.unreadMessages;
      View unreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessages == null) {
        break missingId;
      }

      // The validate_policy pair is checked last, so either half is reported only when every
      // earlier id was found.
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

      // Reached only after all twenty-two lookups return non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityLifeClaimFlowBinding((RelativeLayout) rootView, addDocumentsContainer,
          addDocumentsIndicator, beneficiaryDetailsContainer, beneficiaryDetailsIndicator,
          eventDescriptionContainer, eventDescriptionIndicator, fab, notificationTypeContainer,
          notificationTypeIndicator, notifierDetailsContainer, notifierDetailsIndicator,
          paymentOptionsContainer, paymentOptionsIndicator, personDetailsContainer,
          personDetailsIndicator, saveClaimContainer, saveClaimIndicator, sv, toolbar,
          unreadMessages, validatePolicyContainer, validatePolicyIndicator);
    }
    // The name is resolved only on failure; getResourceName yields the full package:type/entry
    // form, for example one ending in id/save_claim_container when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
