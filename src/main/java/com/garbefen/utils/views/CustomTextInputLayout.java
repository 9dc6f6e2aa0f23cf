package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import com.garbefen.utils.FontHelper;

/**
 * TextInputLayout that supports a {@code customFont} attribute, used for the error and helper
 * texts and the counter. The floating hint follows the font of the field inside, because
 * TextInputLayout takes the hint font from the field when the field is added.
 */
public class CustomTextInputLayout extends TextInputLayout {

    /**
     * Applies the customFont attribute. This is skipped in the layout editor preview.
     */
    private void init(AttributeSet attrs) {
        if (!isInEditMode()) {
            setTypeface(FontHelper.getFont(FontHelper.getCustomFont(attrs)));
        }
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
