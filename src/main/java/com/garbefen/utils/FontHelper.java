/*
 * Maps integer font codes to font files in the app assets and caches one Typeface per code in a
 * static SparseArray, so each asset is loaded at most once per process. Codes come either from the
 * constants or from a view's customFont attribute through getCustomFont. The setFont overloads
 * narrow down to the three-argument form, which optionally derives a styled variant.
 */
package com.garbefen.utils;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import com.garbefen.App;
import com.garbefen.R;

public class FontHelper {
    public static final int NO_STYLE        = -1;
    public static final int ALLIANZ_REGULAR = 0;
    public static final int ALLIANZ_LIGHT   = 1;
    public static final int ALLIANZ_BOLD    = 2;
    public static final int ALLIANZ_ITALIC  = 3;

    //------------
    // fields
    //------------
    private static SparseArray<Typeface> fontCache = new SparseArray<>();

    //------------
    // ctor
    //------------
    private FontHelper(){}

    //------------
    // public methods
    //------------
    public static Typeface getFont(int iFont) {
        Typeface typeface = fontCache.get(iFont);
        if (typeface == null) {
            // When the App instance is not yet available, DEFAULT is returned and not cached, so a
            // later call loads the real font.
            if(App.getInstance()== null) return Typeface.DEFAULT;
            typeface = Typeface.createFromAsset(
                    App.getInstance().getAssets(), resolveFont(iFont)
            );

            fontCache.put(iFont, typeface);
        }
        return typeface;
    }

    /**
     * Unknown codes, including NO_STYLE, fall through to the regular file, and the light and
     * italic codes share one file.
     */
    public static String resolveFont(int iFont) {
        String strFont;
        switch (iFont) {
            case ALLIANZ_BOLD:
                strFont = "Allianz Neo Bold-058d.otf"; break;
            case ALLIANZ_LIGHT:
            case ALLIANZ_ITALIC:
                strFont = "Allianz Neo Light-4682.otf"; break;
            default:
                strFont = "Allianz Neo Regular-d639.otf";
        }
        return strFont;
    }

    public static void setFont(TextView textView, int iFont) {
        setFont(textView, iFont, NO_STYLE);
    }

    public static void setFont(TextView textView, int iFont, int iStyle) {
        // Uses the same cache as getFont, so a font loaded by either method is reused by the
        // other.
        Typeface typeface = fontCache.get(iFont);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(
                    App.getInstance().getAssets(), resolveFont(iFont)
            );

            fontCache.put(iFont, typeface);
        }
        // iStyle is a Typeface style such as Typeface.BOLD applied on top of the cached base;
        // NO_STYLE uses the base unchanged.
        textView.setTypeface(iStyle != NO_STYLE ? Typeface.create(typeface, iStyle) : typeface);
    }

    /**
     * Reads the customFont attribute, with a default of 0. Custom attributes are resolved through
     * the application context.
     */
    public static int getCustomFont(AttributeSet attrs) {
        // Index 0 is the first attribute of the CustomFont styleable.
        TypedArray customFontAttr = App.getInstance().obtainStyledAttributes(attrs, R.styleable.CustomFont);
        int fontType = customFontAttr.getInteger(0, 0);
        // The TypedArray is recycled before returning, once its value has been read.
        customFontAttr.recycle();
        return fontType;
    }

    /**
     * Applies a view's customFont attribute (default 0) and textStyle attribute (default NO_STYLE);
     * textStyle is resolved through the view's own context. This is skipped in the layout editor
     * preview.
     */
    public static void setFont(TextView textView, AttributeSet attrs) {
        if (textView.isInEditMode()) {
            return;
        }
        TypedArray arr = textView.getContext().obtainStyledAttributes(attrs, new int[]{ android.R.attr.textStyle });
        // NO_STYLE is the fallback when textStyle is absent, so the base font is used unstyled.
        int typefaceAttr = arr.getInteger(0, NO_STYLE);
        arr.recycle();

        setFont(textView, getCustomFont(attrs), typefaceAttr);
    }
}
