package com.garbefen.panels;

import entries.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

/**
 * Built once from values(), so getEntries returns the same list on every call.
 */
public enum InfoType {
    news,
    faq,
    documents,
    legal;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
