/*
 * Gives Moxy a new BookingDatesPickerView$$State whenever it asks for this presenter's view state.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BookingDatesPickerPresenter$$ViewStateProvider
    extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BookingDatesPickerView$$State();
  }
}
