/*
 * Two home sections as plain constants, with no labels or parsing.
 */
package com.ixtatro.domain.core.types;

public enum HomePartition {
    TICKETS,
    BOOKING,
}
