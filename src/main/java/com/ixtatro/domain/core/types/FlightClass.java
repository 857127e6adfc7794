/*
 * Two flight classes whose toString yields a capitalised label such as Economy; this enum has no
 * parsing method.
 */
package com.ixtatro.domain.core.types;

public enum FlightClass {

    ECONOMY("Economy"),

    BUSINESS("Business");

    private final String label;

    FlightClass(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
