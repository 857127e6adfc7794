/*
 * Lets Moxy fill ClaimPointsFragment's presenter field. getPresenterFields lists one
 * PresenterBinder, whose tag "presenter" and class ClaimPointsPresenter identify the presenter
 * Moxy stores. providePresenter creates a new ClaimPointsPresenter when none is stored, and bind
 * casts and assigns whichever instance Moxy supplies.
 */
package com.ixtatro.presentation.claimpoints;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ClaimPointsFragment$$PresentersBinder extends moxy.PresenterBinder<ClaimPointsFragment> {

    @Override
    public List<PresenterField<? super ClaimPointsFragment>> getPresenterFields() {
        List<PresenterField<? super ClaimPointsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ClaimPointsFragment> {
        public PresenterBinder() {
            super("presenter", null, ClaimPointsPresenter.class);
        }

        @Override
        public void bind(ClaimPointsFragment target, MvpPresenter presenter) {
            target.presenter = (ClaimPointsPresenter) presenter;
        }

        @Override
        public MvpPresenter<? extends Object> providePresenter(ClaimPointsFragment target) {
            return new ClaimPointsPresenter();
        }
    }
}
