/*
 * Screen that lists destination airports with AirportsFragment's UI and exposes the Moxy-injected
 * presenter through getPresenter.
 */
package com.ixtatro.presentation.home.booking.cityto;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class BookingSelectCityToFragment extends AirportsFragment<BookingSelectCityToView>
        implements BookingSelectCityToView {

    /**
     * Package-private so the binder can set it.
     */
    @InjectPresenter
    BookingSelectCityToPresenter presenter;

    @Override
    public BookingSelectCityToPresenter getPresenter() {
        return presenter;
    }
}
