/*
 * Origin-airport picker for the timetable; AirportsFragment does the work, and this class only
 * supplies the injected presenter.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class TimetableSelectCityFromFragment extends AirportsFragment<TimetableSelectCityFromView> implements TimetableSelectCityFromView {

    @InjectPresenter
    TimetableSelectCityFromPresenter presenter;

    /* Public */

    @Override
    public TimetableSelectCityFromPresenter getPresenter() {
        // Returns the field that Moxy's generated binder fills.
        return presenter;
    }
}
