package com.garbefen.common.activities;

import kotlin.enums.a_2;

public enum ArrowColor {
    White,
    Blue;

    /**
     * Built once from values(), so entries follow declaration order: White, then Blue.
     */
    private static final n7.a_2 $ENTRIES = a_2.a(values());

    public static n7.a_2 getEntries() {
        return $ENTRIES;
    }
}
