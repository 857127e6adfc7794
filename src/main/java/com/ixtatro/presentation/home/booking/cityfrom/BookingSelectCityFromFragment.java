/*
 * Screen that lists origin airports with AirportsFragment's UI and exposes the Moxy-injected
 * presenter through getPresenter.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class BookingSelectCityFromFragment
        extends AirportsFragment<BookingSelectCityFromView>
        implements BookingSelectCityFromView {

    /**
     * Package-private so the presenters binder in this package can assign it.
     */
    @InjectPresenter
    BookingSelectCityFromPresenter presenter;

    @Override
    public BookingSelectCityFromPresenter getPresenter() {
        return presenter;
    }
}
