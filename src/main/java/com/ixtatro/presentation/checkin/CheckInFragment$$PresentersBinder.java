/*
 * Tells Moxy how to create and attach the fragment's presenter. getPresenterFields lists one field
 * descriptor: its providePresenter builds a new CheckInPresenter, and its bind stores whichever
 * presenter Moxy hands back into the fragment's presenter field.
 */
package com.ixtatro.presentation.checkin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CheckInFragment$$PresentersBinder extends moxy.PresenterBinder<CheckInFragment> {
    public class PresenterBinder extends PresenterField<CheckInFragment> {
        public PresenterBinder() {
            super("presenter", null, CheckInPresenter.class);
        }

        @Override
        public void bind(CheckInFragment target, MvpPresenter presenter) {
            // The cast holds because the descriptor declares CheckInPresenter.class as its
            // presenter type.
            target.presenter = (CheckInPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckInFragment target) {
            return new CheckInPresenter();
        }
    }


    @Override
    public List<PresenterField<? super CheckInFragment>> getPresenterFields() {
        List<PresenterField<? super CheckInFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
