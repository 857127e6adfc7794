/*
 * Supplies the presenter-binding list for TimetableFragment: one entry that creates a
 * TimetablePresenter and writes it into the fragment's presenter field.
 */
package com.ixtatro.presentation.timetable;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TimetableFragment$$PresentersBinder extends moxy.PresenterBinder<TimetableFragment> {
    @Override
    public List<PresenterField<? super TimetableFragment>> getPresenterFields() {
        List<PresenterField<? super TimetableFragment>> presenters = new ArrayList<>(1);
        
        // Only the "presenter" field is registered, so the list has exactly one element.
        presenters.add(new PresenterBinder());
        
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TimetableFragment> {
        public PresenterBinder() {
            // Field name "presenter", no tag (null) and TimetablePresenter as the presenter type
            // identify this binding.
            super("presenter", null, TimetablePresenter.class);
        }

        @Override
        public void bind(TimetableFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates TimetablePresenter instances.
            target.presenter = (TimetablePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimetableFragment target) {
            // Builds a fresh presenter with no arguments whenever one is needed for this fragment.
            return new TimetablePresenter();
        }
    }
}
