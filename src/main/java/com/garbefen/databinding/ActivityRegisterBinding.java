/*
 * Binds R.layout.activity_register, a RelativeLayout root with sixteen required views. They are
 * three buttons, two text views, four RelativeLayout popups, a radio group, three radio buttons, a
 * policy number input with its TextInputLayout, and a toolbar. inflate produces the root and
 * passes it to bind. bind looks up every view by ID, in alphabetical order of the field names, and
 * builds the binding only when all are present, so each public field is non-null. The first
 * missing view ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button and TextView fields here are the android.widget types, while policyNumberEt uses the
   * app's com.garbefen.utils.views.EditText.
   */
  @NonNull
  public final Button alreadyRegisteredBtn;

  @NonNull
  public final TextView callScheduleSubtitle;

  /**
   * The popup layouts are bound like any other view. bind finds them by ID whether or not they are
   * visible, so they must exist in the layout even when hidden.
   */
  @NonNull
  public final RelativeLayout emailSentPopup;

  @NonNull
  public final RelativeLayout emailValidatedPopup;

  @NonNull
  public final RelativeLayout learnPolicyPopup;

  /**
   * Bound separately from the three radio buttons; bind does not check whether those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup oldRg;

  @NonNull
  public final RelativeLayout oldStuffPopup;

  @NonNull
  public final TextView oldStuffPopupSubtitle;

  /**
   * Bound under its own ID rather than reached through policyNumberTil, so the binding holds the
   * input and the TextInputLayout as two independent references.
   */
  @NonNull
  public final EditText policyNumberEt;

  @NonNull
  public final TextInputLayout policyNumberTil;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton validateOldEmailRadio;

  @NonNull
  public final Button validateOldPhoneButton;

  @NonNull
  public final RadioButton validateOldPhoneRadio;

  @NonNull
  public final RadioButton validateOldPolicyRadio;

  /**
   * Private, so instances come only from bind after all sixteen views are found; the arguments
   * follow the field order.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alreadyRegisteredBtn, @NonNull TextView callScheduleSubtitle,
      @NonNull RelativeLayout emailSentPopup, @NonNull RelativeLayout emailValidatedPopup,
      @NonNull RelativeLayout learnPolicyPopup, @NonNull RadioGroup oldRg,
      @NonNull RelativeLayout oldStuffPopup, @NonNull TextView oldStuffPopupSubtitle,
      @NonNull EditText policyNumberEt, @NonNull TextInputLayout policyNumberTil,
      @NonNull Button registerBtn, @NonNull Toolbar toolbar, @NonNull RadioButton validateOldEmailRadio,
      @NonNull Button validateOldPhoneButton, @NonNull RadioButton validateOldPhoneRadio,
      @NonNull RadioButton validateOldPolicyRadio) {
    this.rootView = rootView;
    this.alreadyRegisteredBtn = alreadyRegisteredBtn;
    this.callScheduleSubtitle = callScheduleSubtitle;
    this.emailSentPopup = emailSentPopup;
    this.emailValidatedPopup = emailValidatedPopup;
    this.learnPolicyPopup = learnPolicyPopup;
    this.oldRg = oldRg;
    this.oldStuffPopup = oldStuffPopup;
    this.oldStuffPopupSubtitle = oldStuffPopupSubtitle;
    this.policyNumberEt = policyNumberEt;
    this.policyNumberTil = policyNumberTil;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.validateOldEmailRadio = validateOldEmailRadio;
    this.validateOldPhoneButton = validateOldPhoneButton;
    this.validateOldPhoneRadio = validateOldPhoneRadio;
    this.validateOldPolicyRadio = validateOldPolicyRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // addView is called on parent directly, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves the ID of the first missing view. For
    // example, if every view up to policy_number_et exists but policy_number_til does not, id
    // holds R.id.policy_number_til and the later lookups are skipped.
    missingId: {
      id = R.id.already_registered_btn;
      Button alreadyRegisteredBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegisteredBtn == null) {
        break missingId;
      }

      id = R.id.call_schedule_subtitle;
      TextView callScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callScheduleSubtitle == null) {
        break missingId;
      }

      // The IDs mix snake_case and camelCase names, but the lookup order follows the field names,
      // so these camelCase IDs are checked after call_schedule_subtitle.
      id = R.id.emailSentPopup;
      RelativeLayout emailSentPopup = ViewBindings.findChildViewById(rootView, id);
      if (emailSentPopup == null) {
        break missingId;
      }

      id = R.id.emailValidatedPopup;
      RelativeLayout emailValidatedPopup = ViewBindings.findChildViewById(rootView, id);
      if (emailValidatedPopup == null) {
        break missingId;
      }

      id = R.id.learnPolicyPopup;
      RelativeLayout learnPolicyPopup = ViewBindings.findChildViewById(rootView, id);
      if (learnPolicyPopup == null) {
        break missingId;
      }

      id = R.id.oldRg;
      RadioGroup oldRg = ViewBindings.findChildViewById(rootView, id);
      if (oldRg == null) {
        break missingId;
      }

      id = R.id.oldStuffPopup;
      RelativeLayout oldStuffPopup = ViewBindings.findChildViewById(rootView, id);
      if (oldStuffPopup == null) {
        break missingId;
      }

      id = R.id.oldStuffPopupSubtitle;
      TextView oldStuffPopupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oldStuffPopupSubtitle == null) {
        break missingId;
      }

      id = R.id.policy_number_et;
      // The result is cast to the app's EditText on assignment, so a plain view of another class
      // under this ID fails with a ClassCastException rather than a null.
      EditText policyNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberEt == null) {
        break missingId;
      }

      id = R.id.policy_number_til;
      TextInputLayout policyNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberTil == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validateOldEmailRadio;
      RadioButton validateOldEmailRadio = ViewBindings.findChildViewById(rootView, id);
      if (validateOldEmailRadio == null) {
        break missingId;
      }

      id = R.id.validateOldPhoneButton;
      // This lookup is typed as android.widget.Button, unlike the RadioButton lookups around it. A
      // view with this ID that is not a Button or a subclass of it fails the cast here.
      Button validateOldPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (validateOldPhoneButton == null) {
        break missingId;
      }

      id = R.id.validateOldPhoneRadio;
      RadioButton validateOldPhoneRadio = ViewBindings.findChildViewById(rootView, id);
      if (validateOldPhoneRadio == null) {
        break missingId;
      }

      id = R.id.validateOldPolicyRadio;
      RadioButton validateOldPolicyRadio = ViewBindings.findChildViewById(rootView, id);
      if (validateOldPolicyRadio == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot; any other root type fails this cast.
      return new ActivityRegisterBinding((RelativeLayout) rootView, alreadyRegisteredBtn,
          callScheduleSubtitle, emailSentPopup, emailValidatedPopup, learnPolicyPopup, oldRg,
          oldStuffPopup, oldStuffPopupSubtitle, policyNumberEt, policyNumberTil, registerBtn,
          toolbar, validateOldEmailRadio, validateOldPhoneButton, validateOldPhoneRadio,
          validateOldPolicyRadio);
    }
    // Reached only through a break, so id always holds a real R.id value and the resource name can
    // be resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
