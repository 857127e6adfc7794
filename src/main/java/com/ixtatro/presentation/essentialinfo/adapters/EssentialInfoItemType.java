/*
 * Keys for the essential-information menu entries, one constant per topic the adapter can list.
 */
package com.ixtatro.presentation.essentialinfo.adapters;

public enum EssentialInfoItemType {
    FARE_RULES, BAGGAGE_ALLOWANCE, EXCESS_BAGGAGE_RATES, DANGEROUS_GOODS, EXPECTANT_MOTHERS,
    PASSENGER_BEHAVIOR_RULES, TICKETING_OFFICES, KAZAKHSTAN_VALID_IDS, TERMS_AND_CONDITIONS
}
