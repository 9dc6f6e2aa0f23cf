/*
 * Enumerates four phone-validation contexts and exposes them as a Kotlin EnumEntries list, built
 * once from values() and kept in declaration order.
 */
package com.garbefen.account.login.validatephone;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidatePhoneType {
    Login,
    AccountDetails,
    CreateAccount,
    LoginTFA;

    private static final EnumEntries<ValidatePhoneType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValidatePhoneType> getEntries() {
        return ENTRIES;
    }
}
