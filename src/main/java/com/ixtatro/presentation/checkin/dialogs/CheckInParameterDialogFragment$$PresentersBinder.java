/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single field
 * descriptor, which creates a new CheckInParameterDialogPresenter when Moxy asks for one and then
 * assigns it to the fragment's package-private presenter field.
 */
package com.ixtatro.presentation.checkin.dialogs;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CheckInParameterDialogFragment$$PresentersBinder extends moxy.PresenterBinder<CheckInParameterDialogFragment> {

    @Override
    public List<PresenterField<? super CheckInParameterDialogFragment>> getPresenterFields() {
        List<PresenterField<? super CheckInParameterDialogFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    
    public class PresenterBinder extends PresenterField<CheckInParameterDialogFragment> {

        public PresenterBinder() {
            // Passes the tag "presenter", no presenter id and the presenter class, which Moxy uses
            // to pick the presenter type.
            super("presenter", null, CheckInParameterDialogPresenter.class);
        }

        @Override
        public void bind(CheckInParameterDialogFragment target, MvpPresenter presenter) { target.presenter = (CheckInParameterDialogPresenter) presenter;}

        @Override
        public MvpPresenter<?> providePresenter(CheckInParameterDialogFragment delegate) {
            // A fresh presenter built with no arguments; its interactor is filled in by
            // injectDependencies, not here.
            CheckInParameterDialogPresenter presenter = new CheckInParameterDialogPresenter();
            return presenter;
        }

    }

}
