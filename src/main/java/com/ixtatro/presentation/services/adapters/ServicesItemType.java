/*
 * Seven service kinds, used as ServicesAdapter's item and click key.
 */
package com.ixtatro.presentation.services.adapters;

public enum ServicesItemType {
    MY_BOOKING,
    STOPOVER,
    TIMETABLE,
    MY_UPGRADE,
    KC_TV,
    MARKET,
    MY_PRESS
}
