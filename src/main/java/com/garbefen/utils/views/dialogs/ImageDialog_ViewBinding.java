/*
 * Connects ImageDialog to its inflated layout. It finds the image view and close button by id,
 * stores them in the dialog's fields, and routes close clicks to onClick. unbind clears the fields
 * and the click listener.
 */
package com.garbefen.utils.views.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View closeBtnView;

  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.main_iv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClick'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageButton.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageDialog target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mCloseBtn = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
