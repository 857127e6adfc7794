/*
 * Gives Moxy a new TimetableSelectCityToView$$State for each TimetableSelectCityToPresenter, which
 * records that presenter's view commands.
 */
package com.ixtatro.presentation.timetable.cityto;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TimetableSelectCityToPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TimetableSelectCityToView$$State();
    }
}
