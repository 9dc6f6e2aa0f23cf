/*
 * Switch that applies a font chosen through the custom font and textStyle attributes, read in init
 * and passed to FontHelper from every constructor.
 */
package com.garbefen.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.utils.FontHelper;

public class Switch extends SwitchCompat {
    public Switch(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        // Layout previews return here, before App.getInstance is called.
        if (isInEditMode()) {
            return;
        }
        Context context = App.getInstance();
        // The custom font attribute is resolved against the application context, while textStyle
        // below uses the view's own context; both fall back to -1 when absent and are read before
        // their arrays are recycled.
        TypedArray customFontAttr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        int fontType = customFontAttr.getInteger(0, -1);
        customFontAttr.recycle();

        TypedArray arr = getContext().obtainStyledAttributes(attrs, new int[]{ android.R.attr.textStyle });
        int typefaceAttr = arr.getInteger(0, -1);
        arr.recycle();

        FontHelper.setFont(this, fontType, typefaceAttr);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
