/*
 * Binds the activity_my_claims layout to typed fields for its list, texts, containers, loading
 * view and toolbar. inflate creates the layout and passes the root to bind. bind looks up eight
 * child views by id in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;
import com.garbefen.utils.views.LoadingView;
import com.garbefen.utils.views.TextView;

public final class ActivityMyClaimsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final FrameLayout backgroundIvContainer;

  /**
   * The RecyclerView is bound here but gets no adapter or layout manager; whoever uses this
   * binding must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView claimsRv;

  @NonNull
  public final TextView claimsTitleTv;

  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final FrameLayout invalidAccountDataContainer;

  /**
   * LoadingView, TextView and others come from the app's own view package, so their ids must refer
   * to those exact classes in the layout.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private ActivityMyClaimsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull FrameLayout backgroundIvContainer,
      @NonNull RecyclerView claimsRv, @NonNull TextView claimsTitleTv,
      @NonNull TextView emptyListTv, @NonNull FrameLayout invalidAccountDataContainer,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.backgroundIvContainer = backgroundIvContainer;
    this.claimsRv = claimsRv;
    this.claimsTitleTv = claimsTitleTv;
    this.emptyListTv = emptyListTv;
    this.invalidAccountDataContainer = invalidAccountDataContainer;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false gives layout params without adding the view; attaching is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.activity_my_claims, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClaimsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; e.g. with both
      // claims_rv and toolbar absent, the message names claims_rv.
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.background_iv_container;
      FrameLayout backgroundIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIvContainer == null) {
        break missingId;
      }

      id = R.id.claims_rv;
      RecyclerView claimsRv = ViewBindings.findChildViewById(rootView, id);
      if (claimsRv == null) {
        break missingId;
      }

      id = R.id.claims_title_tv;
      TextView claimsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (claimsTitleTv == null) {
        break missingId;
      }

      id = R.id.empty_list_tv;
      TextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTv == null) {
        break missingId;
      }

      id = R.id.invalid_account_data_container;
      FrameLayout invalidAccountDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (invalidAccountDataContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityMyClaimsBinding((LinearLayout) rootView, backgroundIv,
          backgroundIvContainer, claimsRv, claimsTitleTv, emptyListTv, invalidAccountDataContainer,
          loadingView, toolbar);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
