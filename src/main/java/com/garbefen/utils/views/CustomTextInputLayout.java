package com.garbefen.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.utils.FontHelper;

/**
 * TextInputLayout that supports a {@code customFont} attribute, used for the error and helper
 * texts and the counter. The floating hint follows the font of the field inside, because
 * TextInputLayout takes the hint font from the field when the field is added.
 */
public class CustomTextInputLayout extends TextInputLayout {

    /**
     * Reads customFont, with a default of 0, and passes it to FontHelper. This is skipped in the
     * layout editor preview.
     */
    private void init(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        Context context = App.getInstance();
        // Custom attributes are resolved through the application context.
        TypedArray customFontAttr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        int fontType = customFontAttr.getInteger(0, 0);
        customFontAttr.recycle();

        setTypeface(FontHelper.getFont(fontType));
    }

    public CustomTextInputLayout(Context context) {
        super(context);
        init(null);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
