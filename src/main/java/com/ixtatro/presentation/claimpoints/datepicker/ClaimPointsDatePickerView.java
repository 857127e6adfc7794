/*
 * View contract for the claim-points date picker; it adds nothing to BaseDatePickerView and gives
 * the fragment, presenter and state one shared type.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import com.ixtatro.presentation.datepicker.BaseDatePickerView;

public interface ClaimPointsDatePickerView extends BaseDatePickerView {
}
