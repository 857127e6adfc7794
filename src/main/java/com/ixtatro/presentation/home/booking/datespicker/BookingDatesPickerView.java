/*
 * Adds showDates to the base dates-picker view contract. Its AddToEndSingleStrategy annotation
 * means only the latest state is kept for replay.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.presentation.datespicker.BaseDatesPickerView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BookingDatesPickerView extends BaseDatesPickerView {

  @StateStrategyType(AddToEndSingleStrategy.class)
  void showDates(BookingDatesPickerState state);
}
