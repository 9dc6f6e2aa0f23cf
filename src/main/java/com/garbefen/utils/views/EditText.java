package com.garbefen.utils.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.garbefen.R;
import com.garbefen.utils.FontHelper;

/**
 * EditText that supports a {@code customFont} attribute, applied the same way as in
 * {@link TextView}. It can also block copy, cut and paste, and show a search icon at its end.
 */
public class EditText extends AppCompatEditText {

    private boolean mPreventCopy;

    private Drawable mSearchIcon;

    /**
     * An action mode that is never started, so no copy, cut or paste menu appears over the text.
     */
    private static final ActionMode.Callback NO_ACTION_MODE = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    /**
     * Blocks copy, cut and paste for good: long press no longer selects, no text action menu is
     * shown, and the clipboard items of the context menu do nothing. Typing is not affected.
     */
    public void preventCopy() {
        mPreventCopy = true;
        setLongClickable(false);
        setCustomSelectionActionModeCallback(NO_ACTION_MODE);
        // The insertion menu is the one offering paste after a tap on the cursor.
        setCustomInsertionActionModeCallback(NO_ACTION_MODE);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (mPreventCopy && (id == android.R.id.copy || id == android.R.id.cut
                || id == android.R.id.paste || id == android.R.id.pasteAsPlainText
                || id == android.R.id.shareText)) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * Shows a search icon at the end of the field, keeping the other compound drawables.
     */
    public void showSearchIcon() {
        if (mSearchIcon == null) {
            Drawable icon = AppCompatResources.getDrawable(getContext(), R.drawable.abc_ic_search_api_material);
            if (icon == null) {
                return;
            }
            mSearchIcon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(mSearchIcon, ContextCompat.getColor(getContext(), R.color.text_color_grey));
        }
        setEndDrawable(mSearchIcon);
    }

    /**
     * Removes the icon shown by {@link #showSearchIcon()}. Another drawable at the end of the field
     * is left in place.
     */
    public void hideSearchIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (mSearchIcon != null && drawables[2] == mSearchIcon) {
            setEndDrawable(null);
        }
    }

    private void setEndDrawable(Drawable end) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3]);
    }

    public EditText(Context context) {
        super(context);
        FontHelper.setFont(this, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.setFont(this, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontHelper.setFont(this, attrs);
    }
}
