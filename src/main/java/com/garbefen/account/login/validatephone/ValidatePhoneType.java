package com.garbefen.account.login.validatephone;

import enums.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

/**
 * Constant order sets ordinals and the order of getEntries.
 */
public enum ValidatePhoneType {
    Login,
    AccountDetails,
    CreateAccount,
    LoginTFA;

    /**
     * Built once from values(); every caller shares this list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
