/*
 * Tells Moxy how RoomsFragment gets its presenter. getPresenterFields returns one field
 * descriptor: its providePresenter builds a new RoomsPresenter when Moxy needs one, and its bind
 * then stores that presenter in the fragment.
 */
package com.ixtatro.presentation.stopover.rooms;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RoomsFragment$$PresentersBinder extends moxy.PresenterBinder<RoomsFragment> {

    @Override
    public List<PresenterField<? super RoomsFragment>> getPresenterFields() {
        List<PresenterField<? super RoomsFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<RoomsFragment> {

        public PresenterBinder() {
            super("presenter", null, RoomsPresenter.class);
        }

        @Override
        public void bind(RoomsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter and the class passed to super both use
            // RoomsPresenter.
            target.presenter = (RoomsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RoomsFragment delegated) {
            return new RoomsPresenter();
        }
    }
}
