/*
 * Tells Moxy how to fill HomeTabFragment's presenter field. getPresenterFields returns a single
 * field description. That description creates a new HomeTabPresenter when asked, and stores
 * whatever presenter it is handed into the fragment's presenter field.
 */
package com.ixtatro.presentation.home.tab;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class HomeTabFragment$$PresentersBinder extends moxy.PresenterBinder<HomeTabFragment> {

    @Override
    public List<PresenterField<? super HomeTabFragment>> getPresenterFields() {
        List<PresenterField<? super HomeTabFragment>> list = new ArrayList<>(1);
        list.add(new HomeTabFragment$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<HomeTabFragment> {
        public PresenterBinder() {
            // The field name matches HomeTabFragment.presenter, and the class must match the cast
            // in bind.
            super("presenter", null, HomeTabPresenter.class);
        }

        public void bind(HomeTabFragment target, MvpPresenter presenter) {
            target.presenter = (HomeTabPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(HomeTabFragment target) {
            return new HomeTabPresenter();
        }
    }

}
