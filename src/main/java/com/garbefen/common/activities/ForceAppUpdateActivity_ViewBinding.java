/*
 * Wires the update button of a ForceAppUpdateActivity to its onUpdateClick handler and removes
 * that wiring on unbind. The one-argument constructor searches the activity window's decor view,
 * and unbind may run only once.
 */
package com.garbefen.common.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;

public class ForceAppUpdateActivity_ViewBinding implements Unbinder {
    private ForceAppUpdateActivity target;
    private View updateBtn;

    public ForceAppUpdateActivity_ViewBinding(ForceAppUpdateActivity forceAppUpdateActivity) {
        this(forceAppUpdateActivity, forceAppUpdateActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ForceAppUpdateActivity forceAppUpdateActivity = this.target;
        if (forceAppUpdateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the listener drops the anonymous listener's reference to the activity before
        // the view field itself is released.
        this.updateBtn.setOnClickListener(null);
        this.updateBtn = null;
    }

    public ForceAppUpdateActivity_ViewBinding(final ForceAppUpdateActivity forceAppUpdateActivity, View view) {
        this.target = forceAppUpdateActivity;
        View updateButton = Utils.findRequiredView(view, R.id.update_btn, "method 'onUpdateClick'");
        this.updateBtn = updateButton;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling onUpdateClick.
        updateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                forceAppUpdateActivity.onUpdateClick();
            }
        });
    }
}
