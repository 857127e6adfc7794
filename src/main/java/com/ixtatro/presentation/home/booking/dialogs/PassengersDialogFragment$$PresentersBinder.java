/*
 * Tells Moxy how to fill the dialog fragment's one presenter field. The single binder in the list
 * builds a new presenter on request and assigns it, cast to the concrete type, into the fragment.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PassengersDialogFragment$$PresentersBinder extends moxy.PresenterBinder<PassengersDialogFragment> {
    
    public class PresenterBinder extends PresenterField<PassengersDialogFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" for PassengersDialogPresenter, passing
            // the middle argument as null.
            super("presenter", null, PassengersDialogPresenter.class);
        }

        @Override
        public void bind(PassengersDialogFragment target, MvpPresenter presenter) {
            target.presenter = (PassengersDialogPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(PassengersDialogFragment target) {
            // Creates a new presenter on each call without reading anything from the fragment.
            return new PassengersDialogPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PassengersDialogFragment>> getPresenterFields() {
        List<PresenterField<? super PassengersDialogFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new PresenterBinder());
        
        return presenters;
    }
}
