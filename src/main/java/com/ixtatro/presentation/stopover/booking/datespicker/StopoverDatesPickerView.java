/*
 * View contract for the stopover dates picker, adding nothing to BaseDatesPickerView.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import com.ixtatro.presentation.datespicker.BaseDatesPickerView;

public interface StopoverDatesPickerView extends BaseDatesPickerView {
}
