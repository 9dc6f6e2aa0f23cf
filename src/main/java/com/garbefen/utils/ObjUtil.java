/*
 * Casts an untyped value to a boolean or an int, returning false or 0 for null or for a value of
 * another type instead of throwing.
 */
package com.garbefen.utils;

public class ObjUtil {
    public static boolean asBool(Object obj) {
        if (obj == null) {
            return false;
        }

        try {
            return (Boolean) obj;
        } catch (Exception e) {
            return false;
        }
    }

    public static int asInt(Object obj) {
        if (obj == null) {
            return 0;
        }

        try {
            return (Integer) obj;
        } catch (Exception e) {
            return 0;
        }
    }
}
