/*
 * Tells Moxy which presenter MainContentFragment holds and how to make it. getPresenterFields
 * returns a one-element list holding a single PresenterBinder. Its providePresenter builds a new
 * MainContentPresenter, and its bind writes the presenter Moxy supplies into the fragment's
 * package-private presenter field.
 */
package com.ixtatro.presentation.main.content;

import java.util.List;

public class MainContentFragment$$PresentersBinder extends moxy.PresenterBinder<MainContentFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super MainContentFragment>> getPresenterFields() {
        java.util.ArrayList<moxy.presenter.PresenterField<? super MainContentFragment>> presenters = new java.util.ArrayList<>(1);
        com.ixtatro.presentation.main.content.MainContentFragment$$PresentersBinder.PresenterBinder presenterBinder;
        presenterBinder = new com.ixtatro.presentation.main.content.MainContentFragment$$PresentersBinder.PresenterBinder();
        presenters.add(presenterBinder);
        return presenters;
    }
    
    
    public class PresenterBinder extends moxy.presenter.PresenterField<MainContentFragment> {
        public PresenterBinder() {
            // The tag "presenter" matches the fragment field this binder fills, and
            // MainContentPresenter.class is the type that bind casts to.
            super("presenter", null, MainContentPresenter.class);
        }

        @Override
        public void bind(MainContentFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (MainContentPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(MainContentFragment target) {
            com.ixtatro.presentation.main.content.MainContentPresenter presenter = new MainContentPresenter();
            return presenter;
        }
    }
}
