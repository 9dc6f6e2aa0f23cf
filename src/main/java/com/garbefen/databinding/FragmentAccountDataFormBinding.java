/*
 * Binds the account data form layout to typed final fields, so callers reach its twenty child
 * views without looking them up again. Both inflate overloads inflate the layout and pass its root
 * to bind; a caller holding an already inflated root can call bind directly. bind looks up each
 * child id in a fixed order and casts each view to its field type. It builds the object only when
 * every id is found, and otherwise throws an exception naming the first id that could not be
 * found. The private constructor assigns every field once, so an instance always refers to one
 * fixed set of views.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.CustomTextInputLayout;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private and every public entry point
 * ends in bind.
 */
public final class FragmentAccountDataFormBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cnpEt;

  /**
   * Uses the material TextInputLayout, while the two password wrappers use the app's
   * CustomTextInputLayout; each cast in bind must match the class declared here.
   */
  @NonNull
  public final TextInputLayout cnpTil;

  @NonNull
  public final ImageView confirmEye;

  @NonNull
  public final EditText confirmPasswordEt;

  /**
   * Uses the app's own CustomTextInputLayout, the same class as passwordTil.
   */
  @NonNull
  public final CustomTextInputLayout confirmPasswordTil;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CustomTextInputLayout passwordTil;

  /**
   * The three CheckBox and TextView pairs use the app's utils.views classes rather than the
   * android.widget ones, so the layout must declare those classes for the casts in bind to
   * succeed.
   */
  @NonNull
  public final CheckBox terms1Cb;

  @NonNull
  public final TextView terms1ReadTv;

  @NonNull
  public final CheckBox terms2Cb;

  @NonNull
  public final TextView terms2ReadTv;

  @NonNull
  public final CheckBox terms3Cb;

  @NonNull
  public final TextView terms3ReadTv;

  /**
   * Stores the references as given, with no checks of its own; bind has already rejected every
   * null before calling it.
   */
  private FragmentAccountDataFormBinding(@NonNull LinearLayout rootView, @NonNull EditText cnpEt,
      @NonNull TextInputLayout cnpTil, @NonNull ImageView confirmEye,
      @NonNull EditText confirmPasswordEt, @NonNull CustomTextInputLayout confirmPasswordTil,
      @NonNull EditText emailEt, @NonNull TextInputLayout emailTil, @NonNull ImageView eye,
      @NonNull EditText firstNameEt, @NonNull TextInputLayout firstNameTil,
      @NonNull EditText lastNameEt, @NonNull TextInputLayout lastNameTil,
      @NonNull EditText passwordEt, @NonNull CustomTextInputLayout passwordTil,
      @NonNull CheckBox terms1Cb, @NonNull TextView terms1ReadTv, @NonNull CheckBox terms2Cb,
      @NonNull TextView terms2ReadTv, @NonNull CheckBox terms3Cb, @NonNull TextView terms3ReadTv) {
    this.rootView = rootView;
    this.cnpEt = cnpEt;
    this.cnpTil = cnpTil;
    this.confirmEye = confirmEye;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordTil = confirmPasswordTil;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.eye = eye;
    this.firstNameEt = firstNameEt;
    this.firstNameTil = firstNameTil;
    this.lastNameEt = lastNameEt;
    this.lastNameTil = lastNameTil;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.terms1Cb = terms1Cb;
    this.terms1ReadTv = terms1ReadTv;
    this.terms2Cb = terms2Cb;
    this.terms2ReadTv = terms2ReadTv;
    this.terms3Cb = terms3Cb;
    this.terms3ReadTv = terms3ReadTv;
  }

  /**
   * Returns the same view object that was handed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAccountDataFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDataFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When it is true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root. The parent is still passed so
    // the root gets layout params matching it.
    View root = inflater.inflate(R.layout.fragment_account_data_form, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDataFormBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which the exception message below relies on.
    int id;
    missingId: {
      id = R.id.cnp_et;
      // The cast throws ClassCastException if the id exists with an incompatible view class; only
      // an absent view reaches the null check.
      EditText cnpEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cnpEt == null) {
        break missingId;
      }

      id = R.id.cnp_til;
      TextInputLayout cnpTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cnpTil == null) {
        break missingId;
      }

      id = R.id.confirm_eye;
      ImageView confirmEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmEye == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      EditText confirmPasswordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_til;
      CustomTextInputLayout confirmPasswordTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTil == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_til;
      TextInputLayout firstNameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTil == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_til;
      TextInputLayout lastNameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTil == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      CustomTextInputLayout passwordTil = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.terms1_cb;
      CheckBox terms1Cb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (terms1Cb == null) {
        break missingId;
      }

      id = R.id.terms_1_read_tv;
      TextView terms1ReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms1ReadTv == null) {
        break missingId;
      }

      id = R.id.terms2_cb;
      CheckBox terms2Cb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (terms2Cb == null) {
        break missingId;
      }

      id = R.id.terms_2_read_tv;
      TextView terms2ReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms2ReadTv == null) {
        break missingId;
      }

      id = R.id.terms3_cb;
      CheckBox terms3Cb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (terms3Cb == null) {
        break missingId;
      }

      id = R.id.terms_3_read_tv;
      TextView terms3ReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms3ReadTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAccountDataFormBinding((LinearLayout) rootView, cnpEt, cnpTil, confirmEye,
          confirmPasswordEt, confirmPasswordTil, emailEt, emailTil, eye, firstNameEt, firstNameTil,
          lastNameEt, lastNameTil, passwordEt, passwordTil, terms1Cb, terms1ReadTv, terms2Cb,
          terms2ReadTv, terms3Cb, terms3ReadTv);
    }
    // For example, if cnp_et is found but cnp_til is not, the break happens with id still set to
    // R.id.cnp_til. That id's full resource name then becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
