package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.app.LocalizedStringUtils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Helper for building dates for presenting to the user.
 */
public class PresentationDateHelper {

    /**
     * {@link Map} containing cached {@link DateTimeFormatter} instances.
     */
    private final Map<String, DateTimeFormatter> formatterCache = new ConcurrentHashMap<>();

    /**
     * {@link Map} containing cached month names per language
     */
    private final Map<String, String[]> monthNamesCache = new ConcurrentHashMap<>();

    /**
     * Converts {@link LocalDate} into a short date format.
     *
     * @param date {@link LocalDate} to be converted
     * @return date in a short format
     */
    public String formatShortDate(LocalDate date) {
        // The formatter is fetched before the null check, so the pattern resource is read even
        // when the date is null. A null date gives null.
        DateTimeFormatter formatter = getFormatter(LocalizedStringUtils.getString(R.string.short_date_format));
        return date == null ? null : date.toString(formatter);
    }


    /**
     * Converts {@link LocalDateTime} into an activity date time format.
     *
     * @param dateTime {@link LocalDateTime} to be converted
     * @return date in a short format
     */
    public String formatActivityDate(LocalDateTime dateTime) {
        DateTimeFormatter formatter = getFormatter(LocalizedStringUtils.getString(R.string.activity_date_format));
        return dateTime == null ? null : dateTime.toString(formatter);
    }


    /**
     * Converts {@link LocalDateTime} into a short time format.
     *
     * @param time {@link LocalDateTime} to be converted
     * @return time in a short format
     */
    public String formatTime(LocalDateTime time) {
        DateTimeFormatter formatter = getFormatter(LocalizedStringUtils.getString(R.string.time_format));
        // time must not be null. This method has no null check, so a null time throws
        // NullPointerException.
        return time.toString(formatter);
    }

    /**
     * Converts {@link LocalDate} into a verbose format.
     *
     * @param date {@link LocalDate} to be converted
     * @return date in a verbose format
     */
    public String formatDate(LocalDate date) {
        DateTimeFormatter formatter = getFormatter(LocalizedStringUtils.getString(R.string.date_format));
        return date == null ? null : date.toString(formatter);
    }

    /**
     * Converts {@link LocalDate} into a "Month YYYY" format.
     *
     * @param date date to format
     * @return formatted date
     */
    public String formatMonthYear(LocalDate date) {
        // date must not be null. The month name comes from the nominative_month_names array, not
        // from the formatter.
        return LocalizedStringUtils.getFormattedString(R.string.month_year_format,
                getMonthName(date.getMonthOfYear()),
                String.valueOf(date.getYear()));
    }

    /**
     * Converts {@link LocalDate} into a verbose format.
     * Also returns default {@link String}, if date passed is {@code null}.
     *
     * @param date      {@link LocalDate} to be converted
     * @param addDefult indicates whether "Add date" should be returned if date supplied is null
     * @return date in a verbose format or default string
     */
    public String formatDateOrDefault(LocalDate date, boolean addDefult) {
        DateTimeFormatter formatter = getFormatter(LocalizedStringUtils.getString(R.string.date_format));

        // A null date gives the add_date text only when addDefult is true, and null otherwise.
        return date == null
                ? (addDefult ? LocalizedStringUtils.getString(R.string.add_date) : null)
                : date.toString(formatter);
    }

    /**
     * Retrieves month name (in the current locale and nominative case) for specified month number.
     *
     * @param monthNumber number of month (based at 1)
     * @return month name in nominative case
     */
    private String getMonthName(int monthNumber) {
        // The cache is keyed by language code, so after a language switch that language's array is
        // loaded once.
        String currentLanguageTag = LocalizationUtils.getCurrentLanguage().getCode();
        int monthIndex = monthNumber - 1;

        // The check and the put are not atomic. Two threads may both load the array; the last put
        // wins and the content is the same.
        if (!monthNamesCache.containsKey(currentLanguageTag)) {
            String[] months = LocalizedStringUtils.getStringArray(R.array.nominative_month_names);
            monthNamesCache.put(currentLanguageTag, months);
        }

        // monthNumber 1..12 maps to index 0..11, e.g. March is index 2. The array must list months
        // in calendar order.
        return monthNamesCache.get(currentLanguageTag)[monthIndex];
    }


    /**
     * Returns a {@link DateTimeFormatter} instance corresponding to the pattern specified.
     * Implements <b>"cached"</b> pattern and uses {@link #formatterCache} internally.
     *
     * @param pattern {@link DateTimeFormat} pattern
     * @return {@link DateTimeFormatter} instance corresponding to the pattern specified
     */
    private DateTimeFormatter getFormatter(String pattern) {
        String currentLanguageTag = LocalizationUtils.getCurrentLanguage().getCode();
        // The key joins language and pattern. The same pattern text in two languages gets two
        // formatters with different locales.
        String key = currentLanguageTag + "-" + pattern;

        if (!formatterCache.containsKey(key)) {

            // Joda formatters are immutable, so a cached instance can be shared across threads.
            // The locale sets the language of month and day names.
            DateTimeFormatter formatter = DateTimeFormat
                    .forPattern(pattern)
                    .withLocale(new Locale(currentLanguageTag));

            formatterCache.put(key, formatter);
        }

        return formatterCache.get(key);
    }

}
