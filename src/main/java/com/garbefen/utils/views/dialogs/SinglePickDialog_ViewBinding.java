/*
 * Connects SinglePickDialog's annotated fields and click handler to views in an inflated layout,
 * and undoes that on unbind. The constructor looks up the pick button and RecyclerView by id,
 * failing if either is missing or of the wrong type. Button clicks go through a debouncing
 * listener to onContinueClick.
 */
package com.garbefen.utils.views.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;

public class SinglePickDialog_ViewBinding implements Unbinder {
  private SinglePickDialog target;

  private View pickBtnView;

  public SinglePickDialog_ViewBinding(SinglePickDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pick_btn, "field 'pickBtn' and method 'onContinueClick'");
    target.pickBtn = Utils.castView(view, R.id.pick_btn, "field 'pickBtn'", Button.class);
    pickBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SinglePickDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickBtn = null;
    target.recyclerView = null;

    // Removing the click listener stops a late click from reaching the released dialog.
    pickBtnView.setOnClickListener(null);
    pickBtnView = null;
  }
}
