/*
 * Gives the presenter a TimetableView$$State as its view state, which stands between the presenter
 * and the attached view.
 */
package com.ixtatro.presentation.timetable;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TimetablePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TimetableView$$State();
    }
}
