/*
 * Binds the activity_in_maintenance layout, a RelativeLayout root with title and message
 * TextViews. inflate creates the tree, and bind finds both TextViews by id. The object is built
 * only when both exist; otherwise bind throws a NullPointerException naming the absent id.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

public final class ActivityInMaintenanceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  private ActivityInMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind. parent only sets its LayoutParams
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // message_tv is checked before title_tv, so if both are missing the exception names
    // message_tv.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityInMaintenanceBinding((RelativeLayout) rootView, messageTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
