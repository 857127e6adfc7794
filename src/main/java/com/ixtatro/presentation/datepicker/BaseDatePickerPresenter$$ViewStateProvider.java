/*
 * Gives Moxy a new BaseDatePickerView$$State as the view state for BaseDatePickerPresenter.
 */
package com.ixtatro.presentation.datepicker;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BaseDatePickerPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseDatePickerView$$State();
  }
}
