/*
 * Binds the fragment_health_claim_describe_event layout, rooted in a LinearLayout, to a comment
 * EditText, a TextInputLayout and a character count TextView. inflate builds the tree and calls
 * bind. bind looks up the three children by id in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthClaimDescribeEventBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText additionalCommentsEt;

  @NonNull
  public final TextInputLayout additionalCommentsTil;

  /**
   * Typed as the platform TextView, while the edit field uses the custom EditText class.
   */
  @NonNull
  public final TextView charCountTv;

  private FragmentHealthClaimDescribeEventBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalCommentsEt,
      @NonNull TextInputLayout additionalCommentsTil, @NonNull TextView charCountTv) {
    this.rootView = rootView;
    this.additionalCommentsEt = additionalCommentsEt;
    this.additionalCommentsTil = additionalCommentsTil;
    this.charCountTv = charCountTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthClaimDescribeEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static FragmentHealthClaimDescribeEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater never attaches; attaching happens only
    // through addView.
    View root = inflater.inflate(R.layout.fragment_health_claim_describe_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthClaimDescribeEventBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id was missing; for example, if
    // char_count_tv is absent, id ends as R.id.char_count_tv.
    int id;
    missingId: {
      id = R.id.additional_comments_et;
      EditText additionalCommentsEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsEt == null) {
        break missingId;
      }

      id = R.id.additional_comments_til;
      TextInputLayout additionalCommentsTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsTil == null) {
        break missingId;
      }

      id = R.id.char_count_tv;
      TextView charCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charCountTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast requires a LinearLayout.
      return new FragmentHealthClaimDescribeEventBinding((LinearLayout) rootView,
          additionalCommentsEt, additionalCommentsTil, charCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
