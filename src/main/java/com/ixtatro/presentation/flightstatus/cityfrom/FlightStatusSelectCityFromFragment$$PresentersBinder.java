/*
 * Tells Moxy how to fill the fragment's presenter field. It returns a single PresenterField entry.
 * That entry creates a new FlightStatusSelectCityFromPresenter when asked and writes whatever
 * presenter it is handed into the fragment's presenter field.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightStatusSelectCityFromFragment$$PresentersBinder extends moxy.PresenterBinder<FlightStatusSelectCityFromFragment> {

  @Override
  public List<PresenterField<? super FlightStatusSelectCityFromFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super FlightStatusSelectCityFromFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<FlightStatusSelectCityFromFragment> {
    public PresenterBinder() {
      super("presenter", null, FlightStatusSelectCityFromPresenter.class);
    }

    @Override
    public void bind(FlightStatusSelectCityFromFragment target, MvpPresenter presenter) {
      // A cast is needed because Moxy passes the presenter as a plain MvpPresenter.
      target.presenter = (FlightStatusSelectCityFromPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FlightStatusSelectCityFromFragment target) {
      // Creates a new instance on every call and passes no arguments.
      return new FlightStatusSelectCityFromPresenter();
    }
  }
}
