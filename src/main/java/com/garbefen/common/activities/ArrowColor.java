/*
 * Enumerates two arrow colors, White and Blue, and exposes them as a cached EnumEntries list.
 */
package com.garbefen.common.activities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrowColor {
    White,
    Blue;

    private static final EnumEntries<ArrowColor> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ArrowColor> getEntries() {
        return ENTRIES;
    }
}
