/*
 * Tells Moxy that HomeContainerFragment has exactly one presenter field, named presenter, of type
 * HomeContainerPresenter and with a null tag. Moxy calls providePresenter when it needs a new
 * instance, which here is always a plain new HomeContainerPresenter, and calls bind to write the
 * instance it holds into the fragment's presenter field, so that field is only usable after Moxy
 * has bound it.
 */
package com.ixtatro.presentation.home.container;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class HomeContainerFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.home.container.HomeContainerFragment> {
    @Override
    public List<PresenterField<? super com.ixtatro.presentation.home.container.HomeContainerFragment>> getPresenterFields() {
        List<PresenterField<? super com.ixtatro.presentation.home.container.HomeContainerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<com.ixtatro.presentation.home.container.HomeContainerFragment> {
        public PresenterBinder() {
            super("presenter", null, com.ixtatro.presentation.home.container.HomeContainerPresenter.class);
        }

        @Override
        public void bind(com.ixtatro.presentation.home.container.HomeContainerFragment target, MvpPresenter presenter) {
            target.presenter = (com.ixtatro.presentation.home.container.HomeContainerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.ixtatro.presentation.home.container.HomeContainerFragment delegated) {
            return new com.ixtatro.presentation.home.container.HomeContainerPresenter();
        }
    }

}
