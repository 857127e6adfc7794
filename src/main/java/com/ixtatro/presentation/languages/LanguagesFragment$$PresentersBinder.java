/*
 * Tells Moxy how to supply LanguagesFragment's presenter. getPresenterFields returns a list with a
 * single PresenterField for the field named presenter of type LanguagesPresenter. That field's
 * providePresenter creates a new LanguagesPresenter, and its bind writes the instance it receives
 * into the fragment's package-private field.
 */
package com.ixtatro.presentation.languages;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class LanguagesFragment$$PresentersBinder extends moxy.PresenterBinder<LanguagesFragment> {
    @Override
    public List<PresenterField<? super LanguagesFragment>> getPresenterFields() {
        List<PresenterField<? super LanguagesFragment>> list =
                new ArrayList<PresenterField<? super LanguagesFragment>>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<LanguagesFragment> {
        public PresenterBinder() {
            super("presenter", null, LanguagesPresenter.class);
        }

        @Override
        public void bind(LanguagesFragment view, MvpPresenter presenter) {
            // The cast relies on Moxy passing back an instance produced by providePresenter.
            view.presenter = (LanguagesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LanguagesFragment view) {
            return new LanguagesPresenter();
        }
    }
}
