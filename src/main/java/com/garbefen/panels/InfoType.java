/*
 * Four information categories as a Java enum, exposing a Kotlin EnumEntries list built once from
 * values().
 */
package com.garbefen.panels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoType {
    news,
    faq,
    documents,
    legal;

    private static final EnumEntries<InfoType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InfoType> getEntries() {
        return ENTRIES;
    }
}
