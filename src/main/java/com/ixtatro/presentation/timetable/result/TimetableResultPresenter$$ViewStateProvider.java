/*
 * Builds the timetable result view state: every call to getViewState returns a new
 * TimetableResultView$$State.
 */
package com.ixtatro.presentation.timetable.result;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TimetableResultPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TimetableResultView$$State();
    }
}
