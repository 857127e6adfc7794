/*
 * Builds and caches per-language weekday configurations whose short names and Calendar weekday
 * constants begin at the default Calendar's first day of week. getConfiguration reads that first
 * day, keys the cache by language plus that day, and on a miss calls buildConfiguration.
 * buildConfiguration loads the localized short-name array and rotates both it and weekdayOrder
 * through CalendarUtils with the same offset, so the names line up with the constants.
 */
package com.ixtatro.presentation.utils.calendar;

import com.ixtatro.app.LocalizedStringUtils;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kz.MobyDev.IxtaTro.R;

public class CalendarHelper {
    /**
     * Monday-first base order. The short-name resource is rotated by the same pivot, so it must
     * also be Monday-first for the names to match the constants.
     */
    public static final int[] weekdayOrder = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
    private final Map<String, LanguageConfiguration> cache = new ConcurrentHashMap<>();

    private static int getFirstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    public static LanguageConfiguration buildConfiguration(String language, int firstDayOfWeek) {
        String[] weekdaysShortNames = LocalizedStringUtils.getStringArrayFor(language, R.array.weekdays_short_names);
        String[] weekdaysRotatedNames = CalendarUtils.rotateNames(firstDayOfWeek, weekdayOrder, weekdaysShortNames);
        int[] weekdaysRotatedIndexes = CalendarUtils.rotateIndexes(firstDayOfWeek, weekdayOrder);

        LanguageConfiguration.LanguageConfigurationBuilder builder = LanguageConfiguration.builder();
        builder.setLanguage(language);
        builder.setFirstDayOfWeek(firstDayOfWeek);
        builder.setWeekdaysShortNames(weekdaysRotatedNames);
        builder.setWeekdaysIndexes(weekdaysRotatedIndexes);

        return builder.build();
    }

    /**
     * Returns current configuration
     */
    public LanguageConfiguration getConfiguration(String language) {
        int firstDayOfWeek = getFirstDayOfWeek();
        // Because the first day of week is part of the key, a change from Monday to Sunday turns
        // "en-2" into "en-1" and builds a fresh entry.
        String cacheKey = language + "-" + firstDayOfWeek;
        // Check-then-put is not atomic, so two threads may both build for one key; the last put is
        // kept.
        if (!cache.containsKey(cacheKey)) {
            LanguageConfiguration languageConfiguration = buildConfiguration(language, firstDayOfWeek);
            cache.put(cacheKey, languageConfiguration);
        }
        return cache.get(cacheKey);
    }
}
