/*
 * Binds the layout fragment_life_claim_event_description, which has three required views: an
 * EditText, a TextInputLayout and a platform TextView (char_count_tv). inflate builds the tree and
 * hands its root to bind. bind resolves each ID in turn and throws with the resource name of the
 * first missing ID.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLifeClaimEventDescriptionBinding {
    private final LinearLayout rootView;

    public final EditText additionalCommentsEt;

    public final TextInputLayout additionalCommentsTil;

    /**
     * Unlike the TextView fields in the other bindings here, this is android.widget.TextView
     * rather than com.garbefen.utils.views.TextView. A view of either class with this ID satisfies
     * the assignment.
     */
    public final TextView charCountTv;

    private FragmentLifeClaimEventDescriptionBinding(LinearLayout rootView,
            EditText additionalCommentsEt, TextInputLayout additionalCommentsTil, TextView charCountTv) {
        this.rootView = rootView;
        this.additionalCommentsEt = additionalCommentsEt;
        this.additionalCommentsTil = additionalCommentsTil;
        this.charCountTv = charCountTv;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLifeClaimEventDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Since attachToRoot is false, parent is used only for layout parameters. Attaching happens
     * afterwards via addView, which needs a non-null parent.
     */
    public static FragmentLifeClaimEventDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_life_claim_event_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing ID in the order additional_comments_et, additional_comments_til,
     * char_count_tv. If only char_count_tv is absent, the message names it after the first two
     * lookups succeed.
     */
    public static FragmentLifeClaimEventDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.additional_comments_et;
            EditText additionalCommentsEt = ViewBindings.findChildViewById(rootView, id);
            if (additionalCommentsEt == null) {
                break missingId;
            }

            id = R.id.additional_comments_til;
            TextInputLayout additionalCommentsTil = ViewBindings.findChildViewById(rootView, id);
            if (additionalCommentsTil == null) {
                break missingId;
            }

            id = R.id.char_count_tv;
            TextView charCountTv = ViewBindings.findChildViewById(rootView, id);
            if (charCountTv == null) {
                break missingId;
            }

            return new FragmentLifeClaimEventDescriptionBinding((LinearLayout) rootView,
                    additionalCommentsEt, additionalCommentsTil, charCountTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
