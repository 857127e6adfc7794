/*
 * Tells Moxy how to fill SettingsFragment's presenter field. getPresenterFields returns a
 * one-element list with a PresenterBinder. That binder creates a SettingsPresenter in
 * providePresenter and assigns the presenter Moxy returns to the fragment's package-visible field
 * in bind.
 */
package com.ixtatro.presentation.settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends moxy.PresenterBinder<SettingsFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<SettingsFragment> {
        public PresenterBinder() {
            super("presenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            // The cast holds as long as Moxy passes back the presenter this field's
            // providePresenter created.
            target.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment target) {
            // A new presenter is created each time Moxy asks, and no data from the target fragment
            // is passed to it.
            return new SettingsPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super SettingsFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SettingsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
