package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.garbefen.utils.FontHelper;

/**
 * Button that supports a {@code customFont} attribute, applied the same way as in
 * {@link TextView}.
 */
public class Button extends AppCompatButton {

    public Button(Context context) {
        super(context);
        FontHelper.setFont(this, null);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.setFont(this, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontHelper.setFont(this, attrs);
    }
}
