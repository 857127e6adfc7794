/*
 * Tells the Moxy library how to fill the fragment's presenter field. getPresenterFields returns a
 * list holding one PresenterField. Its providePresenter creates the
 * ClaimPointsSelectCityToPresenter, and its bind casts the presenter it is given and assigns it to
 * target.presenter.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import java.util.ArrayList;
import java.util.List;

public class ClaimPointsSelectCityToFragment$$PresentersBinder extends moxy.PresenterBinder<ClaimPointsSelectCityToFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<ClaimPointsSelectCityToFragment> {
        public PresenterBinder() {
            super("presenter", null, ClaimPointsSelectCityToPresenter.class);
        }

        @Override
        public void bind(ClaimPointsSelectCityToFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (ClaimPointsSelectCityToPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ClaimPointsSelectCityToFragment delegateProvider) {
            // delegateProvider is not read, so each call returns a newly constructed presenter
            // that takes no constructor arguments.
            return new ClaimPointsSelectCityToPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super ClaimPointsSelectCityToFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ClaimPointsSelectCityToFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
