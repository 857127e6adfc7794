/*
 * Adds nothing to BaseDatesPickerView; it is the distinct view type for the timetable dates picker
 * and its state.
 */
package com.ixtatro.presentation.timetable.datespicker;

import com.ixtatro.presentation.datespicker.BaseDatesPickerView;

public interface TimetableDatesPickerView extends BaseDatesPickerView {
}
