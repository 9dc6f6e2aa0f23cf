/*
 * Connects ClaimFlowSectionFragment to its view tree. The constructor finds five required views by
 * id and stores them in the fragment's fields. It also routes clicks on the title, continue and
 * secondary views to the fragment's handlers through debouncing listeners. unbind undoes all of
 * this once, nulling the fields and removing the three click listeners.
 */
package com.garbefen.claims.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

public class ClaimFlowSectionFragment_ViewBinding implements Unbinder {
  private ClaimFlowSectionFragment target;

  /**
   * Keeps the title view so unbind can remove its listener; the next two fields do the same for
   * the continue and secondary buttons.
   */
  private View view7f0b03b9;

  private View view7f0b010b;

  private View view7f0b033f;

  public ClaimFlowSectionFragment_ViewBinding(final ClaimFlowSectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing, so every id bound here must exist in the inflated section layout.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'mTitleTv' and method 'onTitleClick'");
    target.mTitleTv = Utils.castView(view, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view7f0b03b9 = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a
    // double tap runs onTitleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    target.mOptionalTv = Utils.findRequiredViewAsType(source, R.id.optional_tv, "field 'mOptionalTv'", TextView.class);
    target.mContentView = Utils.findRequiredView(source, R.id.content, "field 'mContentView'");
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'mContinueBtn' and method 'onContinueButtonClick'");
    target.mContinueBtn = Utils.castView(view, R.id.continue_btn, "field 'mContinueBtn'", Button.class);
    view7f0b010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondary_btn, "field 'mSecondaryBtn' and method 'onSecondaryButtonClick'");
    target.mSecondaryBtn = Utils.castView(view, R.id.secondary_btn, "field 'mSecondaryBtn'", Button.class);
    view7f0b033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimFlowSectionFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mOptionalTv = null;
    target.mContentView = null;
    target.mContinueBtn = null;
    target.mSecondaryBtn = null;

    view7f0b03b9.setOnClickListener(null);
    view7f0b03b9 = null;
    view7f0b010b.setOnClickListener(null);
    view7f0b010b = null;
    view7f0b033f.setOnClickListener(null);
    view7f0b033f = null;
  }
}
