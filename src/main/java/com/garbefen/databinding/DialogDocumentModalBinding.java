/*
 * Binds the dialog_document_modal layout, a RelativeLayout root with one ImageView exposed as
 * healthClaimDocumentImage. Both inflate overloads delegate to bind, which requires that image to
 * be present below the root and otherwise throws a NullPointerException naming its id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDocumentModalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView healthClaimDocumentImage;

  private DialogDocumentModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView healthClaimDocumentImage) {
    this.rootView = rootView;
    this.healthClaimDocumentImage = healthClaimDocumentImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_document_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.health_claim_document_image;
      // Only views below rootView are searched; if the root itself were the image, it would not be
      // found and bind would throw.
      ImageView healthClaimDocumentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (healthClaimDocumentImage == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after the child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new DialogDocumentModalBinding((RelativeLayout) rootView, healthClaimDocumentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
