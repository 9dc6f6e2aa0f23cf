/*
 * Lists three short greeting variants; ENTRIES wraps values() once as a Kotlin EnumEntries list,
 * and getEntries returns it in declaration order.
 */
package com.garbefen.account.login.greetings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines account greeting short message
 */
public enum AccountShortGreetingType {
    Standard,
    AlreadyExists,
    DetailsChanged;

    private static final EnumEntries<AccountShortGreetingType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountShortGreetingType> getEntries() {
        return ENTRIES;
    }
}
