/*
 * Connects the AddDocuments fragment's two image sections. Each section has an add button, an
 * add-more button and a RecyclerView, and there is one mandatory-fields text. In the first section
 * both buttons call onAddImagesClick, and in the second section (the ids ending in 2) both call
 * onAddImagesIdentityClick. The parent binding runs first through super, and unbind releases this
 * class's fields and listeners before it delegates to the parent's unbind.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.TextView;

public class AddDocuments_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  private AddDocuments target;

  /**
   * One stored view per clickable button, four in all, so unbind can detach each listener after
   * the fragment's own fields are nulled.
   */
  private View addImagesBtnView;

  private View addMoreImagesBtnView;

  private View addImagesIdentityBtnView;

  private View addMoreImagesIdentityBtnView;

  public AddDocuments_ViewBinding(final AddDocuments target, View source) {
    // The parent binding is built before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // The first add and add-more buttons share one handler, so both lead into the same
    // image-adding path.
    view = Utils.findRequiredView(source, R.id.add_images_btn, "field 'mAddImagesBtn' and method 'onAddImagesClick'");
    target.mAddImagesBtn = Utils.castView(view, R.id.add_images_btn, "field 'mAddImagesBtn'", Button.class);
    addImagesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick();
      }
    });
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.claim_image_rv, "field 'mImageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_more_images_btn, "field 'mAddMoreImagesBtn' and method 'onAddImagesClick'");
    target.mAddMoreImagesBtn = Utils.castView(view, R.id.add_more_images_btn, "field 'mAddMoreImagesBtn'", Button.class);
    addMoreImagesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesClick();
      }
    });
    target.mandatoryFieldsTxt = Utils.findRequiredViewAsType(source, R.id.mandatory_fields_txt, "field 'mandatoryFieldsTxt'", TextView.class);
    // The second section uses the same pattern, but with the identity handler.
    view = Utils.findRequiredView(source, R.id.add_images_btn2, "field 'mAddImagesBtn2' and method 'onAddImagesIdentityClick'");
    target.mAddImagesBtn2 = Utils.castView(view, R.id.add_images_btn2, "field 'mAddImagesBtn2'", Button.class);
    addImagesIdentityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesIdentityClick();
      }
    });
    target.mImageRv2 = Utils.findRequiredViewAsType(source, R.id.claim_image_rv2, "field 'mImageRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_more_images_btn2, "field 'mAddMoreImagesBtn2' and method 'onAddImagesIdentityClick'");
    target.mAddMoreImagesBtn2 = Utils.castView(view, R.id.add_more_images_btn2, "field 'mAddMoreImagesBtn2'", Button.class);
    addMoreImagesIdentityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesIdentityClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddDocuments target = this.target;
    // A repeat unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddImagesBtn = null;
    target.mImageRv = null;
    target.mAddMoreImagesBtn = null;
    target.mandatoryFieldsTxt = null;
    target.mAddImagesBtn2 = null;
    target.mImageRv2 = null;
    target.mAddMoreImagesBtn2 = null;

    // Listeners are removed through the stored views, since the fragment fields above are already
    // null.
    addImagesBtnView.setOnClickListener(null);
    addImagesBtnView = null;
    addMoreImagesBtnView.setOnClickListener(null);
    addMoreImagesBtnView = null;
    addImagesIdentityBtnView.setOnClickListener(null);
    addImagesIdentityBtnView = null;
    addMoreImagesIdentityBtnView.setOnClickListener(null);
    addMoreImagesIdentityBtnView = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
