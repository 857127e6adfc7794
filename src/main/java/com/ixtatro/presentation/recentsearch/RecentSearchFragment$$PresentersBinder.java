/*
 * Tells Moxy how to create and assign the fragment's single presenter. getPresenterFields returns
 * one field binder, which builds a new RecentSearchPresenter when asked and writes the instance
 * Moxy returns into the fragment's presenter field.
 */
package com.ixtatro.presentation.recentsearch;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RecentSearchFragment$$PresentersBinder extends moxy.PresenterBinder<RecentSearchFragment> {
    
    public class PresenterBinder extends PresenterField<RecentSearchFragment> {
        public PresenterBinder() {
            super("presenter", null, RecentSearchPresenter.class);
        }

        @Override
        public void bind(RecentSearchFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having been built by providePresenter below, which
            // creates a RecentSearchPresenter.
            target.presenter = (RecentSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecentSearchFragment delegated) {
            // The fragment argument is ignored, so every presenter is built the same way.
            return new RecentSearchPresenter();
        }
    }

    @Override
    public List<PresenterField<? super RecentSearchFragment>> getPresenterFields() {
        List<PresenterField<? super RecentSearchFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
