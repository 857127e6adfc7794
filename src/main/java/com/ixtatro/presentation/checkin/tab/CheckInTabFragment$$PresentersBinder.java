/*
 * Tells Moxy which presenter field CheckInTabFragment has, how to create its CheckInTabPresenter
 * and how to put that presenter into the field. getPresenterFields returns a single
 * PresenterBinder, whose tag "presenter" and class identify the stored presenter. Moxy calls
 * providePresenter only when it holds no presenter for that field, then calls bind.
 */
package com.ixtatro.presentation.checkin.tab;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CheckInTabFragment$$PresentersBinder extends moxy.PresenterBinder<CheckInTabFragment> {

    @Override
    public List<PresenterField<? super CheckInTabFragment>> getPresenterFields() {
        List<PresenterField<? super CheckInTabFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<CheckInTabFragment> {
        public PresenterBinder() {
            super("presenter", null, CheckInTabPresenter.class);
        }

        @Override
        public void bind(CheckInTabFragment target, MvpPresenter presenter) {
            target.presenter = (CheckInTabPresenter) presenter;
        }

        @Override
        public MvpPresenter<? extends Object> providePresenter(CheckInTabFragment target) {
            return new CheckInTabPresenter();
        }
    }
}
