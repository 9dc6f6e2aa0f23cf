/*
 * Binds the fragment_health_claim_add_documents layout, whose top view is a LinearLayout, to typed
 * fields: four buttons, two RecyclerViews, two text views and three plain View separators. inflate
 * creates the view tree and delegates to bind. bind finds each child by id in the order the fields
 * are declared and builds the binding only when all eleven exist. A lookup that returns null ends
 * the search and becomes a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthClaimAddDocumentsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addImagesBtn;

  @NonNull
  public final Button addImagesBtn2;

  @NonNull
  public final Button addMoreImagesBtn;

  @NonNull
  public final Button addMoreImagesBtn2;

  @NonNull
  public final RecyclerView claimImageRv;

  @NonNull
  public final RecyclerView claimImageRv2;

  @NonNull
  public final TextView mandatoryFieldsTxt;

  @NonNull
  public final TextView parentIdTxt;

  /**
   * The separators are kept as plain View, so bind stores whatever view carries these ids without
   * a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Called only from bind with non-null views, so every field is fixed at construction.
   */
  private FragmentHealthClaimAddDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addImagesBtn, @NonNull Button addImagesBtn2, @NonNull Button addMoreImagesBtn,
      @NonNull Button addMoreImagesBtn2, @NonNull RecyclerView claimImageRv,
      @NonNull RecyclerView claimImageRv2, @NonNull TextView mandatoryFieldsTxt,
      @NonNull TextView parentIdTxt, @NonNull View separator, @NonNull View separator1,
      @NonNull View separator2) {
    this.rootView = rootView;
    this.addImagesBtn = addImagesBtn;
    this.addImagesBtn2 = addImagesBtn2;
    this.addMoreImagesBtn = addMoreImagesBtn;
    this.addMoreImagesBtn2 = addMoreImagesBtn2;
    this.claimImageRv = claimImageRv;
    this.claimImageRv2 = claimImageRv2;
    this.mandatoryFieldsTxt = mandatoryFieldsTxt;
    this.parentIdTxt = parentIdTxt;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static FragmentHealthClaimAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static FragmentHealthClaimAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only borrows parent for
    // layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_health_claim_add_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, or the cast at the return throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static FragmentHealthClaimAddDocumentsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the first missing view.
    int id;
    // The labeled block lets every failed lookup share one error path below. For example, if
    // claim_image_rv2 is missing, the five lookups before it succeed, id stays at
    // R.id.claim_image_rv2, and the separators are never searched.
    missingId: {
      id = R.id.add_images_btn;
      Button addImagesBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addImagesBtn == null) {
        break missingId;
      }

      id = R.id.add_images_btn2;
      Button addImagesBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addImagesBtn2 == null) {
        break missingId;
      }

      id = R.id.add_more_images_btn;
      Button addMoreImagesBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addMoreImagesBtn == null) {
        break missingId;
      }

      id = R.id.add_more_images_btn2;
      Button addMoreImagesBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addMoreImagesBtn2 == null) {
        break missingId;
      }

      id = R.id.claim_image_rv;
      RecyclerView claimImageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimImageRv == null) {
        break missingId;
      }

      id = R.id.claim_image_rv2;
      RecyclerView claimImageRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimImageRv2 == null) {
        break missingId;
      }

      id = R.id.mandatory_fields_txt;
      TextView mandatoryFieldsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mandatoryFieldsTxt == null) {
        break missingId;
      }

      id = R.id.parent_id_txt;
      TextView parentIdTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parentIdTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is applied to separators, so a view of any type with this id passes; only absence
      // fails.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      return new FragmentHealthClaimAddDocumentsBinding((LinearLayout) rootView, addImagesBtn,
          addImagesBtn2, addMoreImagesBtn, addMoreImagesBtn2, claimImageRv, claimImageRv2,
          mandatoryFieldsTxt, parentIdTxt, separator, separator1, separator2);
    }
    // Converts the int id into its full resource name for the message; an id that is not a known
    // resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
