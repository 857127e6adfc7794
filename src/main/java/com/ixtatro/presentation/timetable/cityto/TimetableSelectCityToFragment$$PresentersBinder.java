/*
 * Tells the Moxy delegate which presenter TimetableSelectCityToFragment holds and how to fill it.
 * getPresenterFields returns a single PresenterField. Its providePresenter creates a
 * TimetableSelectCityToPresenter, and its bind writes that presenter into the fragment's
 * package-private presenter field.
 */
package com.ixtatro.presentation.timetable.cityto;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableSelectCityToFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableSelectCityToFragment> {
    @Override public List<PresenterField<? super TimetableSelectCityToFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field added below.
        List<PresenterField<? super TimetableSelectCityToFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<TimetableSelectCityToFragment> {

        public PresenterBinder() {
            super("presenter", null, TimetableSelectCityToPresenter.class);
        }

        @Override
        public void bind(TimetableSelectCityToFragment target, MvpPresenter presenter) {
            // The cast matches the only type that providePresenter in this class creates.
            target.presenter = (TimetableSelectCityToPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimetableSelectCityToFragment target) {
            // Builds the presenter with its no-argument constructor; the fragment passed in is not
            // used.
            return new TimetableSelectCityToPresenter();
        }
    }
}
