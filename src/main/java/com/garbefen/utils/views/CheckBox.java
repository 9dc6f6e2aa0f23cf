package com.garbefen.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.utils.FontHelper;

/**
 * CheckBox that supports a {@code customFont} attribute for its label, applied the same way as in
 * {@link TextView}.
 */
public class CheckBox extends AppCompatCheckBox {

    /**
     * Reads customFont, with a default of 0, and textStyle, with a default of -1, and passes both
     * to FontHelper. This is skipped in the layout editor preview.
     */
    private void init(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        Context context = App.getInstance();
        // Custom attributes are resolved through the application context, while textStyle below
        // uses the view's own context.
        TypedArray customFontAttr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        int fontType = customFontAttr.getInteger(0, 0);
        customFontAttr.recycle();

        TypedArray arr = getContext().obtainStyledAttributes(attrs, new int[]{ android.R.attr.textStyle });
        int typefaceAttr = arr.getInteger(0, -1);
        arr.recycle();

        FontHelper.setFont(this, fontType, typefaceAttr);
    }

    public CheckBox(Context context) {
        super(context);
        init(null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
