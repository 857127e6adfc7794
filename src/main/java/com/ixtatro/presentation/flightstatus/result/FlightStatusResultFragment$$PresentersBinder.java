/*
 * Tells Moxy how to fill the presenter field of FlightStatusResultFragment. A single
 * PresenterField entry creates a new FlightStatusResultPresenter when one is needed. It then
 * assigns that presenter, cast to its type, to the fragment's package-private field.
 */
package com.ixtatro.presentation.flightstatus.result;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightStatusResultFragment$$PresentersBinder extends moxy.PresenterBinder<FlightStatusResultFragment> {
    @Override
    public List<PresenterField<? super FlightStatusResultFragment>> getPresenterFields() {
        // The capacity of 1 matches the single injected presenter field.
        List<PresenterField<? super FlightStatusResultFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<FlightStatusResultFragment> {
        public PresenterBinder() {
            super("presenter", null, FlightStatusResultPresenter.class);
        }

        @Override
        public void bind(FlightStatusResultFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter in this binder only returns
            // FlightStatusResultPresenter.
            target.presenter = (FlightStatusResultPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FlightStatusResultFragment delegateTarget) {
            return new FlightStatusResultPresenter();
        }
    }
}
