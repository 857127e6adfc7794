/*
 * Connects BookingSelectCityFromFragment to its presenter for Moxy. getPresenterFields returns one
 * field descriptor. Moxy asks that descriptor for a presenter through providePresenter and then
 * calls bind to store the presenter in the fragment's field.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

public class BookingSelectCityFromFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment> {

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment>> getPresenterFields() {
        // Capacity one matches the fragment's single @InjectPresenter field.
        java.util.List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment> {

        public PresenterBinder() {
            // The tag is the fragment's field name, and the null second argument leaves the
            // presenter id unset.
            super("presenter", null, com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter.class);
        }

        @Override
        public void bind(com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment target, moxy.MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter below, which always builds
            // this class.
            target.presenter = (com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment delegated) {
            // The constructor takes no arguments, so the presenter receives its interactor later
            // through injectDependencies.
            return new com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter();
        }
    }
}
