/*
 * Tells the Moxy delegate how TimetableDatesPickerFragment gets its presenter. It exposes one
 * PresenterField; providePresenter creates a TimetableDatesPickerPresenter, and bind stores it in
 * the fragment's package-private presenter field.
 */
package com.ixtatro.presentation.timetable.datespicker;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableDatesPickerFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableDatesPickerFragment> {
    @Override
    public List<PresenterField<? super TimetableDatesPickerFragment>> getPresenterFields() {
        // The capacity of 1 matches the single field registered below.
        List<PresenterField<? super TimetableDatesPickerFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<TimetableDatesPickerFragment> {

        public PresenterBinder() {
            super("presenter", null, TimetableDatesPickerPresenter.class);
        }

        @Override
        public void bind(TimetableDatesPickerFragment target, MvpPresenter presenter) {
            // The cast matches the only type that providePresenter in this class creates.
            target.presenter = (TimetableDatesPickerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimetableDatesPickerFragment target) {
            // Builds the presenter with its no-argument constructor, without using the fragment
            // argument.
            return new TimetableDatesPickerPresenter();
        }
    }
}
