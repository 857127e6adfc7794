/*
 * Tells Moxy how to give TimetableResultFragment its one presenter. getPresenterFields lists a
 * single field entry named "presenter" of type TimetableResultPresenter. providePresenter builds a
 * new presenter with no arguments, and bind casts it and stores it in the fragment's field.
 */
package com.ixtatro.presentation.timetable.result;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableResultFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableResultFragment> {

    public class PresenterBinder extends PresenterField<TimetableResultFragment> {
        public PresenterBinder() {
            // The null argument is the tag passed to PresenterField, alongside the field name and
            // presenter class.
            super("presenter", null, TimetableResultPresenter.class);
        }

        @Override
        public void bind(TimetableResultFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates TimetableResultPresenter.
            target.presenter = (TimetableResultPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimetableResultFragment target) {
            return new TimetableResultPresenter();
        }
    }

    @Override
    public List<PresenterField<? super TimetableResultFragment>> getPresenterFields() {
        List<PresenterField<? super TimetableResultFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }

}
