/*
 * Callback for a date tapped in a month, passed with a position.
 */
package com.ixtatro.presentation.core.adapters.calendar;

import org.joda.time.LocalDate;

public interface MultipleMonthItemClickListener {
    void onDateClick(int position, LocalDate date);
}
