/*
 * Wraps the views of the claim details screen so callers reach them through typed fields instead
 * of repeated lookups. Callers either call inflate, which builds the layout and then calls bind,
 * or call bind on a view tree they already have. bind searches under the root for each required id
 * in a fixed order and stops at the first one it cannot find. If every id is found, it builds an
 * instance. Otherwise it throws a NullPointerException whose message names the missing resource.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once in the private constructor. Instances therefore come only
 * from bind, either called directly or reached through inflate.
 */
public final class ActivityClaimDetailsBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type before building the instance. It
   * is exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appbar;

  public final TextView claimNumberTv;

  public final LinearLayout claimStatusContainer;

  /**
   * The separator fields are typed as plain View because bind stores the lookup result without a
   * cast, so a view of any class with the matching id is accepted.
   */
  public final View claimStatusSep;

  public final TextView claimStatusTitle;

  public final TextView claimStatusTv;

  public final LinearLayout claimsTrackerContainer;

  public final View claimsTrackerSep;

  public final TextView claimsTrackerTv;

  public final TextView compensationValueTv;

  public final LinearLayout lossDateContainer;

  public final View lossDateSep;

  public final TextView lossDateTv;

  public final TextView policyNumberTv;

  public final LinearLayout solvedClaimDetailsContainer;

  public final Toolbar toolbar;

  /**
   * Receives the views already found and checked to be non-null by bind, in the same order that
   * bind looks them up.
   */
  private ActivityClaimDetailsBinding(LinearLayout rootView, AppBarLayout appbar,
      TextView claimNumberTv, LinearLayout claimStatusContainer, View claimStatusSep,
      TextView claimStatusTitle, TextView claimStatusTv, LinearLayout claimsTrackerContainer,
      View claimsTrackerSep, TextView claimsTrackerTv, TextView compensationValueTv,
      LinearLayout lossDateContainer, View lossDateSep, TextView lossDateTv,
      TextView policyNumberTv, LinearLayout solvedClaimDetailsContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.claimNumberTv = claimNumberTv;
    this.claimStatusContainer = claimStatusContainer;
    this.claimStatusSep = claimStatusSep;
    this.claimStatusTitle = claimStatusTitle;
    this.claimStatusTv = claimStatusTv;
    this.claimsTrackerContainer = claimsTrackerContainer;
    this.claimsTrackerSep = claimsTrackerSep;
    this.claimsTrackerTv = claimsTrackerTv;
    this.compensationValueTv = compensationValueTv;
    this.lossDateContainer = lossDateContainer;
    this.lossDateSep = lossDateSep;
    this.lossDateTv = lossDateTv;
    this.policyNumberTv = policyNumberTv;
    this.solvedClaimDetailsContainer = solvedClaimDetailsContainer;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and without attaching it. The root then gets no layout params
   * from a container, and the caller must add getRoot() to a window or parent.
   */
  public static ActivityClaimDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking LayoutInflater not to attach lets the parent supply the root's
    // layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_claim_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If a required view is missing,
    // the exception is thrown with the root still attached.
    return bind(root);
  }

  /**
   * Works on any root view whose descendants carry the ids below, such as a view inflated
   * elsewhere or set with setContentView. A view whose id matches but whose class differs from the
   * cast type throws ClassCastException rather than the NullPointerException below.
   */
  public static ActivityClaimDetailsBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so the first missing id decides the message. For example,
      // if both appbar and toolbar are absent, only appbar is reported.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.claim_number_tv;
      TextView claimNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimNumberTv == null) {
        break missingId;
      }

      id = R.id.claim_status_container;
      LinearLayout claimStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimStatusContainer == null) {
        break missingId;
      }

      id = R.id.claim_status_sep;
      View claimStatusSep = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusSep == null) {
        break missingId;
      }

      id = R.id.claim_status_title;
      TextView claimStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimStatusTitle == null) {
        break missingId;
      }

      id = R.id.claim_status_tv;
      TextView claimStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimStatusTv == null) {
        break missingId;
      }

      id = R.id.claims_tracker_container;
      LinearLayout claimsTrackerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimsTrackerContainer == null) {
        break missingId;
      }

      id = R.id.claims_tracker_sep;
      View claimsTrackerSep = ViewBindings.findChildViewById(rootView, id);
      if (claimsTrackerSep == null) {
        break missingId;
      }

      id = R.id.claims_tracker_tv;
      TextView claimsTrackerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsTrackerTv == null) {
        break missingId;
      }

      id = R.id.compensation_value_tv;
      TextView compensationValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compensationValueTv == null) {
        break missingId;
      }

      id = R.id.loss_date_container;
      LinearLayout lossDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lossDateContainer == null) {
        break missingId;
      }

      id = R.id.loss_date_sep;
      View lossDateSep = ViewBindings.findChildViewById(rootView, id);
      if (lossDateSep == null) {
        break missingId;
      }

      id = R.id.loss_date_tv;
      TextView lossDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lossDateTv == null) {
        break missingId;
      }

      id = R.id.policy_number_tv;
      TextView policyNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyNumberTv == null) {
        break missingId;
      }

      id = R.id.solved_claim_details_container;
      LinearLayout solvedClaimDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solvedClaimDetailsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups succeed. A root of
      // another class fails with ClassCastException at this point.
      return new ActivityClaimDetailsBinding((LinearLayout) rootView, appbar, claimNumberTv,
          claimStatusContainer, claimStatusSep, claimStatusTitle, claimStatusTv,
          claimsTrackerContainer, claimsTrackerSep, claimsTrackerTv, compensationValueTv,
          lossDateContainer, lossDateSep, lossDateTv, policyNumberTv,
          solvedClaimDetailsContainer, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName gives the full name in package:id/entry form, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
