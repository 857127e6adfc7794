/*
 * An input filter that accepts an edit only when the whole resulting text fully matches a regular
 * expression; otherwise it cancels the edit.
 */
package com.ixtatro.presentation.core.widgets.input.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegExpInputFilter implements InputFilter {
    private final Pattern pattern;

    public RegExpInputFilter(String regExpression) {
        this.pattern = Pattern.compile(regExpression);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the would-be text from the prefix before dstart, the inserted range and the
        // suffix after dend.
        StringBuilder stringBuilder = new StringBuilder()
                .append(dest.subSequence(0, dstart))
                .append(source.subSequence(start, end))
                .append(dest.subSequence(dend, dest.length()));

        if (pattern.matcher(stringBuilder).matches()) {
            // matches() needs the whole text to match, and null tells Android to keep the input as
            // typed.
            return null;
        }

        // Returning the replaced part of dest leaves the field unchanged.
        return dest.subSequence(dstart, dend);
    }

    protected Pattern getPattern() {
        return pattern;
    }
}
