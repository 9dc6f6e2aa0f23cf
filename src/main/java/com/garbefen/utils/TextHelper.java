/*
 * Text utilities that add an all-caps input filter to an EditText and remove accents from strings.
 */
package com.garbefen.utils;

import android.text.InputFilter;

import com.garbefen.utils.views.EditText;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    private static final Pattern DIACRITICS_PATTERN = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]+");

    private TextHelper() {
        // Utils class - not for instantiation
    }

    public static void forceCaps(EditText editText) {
        InputFilter[] filterArray = editText.getFilters();
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        // AllCaps is appended after the existing filters rather than replacing them, so those
        // filters keep working.
        newFilterArray[filterArray.length] = new InputFilter.AllCaps();
        editText.setFilters(newFilterArray);
    }

    public static String stripDiacritics(String input) {
        // NFD splits accented letters into a base letter plus combining marks, which the pattern
        // then deletes, so é becomes e. Letters without a decomposition, such as ø, stay as they
        // are.
        String nrml = Normalizer.normalize(input, Normalizer.Form.NFD);
        Matcher matcher = DIACRITICS_PATTERN.matcher(nrml);
        return matcher.replaceAll("");
    }
}
