/*
 * Tells Moxy how to fill BookingFragment's presenter field. getPresenterFields returns a single
 * field descriptor, which creates a new BookingPresenter when Moxy needs one and assigns the
 * instance Moxy hands back into the fragment.
 */
package com.ixtatro.presentation.home.booking;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BookingFragment$$PresentersBinder extends moxy.PresenterBinder<BookingFragment> {

    public class PresenterBinder extends PresenterField<BookingFragment> {

        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    BookingPresenter.class
            );
        }

        @Override
        public void bind(BookingFragment target, MvpPresenter presenter) {
            // The cast holds because this descriptor's provider only ever builds BookingPresenter.
            target.presenter = (BookingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BookingFragment target) {
            return new BookingPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BookingFragment>> getPresenterFields() {
        List<PresenterField<? super BookingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
