/*
 * Binds the fragment_rca_claim_save layout, whose LinearLayout root must contain a TextView with
 * id message_tv. inflate produces the root and bind checks for that single child, returning the
 * binding or throwing with the resource name of the missing id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRcaClaimSaveBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the binding holds; it is never null, because bind will not construct the
   * binding without it.
   */
  @NonNull
  public final TextView messageTv;

  private FragmentRcaClaimSaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcaClaimSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRcaClaimSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_rca_claim_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcaClaimSaveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new FragmentRcaClaimSaveBinding((LinearLayout) rootView, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
