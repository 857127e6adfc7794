/*
 * Airport-list screen for picking the timetable's destination city; all list behaviour comes from
 * AirportsFragment, and this class only exposes the presenter that Moxy injects.
 */
package com.ixtatro.presentation.timetable.cityto;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class TimetableSelectCityToFragment extends AirportsFragment<TimetableSelectCityToView> implements TimetableSelectCityToView {

    @InjectPresenter
    TimetableSelectCityToPresenter presenter;

    @Override
    public TimetableSelectCityToPresenter getPresenter() {
        return presenter;
    }

}
