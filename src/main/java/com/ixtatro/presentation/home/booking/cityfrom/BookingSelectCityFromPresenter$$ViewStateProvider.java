/*
 * Gives Moxy a fresh BookingSelectCityFromView$$State whenever BookingSelectCityFromPresenter asks
 * for a view state.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

public class BookingSelectCityFromPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new BookingSelectCityFromView$$State();
    }
}
