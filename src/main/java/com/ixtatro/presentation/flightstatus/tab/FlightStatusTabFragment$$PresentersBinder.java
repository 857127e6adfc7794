/*
 * Moxy presenter binder for FlightStatusTabFragment. It declares one presenter field, tells Moxy
 * how to create a FlightStatusTabPresenter for it, and writes the presenter Moxy supplies into the
 * fragment's presenter field.
 */
package com.ixtatro.presentation.flightstatus.tab;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FlightStatusTabFragment$$PresentersBinder extends moxy.PresenterBinder<FlightStatusTabFragment> {

  @Override
  public List<PresenterField<? super FlightStatusTabFragment>> getPresenterFields() {
    // Capacity 1 matches the single presenter field declared here.
    List<PresenterField<? super FlightStatusTabFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<FlightStatusTabFragment> {
    public PresenterBinder() {
      // Uses the tag "presenter" with no presenter id; the class lets Moxy find the matching view
      // state.
      super("presenter", null, FlightStatusTabPresenter.class);
    }

    @Override
    public void bind(FlightStatusTabFragment target, MvpPresenter presenter) {
      target.presenter = (FlightStatusTabPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FlightStatusTabFragment delegateView) {
      // Builds a new presenter each time Moxy asks for one.
      return new FlightStatusTabPresenter();
    }
  }
}
