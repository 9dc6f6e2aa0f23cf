/*
 * Adapts a searchable list dialog's callbacks. When the user picks an item, it goes to
 * CountryCodeHelper's static onDialogItemSelected handler, together with the helper and the
 * ServiceManager callback that were stored at construction. When the dialog closes, this same
 * listener instance is passed to SearchableListDialogListenerBinder.
 */
package com.garbefen.account.profile.helper;

import com.garbefen.utils.views.dialogs.SearchableListDialog;
import com.garbefen.utils.views.dialogs.SearchableListDialogListenerBinder;

import service.ServiceManager;

public final class CountryCodeSelectionListener implements SearchableListDialog.OnItemSelectedListener {
    public final CountryCodeHelper countryCodeHelper;
    public final ServiceManager callback;

    public CountryCodeSelectionListener(CountryCodeHelper countryCodeHelper, ServiceManager callback) {
        this.countryCodeHelper = countryCodeHelper;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(SearchableListDialog.Item item) {
        CountryCodeHelper.onDialogItemSelected(countryCodeHelper, callback, item);
    }

    @Override
    public void onDialogClose() {
        SearchableListDialogListenerBinder.bindItemSelectedListener(this);
    }
}
