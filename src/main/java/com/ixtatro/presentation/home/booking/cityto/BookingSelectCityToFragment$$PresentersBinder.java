/*
 * Lets Moxy create BookingSelectCityToPresenter for BookingSelectCityToFragment. The single
 * descriptor from getPresenterFields builds the presenter in providePresenter and stores it in the
 * fragment with bind.
 */
package com.ixtatro.presentation.home.booking.cityto;

public class BookingSelectCityToFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment> {

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment>> getPresenterFields() {
        // One slot, matching the fragment's single injected presenter.
        java.util.List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment> {

        public PresenterBinder() {
            // The tag "presenter" is the fragment's field name, and no presenter id is given.
            super("presenter", null, com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter.class);
        }

        @Override
        public void bind(com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment target, moxy.MvpPresenter presenter) {
            // The cast holds for presenters from providePresenter below, which always returns this
            // class.
            target.presenter = (com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment delegated) {
            // No-argument construction; the interactor is injected later through
            // injectDependencies.
            return new com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter();
        }
    }
}
