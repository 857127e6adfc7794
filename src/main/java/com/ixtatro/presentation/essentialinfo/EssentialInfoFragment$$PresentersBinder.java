/*
 * Tells Moxy how to fill EssentialInfoFragment's presenter field. getPresenterFields returns a
 * single PresenterField. Its providePresenter builds a new EssentialInfoPresenter, and its bind
 * casts the presenter Moxy passes and stores it in the fragment's package-visible field.
 */
package com.ixtatro.presentation.essentialinfo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("ALL")
public class EssentialInfoFragment$$PresentersBinder extends moxy.PresenterBinder<EssentialInfoFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super EssentialInfoFragment>> getPresenterFields() {
        List<PresenterField<? super EssentialInfoFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<EssentialInfoFragment> {
        public PresenterBinder() {
            super( "presenter", null, EssentialInfoPresenter.class );
        }

        @Override
        public void bind(@NonNull EssentialInfoFragment target, @NonNull MvpPresenter presenter) {
            // The cast holds only because Moxy hands bind the presenter that providePresenter
            // created. The direct assignment is why the fragment's field cannot be private.
            target.presenter = (EssentialInfoPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull EssentialInfoFragment delegate) {
            return new EssentialInfoPresenter();
        }
    }

}
