package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garbefen.utils.FontHelper;

/**
 * CheckBox that supports a {@code customFont} attribute for its label, applied the same way as in
 * {@link TextView}.
 */
public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context) {
        super(context);
        FontHelper.setFont(this, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.setFont(this, attrs);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontHelper.setFont(this, attrs);
    }
}
