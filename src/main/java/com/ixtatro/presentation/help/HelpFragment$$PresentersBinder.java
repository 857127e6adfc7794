/*
 * Tells the Moxy library how to supply the fragment's only presenter field. getPresenterFields
 * returns one PresenterField, which builds a HelpPresenter and writes it into the fragment's
 * presenter field.
 */
package com.ixtatro.presentation.help;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment$$PresentersBinder extends moxy.PresenterBinder<HelpFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super HelpFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super HelpFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<HelpFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter", with HelpPresenter as the presenter
            // class.
            super("presenter", null, HelpPresenter.class);
        }

        @Override
        public void bind(HelpFragment target, moxy.MvpPresenter presenter) {
            // The cast assumes the presenter came from providePresenter below, which only builds
            // HelpPresenter.
            target.presenter = (HelpPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(HelpFragment target) {
            return new HelpPresenter();
        }
    }

}
