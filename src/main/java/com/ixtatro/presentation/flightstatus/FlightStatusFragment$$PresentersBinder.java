/*
 * Moxy presenter binder for FlightStatusFragment. It declares one presenter field, builds a new
 * FlightStatusPresenter whenever Moxy asks for one, and writes the presenter Moxy hands back into
 * the fragment's presenter field.
 */
package com.ixtatro.presentation.flightstatus;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightStatusFragment$$PresentersBinder extends moxy.PresenterBinder<FlightStatusFragment> {

    @Override
    public List<PresenterField<? super FlightStatusFragment>> getPresenterFields() {
        // The capacity of one matches the single presenter field declared below.
        List<PresenterField<? super FlightStatusFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<FlightStatusFragment> {
        public PresenterBinder() {
            super("presenter", null, FlightStatusPresenter.class);
        }

        @Override
        public void bind(FlightStatusFragment target, MvpPresenter presenter) {
            // The cast matches the presenter class declared in the constructor and the instance
            // built by providePresenter.
            target.presenter = (FlightStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FlightStatusFragment target) {
            return new FlightStatusPresenter();
        }
    }
}
