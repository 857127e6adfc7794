/*
 * Tells Moxy how to fill the fragment's presenter field. The one PresenterField creates a new
 * TimetableSelectCityFromPresenter on request and assigns it into the fragment.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableSelectCityFromFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableSelectCityFromFragment> {

    @Override
    public List<PresenterField<? super TimetableSelectCityFromFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field that is added.
        List<PresenterField<? super TimetableSelectCityFromFragment>> presenters =
                new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<TimetableSelectCityFromFragment> {

        public PresenterBinder() {
            super("presenter", null, TimetableSelectCityFromPresenter.class);
        }

        @Override
        public void bind(TimetableSelectCityFromFragment target, MvpPresenter presenter) {
            // The field is package-private, so this binder in the same package can write it
            // directly.
            target.presenter = (TimetableSelectCityFromPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimetableSelectCityFromFragment delegated) {
            TimetableSelectCityFromPresenter presenter = new TimetableSelectCityFromPresenter();

            return presenter;
        }
    }
}
