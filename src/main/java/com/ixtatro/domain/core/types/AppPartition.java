/*
 * Fixed set of top-level app sections, each a plain constant with no label.
 */
package com.ixtatro.domain.core.types;

public enum AppPartition {
    HOME,
    CHECK_IN,
    SERVICES,
    FLIGHT_STATUS,
    PROFILE,
}
