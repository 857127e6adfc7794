/*
 * Tells Moxy how to supply NewPassengerFragment with its presenter. getPresenterFields returns one
 * field descriptor: its providePresenter creates a NewPassengerPresenter, and its bind stores the
 * presenter that Moxy hands back into the fragment's presenter field.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NewPassengerFragment$$PresentersBinder extends moxy.PresenterBinder<NewPassengerFragment> {
    public class PresenterBinder extends PresenterField<NewPassengerFragment> {
        public PresenterBinder() {
            super("presenter", null, NewPassengerPresenter.class);
        }

        @Override
        public void bind(NewPassengerFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter, the only source of presenters for this
            // descriptor, builds a NewPassengerPresenter.
            target.presenter = (NewPassengerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewPassengerFragment target) {
            return new NewPassengerPresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewPassengerFragment>> getPresenterFields() {
        List<PresenterField<? super NewPassengerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
