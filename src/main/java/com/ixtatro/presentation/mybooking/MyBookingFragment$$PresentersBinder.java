/*
 * Describes to Moxy the single presenter field of MyBookingFragment: the tag "presenter", a null
 * second argument and the MyBookingPresenter class. providePresenter creates a new
 * MyBookingPresenter with its no-argument constructor. bind casts the presenter that Moxy hands
 * over and stores it in the fragment's package-visible field. getPresenterFields builds a new
 * one-element list on every call.
 */
package com.ixtatro.presentation.mybooking;

import java.util.ArrayList;
import java.util.List;

public class MyBookingFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.mybooking.MyBookingFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<com.ixtatro.presentation.mybooking.MyBookingFragment> {
        public PresenterBinder() {
            super("presenter", null, com.ixtatro.presentation.mybooking.MyBookingPresenter.class);
        }

        @Override
        public void bind(com.ixtatro.presentation.mybooking.MyBookingFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (com.ixtatro.presentation.mybooking.MyBookingPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.ixtatro.presentation.mybooking.MyBookingFragment delegateProvider) {
            return new com.ixtatro.presentation.mybooking.MyBookingPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.mybooking.MyBookingFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super com.ixtatro.presentation.mybooking.MyBookingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
