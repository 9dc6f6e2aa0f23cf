/*
 * Connects one document row of the upload list to its views and click handlers, and can undo that
 * later. The constructor finds the row's name text, delete button and delete icon in the inflated
 * row and stores them on the holder. It sends clicks on the name to onViewDocumentClick and clicks
 * on the delete button to onDeleteClick. unbind clears those fields and listeners, and it may run
 * only once per binding.
 */
package com.garbefen.claims.flow.travel.sections;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public class AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddDocuments.PhotoRvAdapter.ViewHolder target;

  private View imageIvView;

  private View deleteBtnView;

  public AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding(AddDocuments.PhotoRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so a
    // renamed id shows up when the row is bound.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'mIv' and method 'onViewDocumentClick'");
    target.mIv = Utils.castView(view, R.id.image_iv, "field 'mIv'", TextView.class);
    // The view is kept so unbind can remove the listener after the holder's own field has been
    // cleared.
    imageIvView = view;
    // The debouncing listener drops a second click that arrives in the same frame, so one tap
    // opens one viewer or deletes one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDocumentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.deleteBtnImg = Utils.findRequiredViewAsType(source, R.id.delete_btn_img, "field 'deleteBtnImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDocuments.PhotoRvAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call throws instead of
    // dereferencing the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.deleteBtn = null;
    target.deleteBtnImg = null;

    imageIvView.setOnClickListener(null);
    imageIvView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
