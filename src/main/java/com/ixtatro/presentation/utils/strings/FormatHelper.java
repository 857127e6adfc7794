package com.ixtatro.presentation.utils.strings;

import android.text.TextUtils;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.pojo.Airport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kz.MobyDev.IxtaTro.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper which provides methods for formatting values into string,
 * which is ready to be presented to user.
 */
public class FormatHelper {

    /**
     * {@link Logger} instance used for outputting errors.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    /**
     * {@link ThreadLocal} {@link DecimalFormat} instance.
     */
    private final ThreadLocal<DecimalFormat> numberFormat = new ThreadLocal<DecimalFormat>() {

        // DecimalFormat is not thread-safe, so each thread builds its own instance on its first
        // get() and reuses it after that.
        @Override
        protected DecimalFormat initialValue() {
            DecimalFormat format = new DecimalFormat();

            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            // Thousands are grouped with a plain space, e.g. 1234567 becomes "1 234 567". The
            // other symbols, such as the decimal separator, keep the default locale's values.
            symbols.setGroupingSeparator(' ');

            // getDecimalFormatSymbols returns a copy, so the space separator applies only once the
            // symbols are set back here.
            format.setDecimalFormatSymbols(symbols);
            return format;
        }
    };

    /**
     * Formats flight number according to application formatting rules.
     *
     * @param flightNumber flight number, which should be formatted
     * @return formatted flight number
     */
    public String formatFlightNumber(String flightNumber) {
        return LocalizedStringUtils.getFormattedString(R.string.flight_number_format, flightNumber);
    }

    /**
     * Formats number/numeric string into string with spaces between each 3 numeric characters.
     *
     * @param number number to format
     * @return formatted number/numeric string or {@code null}, if {@code null} number was supplied.
     */
    public String formatWithSpaces(String number) {
        // A null input gives null. An empty string gives an empty string.
        if (number == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        int charIndex = 0;
        // Walks from the rightmost character so that groups of three count from the end. The
        // builder fills in reverse and is flipped at the end, e.g. "1234567" becomes "1 234 567"
        // and "123" stays "123".
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);

            // A space goes before the 4th, 7th and later characters from the right, never before
            // the first, so there is no leading or trailing space. Every character counts, digit
            // or not.
            if (charIndex > 0 && charIndex % 3 == 0) {
                builder.append(' ');
            }
            builder.append(c);
            charIndex++;
        }

        return builder.reverse().toString();
    }

    /**
     * Formats departure and destination {@link Airport}s into a route string
     * according to the localized string rules.
     *
     * @param departureAirport   departure {@link Airport}
     * @param destinationAirport destination {@link Airport}
     * @return formatted departure-destination route
     */
    public String formatAirportRoute(Airport departureAirport, Airport destinationAirport) {
        // If either airport is null, no partial route is built.
        if (departureAirport == null || destinationAirport == null) {
            return null;
        }

        return LocalizedStringUtils.getFormattedString(R.string.from_airport_to_airport_format,
                departureAirport.getName(),
                destinationAirport.getName());
    }

    /**
     * Formats specified cost and currency according to the localized strings rules.
     *
     * @param cost     cost value
     * @param currency currency name
     * @return formatted cost and currency
     */
    public String formatCost(BigDecimal cost, String currency) {
        // A null cost or a null or empty currency gives null rather than a half-filled string.
        if (cost == null || TextUtils.isEmpty(currency)) {
            return null;
        }

        // The cost goes through the per-thread format, so it gets space grouping, e.g. 25000
        // becomes "25 000".
        return LocalizedStringUtils.getFormattedString(R.string.from_cost_currency_format,
                numberFormat.get().format(cost),
                currency);
    }

    /**
     * Formats specified first and last name into greeting message.
     *
     * @param firstName user's first name
     * @param lastName  user's last name
     * @return user greeting
     */
    public String formatGreeting(String firstName, String lastName) {
        // Missing names are only logged. The greeting is still built from whatever values were
        // passed.
        if (TextUtils.isEmpty(firstName)) {
            logger.error("first name is null or empty");
        }

        if (lastName == null) {
            logger.error("last name is null or empty");
        }

        return LocalizedStringUtils.getFormattedString(R.string.user_greeting_format, firstName, lastName);
    }

    /**
     * Formats specified number of points according to the localized strings rules.
     *
     * @param pointsNumber points, which should be formatted
     * @return formatted points
     */
    public String formatPoints(int pointsNumber) {
        // Only values above zero use the positive plural set. Zero and negative values use
        // points_number. The count is both the plural quantity and the format argument.
        if (pointsNumber > 0) {
            return LocalizedStringUtils.getQuantityString(R.plurals.positive_points_number, pointsNumber, pointsNumber);
        } else {
            return LocalizedStringUtils.getQuantityString(R.plurals.points_number, pointsNumber, pointsNumber);
        }
    }

    /**
     * Formats departure and destination {@link Airport}s into a route pair string
     * according to the localized string rules.
     *
     * @param departureAirport   departure {@link Airport}
     * @param destinationAirport destination {@link Airport}
     * @return formatted departure-destination pair
     */
    public String formatAirportRoutePair(Airport departureAirport, Airport destinationAirport) {
        // Uses the same format resource as formatAirportRoute, so the two give the same text for
        // the same airports.
        if (departureAirport == null || destinationAirport == null) {
            return null;
        }

        return LocalizedStringUtils.getFormattedString(R.string.from_airport_to_airport_format,
                departureAirport.getName(),
                destinationAirport.getName());
    }

    /**
     * Formats points progress according to the localized strings rules and data provided.
     *
     * @param currentPoints points provided by user
     * @param pointsToClaim points to add/claim
     * @return formatted points progress
     */
    public String formatPointsProgress(int currentPoints, int pointsToClaim) {
        // The second argument is the target total, not the amount to claim, e.g. 1200 and 300 give
        // 1200 and 1500.
        return LocalizedStringUtils.getFormattedString(R.string.points_progress_format,
                currentPoints,
                currentPoints + pointsToClaim);
    }

    /**
     * Formats days number according to the localized strings rules.
     *
     * @param daysNumber days number, which should be formatted
     * @return formatted days number
     */
    public String formatDays(int daysNumber) {
        // Same split as formatPoints: only values above zero use the positive plural set.
        if (daysNumber > 0) {
            return LocalizedStringUtils.getQuantityString(R.plurals.positive_days_number, daysNumber, daysNumber);
        } else {
            return LocalizedStringUtils.getQuantityString(R.plurals.days_number, daysNumber, daysNumber);
        }
    }

    /**
     * Formats specified price according to the localized strings rules.
     *
     * @param price price, which should be formatted
     * @return formatted price
     */
    public String formatPrice(BigDecimal price) {
        // Uses BigDecimal.toString() instead of numberFormat, so no space grouping is applied. A
        // null price throws NullPointerException.
        return LocalizedStringUtils.getFormattedString(R.string.price_format, price.toString());
    }

}
