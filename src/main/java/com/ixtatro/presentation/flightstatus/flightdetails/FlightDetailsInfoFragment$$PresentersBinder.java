/*
 * Tells the MVP library how to give FlightDetailsInfoFragment its presenter. It uses one binding,
 * tagged "presenter", that creates a FlightDetailsInfoPresenter and stores it in the fragment.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightDetailsInfoFragment$$PresentersBinder extends moxy.PresenterBinder<FlightDetailsInfoFragment> {

    @Override
    public List<PresenterField<? super FlightDetailsInfoFragment>> getPresenterFields() {
        List<PresenterField<? super FlightDetailsInfoFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<FlightDetailsInfoFragment> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    FlightDetailsInfoPresenter.class
            );
        }

        @Override
        public void bind(FlightDetailsInfoFragment target, MvpPresenter presenter) {
            // Assigns the package-private field directly, so this binder has to stay in the
            // fragment's package.
            target.presenter = (FlightDetailsInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FlightDetailsInfoFragment delegated) {
            // Builds the presenter with no arguments; the delegated fragment is not consulted.
            return new FlightDetailsInfoPresenter();
        }
    }
}
