/*
 * Tells Moxy how to create the fragment's presenter and hand it back. The one PresenterField in
 * the list is tagged "presenter" with no presenter id. providePresenter builds a fresh
 * TimetableFlightInfoPresenter. bind casts the presenter Moxy supplies and stores it in the
 * fragment's package-visible presenter field.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableFlightInfoFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableFlightInfoFragment> {
  @Override
  public List<PresenterField<? super TimetableFlightInfoFragment>> getPresenterFields() {
    List<PresenterField<? super TimetableFlightInfoFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<TimetableFlightInfoFragment> {
    public PresenterBinder() {
      super("presenter", null, TimetableFlightInfoPresenter.class);
    }

    @Override
    public void bind(TimetableFlightInfoFragment target, MvpPresenter presenter) {
      target.presenter = (TimetableFlightInfoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TimetableFlightInfoFragment target) {
      return new TimetableFlightInfoPresenter();
    }
  }
}
