/*
 * Displays text in which each term wrapped in braces is shown bold with its braces removed, by
 * rewriting the text inside setText before the superclass stores it.
 */
package com.garbefen.utils.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchSnippet extends AppCompatTextView {

    /**
     * Captures a brace-enclosed run of one or more characters other than '}', braces included,
     * e.g. "{tea}"; empty braces "{}" never match.
     */
    private static final Pattern PATTERN_SEARCH_TERM = Pattern.compile("(\\{[^\\}]+\\})",
            Pattern.DOTALL);

    public SearchSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!TextUtils.isEmpty(text)) {
            Matcher m = PATTERN_SEARCH_TERM.matcher(text);

            SpannableStringBuilder sb = new SpannableStringBuilder(text);

            List<String> searchTerms = new ArrayList<>();

            // Matches are gathered up front and then found again in the builder, because each edit
            // below shifts the positions of later terms.
            while (m.find()) {
                searchTerms.add(m.group(1));
            }

            for (String term : searchTerms) {
                // indexOf finds the first copy that still has braces, since an earlier identical
                // term has already lost its braces, so each repeat gets bolded in turn; e.g. "a
                // {b} c" gives start 2 and end 5.
                int startIndex = sb.toString().indexOf(term);

                int endIndex = startIndex + term.length();

                StyleSpan span = new StyleSpan(Typeface.BOLD);
                sb.setSpan(span, startIndex, endIndex, 0);
                // The closing brace is deleted first so startIndex stays valid for the second
                // delete, and the span shrinks with the text, leaving "a b c" with only "b" bold.
                sb.delete(endIndex - 1, endIndex);// removes '}'
                sb.delete(startIndex, startIndex + 1);// removes '{'
            }

            super.setText(sb, type);
        } else {
            super.setText(text, type);
        }
    }

}
