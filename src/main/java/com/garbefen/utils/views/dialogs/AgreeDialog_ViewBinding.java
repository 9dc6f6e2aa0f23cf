/*
 * Connects AgreeDialog to its inflated layout. The constructor finds each required view by id,
 * stores it in the dialog's fields, and routes clicks on the two buttons to onDisagreClick and
 * onAgreeClick. unbind reverses this by clearing the fields and removing both click listeners.
 */
package com.garbefen.utils.views.dialogs;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

public class AgreeDialog_ViewBinding implements Unbinder {
  private AgreeDialog target;

  /**
   * Button views are kept here so unbind can remove their click listeners.
   */
  private View disagreeBtnView;

  private View agreeBtnView;

  public AgreeDialog_ViewBinding(AgreeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.disagree_btn, "field 'disagreeBtn' and method 'onDisagreClick'");
    target.disagreeBtn = Utils.castView(view, R.id.disagree_btn, "field 'disagreeBtn'", Button.class);
    disagreeBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks, so dismiss and the listener callback
    // are not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onAgreeClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.dialog_textview, "field 'dialogText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.agree_scroll, "field 'scrollView'", ScrollView.class);
    target.flingButton = Utils.findRequiredViewAsType(source, R.id.fling_bottom_btn, "field 'flingButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    AgreeDialog target = this.target;
    // A null target marks bindings as already cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disagreeBtn = null;
    target.agreeBtn = null;
    target.dialogText = null;
    target.scrollView = null;
    target.flingButton = null;

    disagreeBtnView.setOnClickListener(null);
    disagreeBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
  }
}
