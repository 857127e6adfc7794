/*
 * Tells Moxy how to create a StopoverTermsPresenter for a StopoverTermsFragment and how to store
 * it into the fragment's presenter field.
 */
package com.ixtatro.presentation.stopover.terms;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverTermsFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverTermsFragment> {

  @Override
  public List<PresenterField<? super StopoverTermsFragment>> getPresenterFields() {
    List<PresenterField<? super StopoverTermsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<StopoverTermsFragment> {
    public PresenterBinder( ) {
      // Describes the single field, named presenter, of type StopoverTermsPresenter.
      super("presenter", null, StopoverTermsPresenter.class);
    }

    @Override
    public void bind(StopoverTermsFragment target, MvpPresenter presenter) {
      // The cast relies on the presenter having been made by providePresenter below.
      target.presenter = (StopoverTermsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StopoverTermsFragment target) {
      // Builds the presenter with no arguments taken from the fragment.
      return new StopoverTermsPresenter();
    }
  }
}
