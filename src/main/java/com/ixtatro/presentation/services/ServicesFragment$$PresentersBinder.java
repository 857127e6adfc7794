/*
 * Tells the Moxy presenter machinery how to fill the fragment's presenter field.
 * getPresenterFields returns a one-element list holding a PresenterBinder, which supplies a fresh
 * ServicesPresenter through providePresenter and writes the resolved instance back into the
 * fragment through bind.
 */
package com.ixtatro.presentation.services;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ServicesFragment$$PresentersBinder extends moxy.PresenterBinder<ServicesFragment> {

    @Override
    public List<PresenterField<? super ServicesFragment>> getPresenterFields() {
        List<PresenterField<? super ServicesFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    /**
     * Binder for presenter {@link ServicesPresenter} in field {@code presenter} of {@link ServicesFragment}.
     */
    public class PresenterBinder extends PresenterField<ServicesFragment> {

        public PresenterBinder() {
            // The string "presenter" matches the fragment field that bind assigns, and
            // ServicesPresenter.class is the type the library expects to hold there.
            super("presenter", null, ServicesPresenter.class);
        }

        @Override
        public void bind(ServicesFragment target, MvpPresenter presenter) {
            target.presenter = (ServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ServicesFragment target) {
            // Builds the presenter with no arguments; its injected fields are filled later through
            // the application component in injectDependencies.
            return new ServicesPresenter();
        }
    }
}
