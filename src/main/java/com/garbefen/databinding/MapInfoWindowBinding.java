/*
 * Holds a map_info_window view tree: a RelativeLayout root with a name text view, an address text
 * view and an icon image view. The inflate overloads turn the layout resource into views and pass
 * the root to bind. bind resolves all three children by id, failing on the first absent one with
 * its resource name in the message.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class MapInfoWindowBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapdetailsAddress;

  @NonNull
  public final ImageView mapdetailsIcon;

  @NonNull
  public final TextView mapdetailsName;

  private MapInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mapdetailsAddress, @NonNull ImageView mapdetailsIcon,
      @NonNull TextView mapdetailsName) {
    this.rootView = rootView;
    this.mapdetailsAddress = mapdetailsAddress;
    this.mapdetailsIcon = mapdetailsIcon;
    this.mapdetailsName = mapdetailsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape layout parameters; the root joins the
    // parent only through the addView call below, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go mapdetails_address, mapdetails_icon, mapdetails_name; a miss on the icon means
    // the name is never searched, and the error reports mapdetails_icon.
    missingId: {
      id = R.id.mapdetails_address;
      TextView mapdetailsAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapdetailsAddress == null) {
        break missingId;
      }

      id = R.id.mapdetails_icon;
      ImageView mapdetailsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapdetailsIcon == null) {
        break missingId;
      }

      id = R.id.mapdetails_name;
      TextView mapdetailsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapdetailsName == null) {
        break missingId;
      }

      // All three children were found by this point; the root cast to RelativeLayout is the only
      // check left, throwing ClassCastException for another root class.
      return new MapInfoWindowBinding((RelativeLayout) rootView, mapdetailsAddress, mapdetailsIcon,
          mapdetailsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
