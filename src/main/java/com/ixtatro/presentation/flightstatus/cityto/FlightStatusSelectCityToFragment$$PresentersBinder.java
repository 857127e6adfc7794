/*
 * Tells the MVP library how to give FlightStatusSelectCityToFragment its presenter. It does this
 * through one binding that creates a FlightStatusSelectCityToPresenter and writes it into the
 * fragment's presenter field.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightStatusSelectCityToFragment$$PresentersBinder extends moxy.PresenterBinder<FlightStatusSelectCityToFragment> {

    @Override
    public List<PresenterField<? super FlightStatusSelectCityToFragment>> getPresenterFields() {
        List<PresenterField<? super FlightStatusSelectCityToFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<FlightStatusSelectCityToFragment> {
        public PresenterBinder() {
            super(
                "presenter",
                null,
                FlightStatusSelectCityToPresenter.class
            );
        }

        @Override
        public void bind(FlightStatusSelectCityToFragment target, MvpPresenter presenter) {
            // Writes straight into the package-private field, so this binder has to stay in the
            // fragment's package. The cast matches the type that providePresenter creates.
            target.presenter = (FlightStatusSelectCityToPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FlightStatusSelectCityToFragment delegated) {
            return new FlightStatusSelectCityToPresenter();
        }
    }
}
