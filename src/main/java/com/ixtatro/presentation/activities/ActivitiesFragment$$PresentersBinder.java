/*
 * Tells Moxy how to create and attach ActivitiesFragment's presenter. Its one field descriptor,
 * keyed by the tag "presenter", builds a new ActivitiesPresenter on request and writes whatever
 * presenter Moxy hands back into the fragment's presenter field.
 */
package com.ixtatro.presentation.activities;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ActivitiesFragment$$PresentersBinder extends moxy.PresenterBinder<ActivitiesFragment> {
    public class PresenterBinder extends PresenterField<ActivitiesFragment> {
        public PresenterBinder() {
            super("presenter", null, ActivitiesPresenter.class);
        }

        @Override
        public void bind(ActivitiesFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy returns a presenter of the class declared in the constructor
            // above.
            target.presenter = (ActivitiesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ActivitiesFragment target) {
            return new ActivitiesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ActivitiesFragment>> getPresenterFields() {
        // The capacity of 1 matches the fragment's single injected presenter.
        ArrayList<PresenterField<? super ActivitiesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
