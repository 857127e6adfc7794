/*
 * Tells Moxy how to fill ServicesTabFragment's presenter field. getPresenterFields returns a
 * one-element list holding a PresenterBinder. Its providePresenter creates a new
 * ServicesTabPresenter, and its bind stores the presenter Moxy hands back into the fragment's
 * package-visible presenter field.
 */
package com.ixtatro.presentation.services.tab;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ServicesTabFragment$$PresentersBinder extends moxy.PresenterBinder<ServicesTabFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<ServicesTabFragment> {
        public PresenterBinder() {
            // Passes Moxy's PresenterField the field tag "presenter", no presenter id, and the
            // presenter class.
            super("presenter", null, ServicesTabPresenter.class);
        }

        @Override
        public void bind(ServicesTabFragment target, MvpPresenter presenter) {
            // The cast holds as long as Moxy passes back the presenter built by this field's
            // providePresenter.
            target.presenter = (ServicesTabPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ServicesTabFragment target) {
            return new ServicesTabPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super ServicesTabFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ServicesTabFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
