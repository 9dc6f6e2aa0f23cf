/*
 * Binds NotificationType's annotated view fields to views found by id under the given root view,
 * and clears them again on unbind. The constructor lets the superclass bind its own fields first,
 * then looks up each of the eleven views; the quoted string names the field in ButterKnife's error
 * message. unbind may run only once per instance: it nulls this class's fields, then hands off to
 * the superclass.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.DatePicker;

public class NotificationType_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private NotificationType target;

  public NotificationType_ViewBinding(NotificationType target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, so a layout lacking any of these ids fails at bind time rather than on first
    // use.
    target.notificationTypeRg = Utils.findRequiredViewAsType(source, R.id.notification_type_rg, "field 'notificationTypeRg'", RadioGroup.class);
    target.lifeNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.life_notification_type_rb, "field 'lifeNotificationTypeRb'", RadioButton.class);
    target.ransomPartialNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.ransom_partial_notification_type_rb, "field 'ransomPartialNotificationTypeRb'", RadioButton.class);
    target.ransomTotalNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.ransom_total_notification_type_rb, "field 'ransomTotalNotificationTypeRb'", RadioButton.class);
    target.ransomPartialClauseNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.ransom_partial_clause_notification_type_rb, "field 'ransomPartialClauseNotificationTypeRb'", RadioButton.class);
    target.ransomTotalClauseNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.ransom_total_clause_notification_type_rb, "field 'ransomTotalClauseNotificationTypeRb'", RadioButton.class);
    target.maturitiesNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.maturities_notification_type_rb, "field 'maturitiesNotificationTypeRb'", RadioButton.class);
    target.deathNotificationTypeRb = Utils.findRequiredViewAsType(source, R.id.death_notification_type_rb, "field 'deathNotificationTypeRb'", RadioButton.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.event_date_label, "field 'dateLabel'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.event_date_picker, "field 'datePicker'", DatePicker.class);
    target.dateMandatory = Utils.findRequiredViewAsType(source, R.id.event_date_mandatory, "field 'dateMandatory'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationType target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTypeRg = null;
    target.lifeNotificationTypeRb = null;
    target.ransomPartialNotificationTypeRb = null;
    target.ransomTotalNotificationTypeRb = null;
    target.ransomPartialClauseNotificationTypeRb = null;
    target.ransomTotalClauseNotificationTypeRb = null;
    target.maturitiesNotificationTypeRb = null;
    target.deathNotificationTypeRb = null;
    target.dateLabel = null;
    target.datePicker = null;
    target.dateMandatory = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
