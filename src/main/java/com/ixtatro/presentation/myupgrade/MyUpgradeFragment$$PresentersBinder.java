/*
 * Tells the presenter library how to fill MyUpgradeFragment's presenter field. getPresenterFields
 * returns a one-item list holding PresenterBinder, whose providePresenter creates a
 * MyUpgradePresenter and whose bind casts it and stores it on the fragment.
 */
package com.ixtatro.presentation.myupgrade;

import java.util.ArrayList;
import java.util.List;

public class MyUpgradeFragment$$PresentersBinder extends moxy.PresenterBinder<MyUpgradeFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super MyUpgradeFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super MyUpgradeFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super MyUpgradeFragment>>(1);

        @SuppressWarnings("unchecked")
        moxy.presenter.PresenterField<MyUpgradeFragment> presenterField = new PresenterBinder();
        presenters.add(presenterField);

        return presenters;
    }


    public class PresenterBinder extends moxy.presenter.PresenterField<MyUpgradeFragment> {
        public PresenterBinder() {
            // The tag string matches the fragment field it fills, the id is null, and the class
            // fixes the presenter type that bind casts to.
            super("presenter", null, MyUpgradePresenter.class);
        }

        @Override
        public void bind(MyUpgradeFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (MyUpgradePresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(MyUpgradeFragment target) {
            return new MyUpgradePresenter();
        }
    }

}
