/*
 * Tells Moxy that the fragment has one presenter field, tagged "presenter" and typed
 * SavedPassengersPresenter. Moxy uses providePresenter to create the presenter with its
 * no-argument constructor, and bind to store it in the fragment's package-private presenter field.
 */
package com.ixtatro.presentation.savedpassengers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SavedPassengersFragment$$PresentersBinder extends moxy.PresenterBinder<SavedPassengersFragment> {

    @Override
    public List<PresenterField<? super SavedPassengersFragment>> getPresenterFields() {
        List<PresenterField<? super SavedPassengersFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<SavedPassengersFragment> {

        public PresenterBinder() {
            super("presenter", null, SavedPassengersPresenter.class);
        }

    @Override
        public void bind(SavedPassengersFragment target, MvpPresenter presenter) {
            // The cast holds when the presenter passed in is the one this field's providePresenter
            // created.
            target.presenter = (SavedPassengersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SavedPassengersFragment delegated) {
            return new SavedPassengersPresenter();
        }
    }
}
