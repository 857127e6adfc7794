/*
 * Tells Moxy how to supply the one presenter field of TicketsFragment. getPresenterFields returns
 * a single PresenterField; Moxy calls its providePresenter to create a TicketsPresenter and its
 * bind to write that presenter into the fragment's package-visible field.
 */
package com.ixtatro.presentation.home.tickets;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TicketsFragment$$PresentersBinder extends moxy.PresenterBinder<TicketsFragment> {

    @Override
    public List<PresenterField<? super TicketsFragment>> getPresenterFields() {
        List<PresenterField<? super TicketsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TicketsFragment> {

        public PresenterBinder() {
            // Registers tag "presenter" with a null presenter id, and TicketsPresenter.class so
            // Moxy knows which presenter type fills the field.
            super("presenter", null, TicketsPresenter.class);
        }

        @Override
        public void bind(TicketsFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter stored under this field comes from
            // providePresenter below, which only ever creates a TicketsPresenter.
            target.presenter = (TicketsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TicketsFragment target) {
            return new TicketsPresenter();
        }
    }

}
