/*
 * Gives the presenter a new TimetableFlightInfoView$$State as its view state.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TimetableFlightInfoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TimetableFlightInfoView$$State();
  }
}
