/*
 * Gives Moxy a new BookingSelectCityToView$$State each time BookingSelectCityToPresenter needs its
 * view state.
 */
package com.ixtatro.presentation.home.booking.cityto;

public class BookingSelectCityToPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new BookingSelectCityToView$$State();
    }
}
