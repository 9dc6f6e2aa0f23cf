/*
 * TextView whose font is set by FontHelper, either from layout attributes at construction or from
 * a font type passed later to setFont.
 */
package com.garbefen.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garbefen.utils.FontHelper;

/**
 * TextView that supports a {@code customFont} attribute.
 */
public class TextView extends AppCompatTextView {

    private void init(AttributeSet attrs) {
        // The one-argument constructor passes null here, so FontHelper then receives no layout
        // attributes.
        FontHelper.setFont(this, attrs);
    }

    public void setFont(int fontType) {
        FontHelper.setFont(this, fontType);
    }

    public TextView(Context context) {
        super(context);
        init(null);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
