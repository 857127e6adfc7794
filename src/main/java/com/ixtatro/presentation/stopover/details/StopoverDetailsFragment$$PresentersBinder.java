/*
 * Moxy presenter binding for StopoverDetailsFragment: getPresenterFields returns one field
 * descriptor, whose providePresenter creates a fresh StopoverDetailsPresenter and whose bind
 * assigns it to the fragment's presenter field.
 */
package com.ixtatro.presentation.stopover.details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverDetailsFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverDetailsFragment> {
    public class PresenterBinder extends PresenterField<StopoverDetailsFragment> {
      public PresenterBinder() {
        super("presenter", null, StopoverDetailsPresenter.class);
      }

      @Override
      public void bind(StopoverDetailsFragment target, MvpPresenter presenter) {
        // The cast is needed because the library hands the presenter back as a plain MvpPresenter.
        target.presenter = (StopoverDetailsPresenter) presenter;
      }

      @Override
      public MvpPresenter<?> providePresenter(StopoverDetailsFragment target) {
        return new StopoverDetailsPresenter();
      }
    }

    @Override
    public List<PresenterField<? super StopoverDetailsFragment>> getPresenterFields() {
      List<PresenterField<? super StopoverDetailsFragment>> presenters = new ArrayList<PresenterField<? super StopoverDetailsFragment>>(1);
      presenters.add(new PresenterBinder());
      return presenters;
    }
}
