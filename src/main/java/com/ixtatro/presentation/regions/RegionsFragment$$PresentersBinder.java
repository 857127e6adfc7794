/*
 * Tells Moxy that RegionsFragment has exactly one presenter field, named "presenter" and with no
 * tag. Moxy creates that presenter as a new RegionsPresenter and assigns it to the field by
 * casting.
 */
package com.ixtatro.presentation.regions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RegionsFragment$$PresentersBinder extends moxy.PresenterBinder<RegionsFragment> {
    @Override
    public List<PresenterField<? super RegionsFragment>> getPresenterFields() {
        List presenters = new ArrayList(1);
        presenters.add(new RegionsFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<RegionsFragment> {
        public PresenterBinder() {
            super("presenter", null, RegionsPresenter.class);
        }

        @Override
        public void bind(RegionsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns nothing but RegionsPresenter.
            target.presenter = (RegionsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegionsFragment target) {
            return new RegionsPresenter();
        }
    }
}
