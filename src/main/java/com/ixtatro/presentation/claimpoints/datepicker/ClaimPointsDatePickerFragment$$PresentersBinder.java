/*
 * Lets Moxy create and assign the date picker's presenter. getPresenterFields returns a list
 * holding one field binder. providePresenter creates a ClaimPointsDatePickerPresenter, and bind
 * casts it into target.presenter.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import java.util.ArrayList;
import java.util.List;

public class ClaimPointsDatePickerFragment$$PresentersBinder extends moxy.PresenterBinder<ClaimPointsDatePickerFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<ClaimPointsDatePickerFragment> {
        public PresenterBinder() {
            super("presenter", null, ClaimPointsDatePickerPresenter.class);
        }

        @Override
        public void bind(ClaimPointsDatePickerFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (ClaimPointsDatePickerPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ClaimPointsDatePickerFragment delegateProvider) {
            // delegateProvider is not used, so every call returns a new presenter instance.
            return new ClaimPointsDatePickerPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super ClaimPointsDatePickerFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ClaimPointsDatePickerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
