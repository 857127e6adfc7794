/*
 * Tells the Moxy library how to give StopoverPackagesFragment its presenter: one field entry
 * creates a new StopoverPackagesPresenter when one is needed, and writes the presenter it is
 * handed into the fragment's presenter field.
 */
package com.ixtatro.presentation.stopover.packages;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverPackagesFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverPackagesFragment> {

    public class PresenterBinder extends PresenterField<StopoverPackagesFragment> {
        public PresenterBinder() {
            // The field name is "presenter" and the tag is null; the class argument is the
            // presenter type this entry serves.
            super(
                "presenter",
                null,
                StopoverPackagesPresenter.class
            );
        }

        @Override
        public void bind(StopoverPackagesFragment target, MvpPresenter presenter) {
            target.presenter = (StopoverPackagesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StopoverPackagesFragment target) {
            return new StopoverPackagesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super StopoverPackagesFragment>> getPresenterFields() {
        // A fresh one-element list is built on every call.
        List<PresenterField<? super StopoverPackagesFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

}
