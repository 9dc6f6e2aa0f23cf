/*
 * Finds the acknowledgement views used by the three acknowledgement fragments shown: three
 * checkboxes, three texts, and rows for the second and third acknowledgements. It stores them in
 * the fragment's fields, and unbind nulls them. The subclass bindings shown call this constructor
 * first and this unbind last.
 */
package com.garbefen.claims.flow.acknowledgement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.TextView;

public class BaseAcknowledgementFragment_ViewBinding implements Unbinder {
  private BaseAcknowledgementFragment target;

  public BaseAcknowledgementFragment_ViewBinding(BaseAcknowledgementFragment target,
      View source) {
    this.target = target;

    // Every id is required, so each layout a subclass inflates must contain all eight, or binding
    // throws IllegalStateException.
    target.healthAcord1Chk = Utils.findRequiredViewAsType(source, R.id.health_acord1_chk, "field 'healthAcord1Chk'", CheckBox.class);
    target.healthAcord1Txt = Utils.findRequiredViewAsType(source, R.id.health_acord1_txt, "field 'healthAcord1Txt'", TextView.class);
    // Only the second and third acknowledgements have a row bound; the first has just its checkbox
    // and its text.
    target.healthAcord2 = Utils.findRequiredViewAsType(source, R.id.health_acord2, "field 'healthAcord2'", LinearLayout.class);
    target.healthAcord2Chk = Utils.findRequiredViewAsType(source, R.id.health_acord2_chk, "field 'healthAcord2Chk'", CheckBox.class);
    target.healthAcord2Txt = Utils.findRequiredViewAsType(source, R.id.health_acord2_txt, "field 'healthAcord2Txt'", TextView.class);
    target.healthAcord3 = Utils.findRequiredViewAsType(source, R.id.health_acord3, "field 'healthAcord3'", LinearLayout.class);
    target.healthAcord3Chk = Utils.findRequiredViewAsType(source, R.id.health_acord3_chk, "field 'healthAcord3Chk'", CheckBox.class);
    target.healthAcord3Txt = Utils.findRequiredViewAsType(source, R.id.health_acord3_txt, "field 'healthAcord3Txt'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAcknowledgementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than null them twice.
    this.target = null;

    target.healthAcord1Chk = null;
    target.healthAcord1Txt = null;
    target.healthAcord2 = null;
    target.healthAcord2Chk = null;
    target.healthAcord2Txt = null;
    target.healthAcord3 = null;
    target.healthAcord3Chk = null;
    target.healthAcord3Txt = null;
  }
}
