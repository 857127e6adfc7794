/*
 * Gives Moxy a new TimetableSelectCityFromView$$State each time this presenter needs a view state.
 */
package com.ixtatro.presentation.timetable.cityfrom;

public class TimetableSelectCityFromPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView$$State();
    }
}
