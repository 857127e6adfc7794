/*
 * Shared string keys for storing and reading values in intents and argument bundles. Sender and
 * receiver must use the same constant for a value to be found. Each key is built once, when the
 * class initialises, by formatting the shared pattern.
 */
package com.ixtatro.presentation.core;

/**
 * Keys for intent extras and bundle arguments, all built from one prefix. For example, DATE
 * becomes "com.ixtatro.EXTRA_DATE".
 */
public class ExtraConstants {
    /**
     * This pattern has a single %s placeholder, and each key below fills it with its own EXTRA_
     * name, so changing this prefix changes every key at once.
     */
    private static final String CORE = "com.ixtatro.%s";
    public static final String DIALOG_ARGUMENTS = String.format(CORE, "EXTRA_DIALOG_ARGUMENTS");
    public static final String FROM_AIRPORT = String.format(CORE, "EXTRA_FROM_AIRPORT");
    public static final String TO_AIRPORT = String.format(CORE, "EXTRA_TO_AIRPORT");
    public static final String DATE = String.format(CORE, "EXTRA_DATE");
    public static final String STATUS = String.format(CORE, "EXTRA_STATUS");
    public static final String STATE = String.format(CORE, "EXTRA_STATE");
    public static final String START_DATE = String.format(CORE, "EXTRA_START_DATE");
    public static final String END_DATE = String.format(CORE, "EXTRA_END_DATE");
    public static final String FLIGHT = String.format(CORE, "EXTRA_FLIGHT");
    /**
     * DATES gives com.ixtatro.EXTRA_DATES, which differs from DATE only by the trailing S. A value
     * put under one key and read under the other is not found.
     */
    public static final String DATES = String.format(CORE, "EXTRA_DATES");
    public static final String PAYMENT_LINK = String.format(CORE, "EXTRA_PAYMENT_LINK");
    public static final String PAYMENT_DATA = String.format(CORE, "EXTRA_PAYMENT_DATA");
    public static final String NAVIGATION_ACTION = String.format(CORE, "EXTRA_NAVIGATION_ACTION");
    public static final String LAST_NAME = String.format(CORE, "EXTRA_LAST_NAME");
    public static final String BOOKING_REFERENCE = String.format(CORE, "EXTRA_BOOKING_REFERENCE");
    public static final String TYPE = String.format(CORE, "EXTRA_TYPE");
    /**
     * TYPE_ID and TYPE are separate keys, EXTRA_TYPE_ID and EXTRA_TYPE, so a value stored under
     * one is not visible under the other.
     */
    public static final String TYPE_ID = String.format(CORE, "EXTRA_TYPE_ID");
    public static final String VALUE = String.format(CORE, "EXTRA_VALUE");
    public static final String TITLE = String.format(CORE, "EXTRA_TITLE");
    public static final String LINK = String.format(CORE, "EXTRA_LINK");
    public static final String POST_DATA = String.format(CORE, "EXTRA_POST_DATA");
    /**
     * This gives com.ixtatro.EXTRA_IS_DEPARTURE_SELECTED. Keys differ only by their suffix, so two
     * fields formatted with the same suffix would read and write the same entry.
     */
    public static final String IS_DEPARTURE_SELECTED
            = String.format(CORE, "EXTRA_IS_DEPARTURE_SELECTED");

    static {
        // Formatted for keys that have no field of their own
        String.format(CORE, "EXTRA_ID");
        String.format(CORE, "EXTRA_TIME");
        String.format(CORE, "EXTRA_BANNER_MODEL");
    }
}
