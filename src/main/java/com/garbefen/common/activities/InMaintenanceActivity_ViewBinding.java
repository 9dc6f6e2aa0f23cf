/*
 * Assigns the title and message TextViews of an InMaintenanceActivity from a view tree and nulls
 * them on unbind. The single-argument constructor uses the activity window's decor view as the
 * root to search.
 */
package com.garbefen.common.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbefen.R;

public class InMaintenanceActivity_ViewBinding implements Unbinder {
    private InMaintenanceActivity target;

    public InMaintenanceActivity_ViewBinding(InMaintenanceActivity inMaintenanceActivity) {
        this(inMaintenanceActivity, inMaintenanceActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        InMaintenanceActivity inMaintenanceActivity = this.target;
        // A second unbind call throws, because target is set to null by the first one.
        if (inMaintenanceActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        inMaintenanceActivity.titleTextView = null;
        inMaintenanceActivity.messageTextView = null;
    }

    public InMaintenanceActivity_ViewBinding(InMaintenanceActivity inMaintenanceActivity, View view) {
        this.target = inMaintenanceActivity;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view found is not a TextView.
        inMaintenanceActivity.titleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTextView'", TextView.class);
        inMaintenanceActivity.messageTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.message_tv, "field 'messageTextView'", TextView.class);
    }
}
