/*
 * Tells Moxy the dates picker fragment has one presenter field. PresenterBinder names that field
 * "presenter", makes a new StopoverDatesPickerPresenter when Moxy asks for one, and writes the
 * presenter it gets back into the fragment.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverDatesPickerFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverDatesPickerFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super StopoverDatesPickerFragment>> getPresenterFields() {
        List<PresenterField<? super StopoverDatesPickerFragment>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }

    public class PresenterBinder extends PresenterField<StopoverDatesPickerFragment> {

        public PresenterBinder() {
            super("presenter", null, StopoverDatesPickerPresenter.class);
        }

        @Override
        public void bind(@NonNull StopoverDatesPickerFragment target, @NonNull MvpPresenter presenter) {
            // The cast relies on providePresenter having made this presenter type.
            target.presenter = (StopoverDatesPickerPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull StopoverDatesPickerFragment delegated) {
            // A new presenter is built on each call, and Moxy decides when to call.
            return new StopoverDatesPickerPresenter();
        }
    }

}
