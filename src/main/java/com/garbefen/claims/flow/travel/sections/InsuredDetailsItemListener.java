/*
 * Adapts a SearchableListDialog selection callback to the InsuredDetails section it was built
 * with: a picked item goes to the static InsuredDetails.onLocationItemSelected together with that
 * instance, and closing the dialog passes this listener to
 * SearchableListDialogListenerBinder.bindListeners.
 */
package com.garbefen.claims.flow.travel.sections;

import com.garbefen.utils.views.dialogs.SearchableListDialog;
import com.garbefen.utils.views.dialogs.SearchableListDialogListenerBinder;

public final class InsuredDetailsItemListener implements SearchableListDialog.OnItemSelectedListener {
    public final InsuredDetails insuredDetails;

    public InsuredDetailsItemListener(InsuredDetails insuredDetails) {
        this.insuredDetails = insuredDetails;
    }

    @Override
    public void onDialogClose() {
        SearchableListDialogListenerBinder.bindListeners(this);
    }

    @Override
    public final void onItemSelected(SearchableListDialog.Item item) {
        InsuredDetails.onLocationItemSelected(this.insuredDetails, item);
    }
}
