/*
 * Filters a ticket number of three digits, a dash and up to ten digits, inserting the dash itself
 * when input follows the first three characters.
 */
package com.ixtatro.presentation.core.widgets.input.filters;

import android.text.Spanned;

public class TicketNumberInputFilter extends RegExpInputFilter {

    public TicketNumberInputFilter() {
        // Partial input is allowed: "12" and "123-45" match, "1234" does not, and the pattern caps
        // the length at 14 characters.
        super("\\d{0,3}|\\d{3}-\\d{0,10}");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence beforeSource = dest.subSequence(0, dstart);
        CharSequence replacedSource = source.subSequence(start, end);
        CharSequence afterSource = dest.subSequence(dend, dest.length());
        CharSequence replacedDestination = dest.subSequence(dstart, dend);

        // Typing "4" after "123" becomes "-4", giving "123-4". Deletions insert nothing, so they
        // get no dash.
        if (beforeSource.length() == 3 && replacedSource.length() > 0) {
            replacedSource = "-" + replacedSource;
        }

        StringBuilder builder = new StringBuilder()
                .append(beforeSource)
                .append(replacedSource)
                .append(afterSource);

        if (getPattern().matcher(builder).matches()) {
            // It returns the text instead of null so that an added dash reaches the field.
            return replacedSource;
        }

        return replacedDestination;
    }
}
