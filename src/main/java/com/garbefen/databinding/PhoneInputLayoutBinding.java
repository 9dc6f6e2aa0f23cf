/*
 * Holds a phone_input_layout view tree: a LinearLayoutCompat root with a country-code field and a
 * phone field, each inside a TextInputLayout, plus a title, an error text view and a separator.
 * The inflate overloads build the tree and pass its root to bind. bind resolves the seven children
 * by id in field order and builds the instance only when every one is present. Otherwise the first
 * missing id ends the search and is named in a NullPointerException.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class PhoneInputLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both input fields use the custom EditText from utils.views, so a different view class under
   * either id throws ClassCastException in bind.
   */
  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final TextInputLayout countryCodeTil;

  @NonNull
  public final AppCompatTextView phoneErrorTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final AppCompatTextView phoneTitle;

  /**
   * Shares its type with the root, but it is a separate child found under R.id.separator, not the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat separator;

  private PhoneInputLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText countryCodeEt, @NonNull TextInputLayout countryCodeTil,
      @NonNull AppCompatTextView phoneErrorTv, @NonNull EditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull AppCompatTextView phoneTitle,
      @NonNull LinearLayoutCompat separator) {
    this.rootView = rootView;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeTil = countryCodeTil;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.phoneTitle = phoneTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows layout parameters from parent;
    // attaching happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.phone_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in order: country_code_et, country_code_til, phone_error_tv, phone_et,
    // phone_til, phone_title, separator. If phone_et is missing, the first three succeed, the last
    // three are skipped, and the error names phone_et.
    missingId: {
      id = R.id.country_code_et;
      EditText countryCodeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.country_code_til;
      TextInputLayout countryCodeTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTil == null) {
        break missingId;
      }

      id = R.id.phone_error_tv;
      AppCompatTextView phoneErrorTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.phone_title;
      AppCompatTextView phoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayoutCompat separator = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the fields, so adding a child
      // means updating the field, the constructor and this call together.
      return new PhoneInputLayoutBinding((LinearLayoutCompat) rootView, countryCodeEt,
          countryCodeTil, phoneErrorTv, phoneEt, phoneTil, phoneTitle, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
