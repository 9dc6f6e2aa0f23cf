/*
 * Holds a single_selection_dialog_item view tree: a LinearLayout root with a radio button and a
 * text view. The inflate overloads build the tree and forward its root to bind. bind finds both
 * children by id and returns the filled instance, or throws naming the first one that is absent.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;

import androidx.viewbinding.ViewBindings;

public final class SingleSelectionDialogItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  /**
   * Unlike most bindings here, this field is android.widget.TextView rather than the custom
   * TextView, so any TextView subclass under R.id.text passes the cast.
   */
  @NonNull
  public final TextView text;

  private SingleSelectionDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio, @NonNull TextView text) {
    this.rootView = rootView;
    this.radio = radio;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves placement to the caller; parent only supplies layout
    // parameters, and the explicit addView needs parent non-null.
    View root = inflater.inflate(R.layout.single_selection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionDialogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The radio is checked first; if it is missing, text is never looked up and the error names
      // radio.
      return new SingleSelectionDialogItemBinding((LinearLayout) rootView, radio, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
