/*
 * Tells Moxy how to create and attach the fragment's single presenter. getPresenterFields returns
 * one field descriptor: its providePresenter builds a fresh ProfileContainerPresenter, and its
 * bind writes the instance into the fragment's package-private presenter field.
 */
package com.ixtatro.presentation.profile.container;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileContainerFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileContainerFragment> {

    public class PresenterBinder extends PresenterField<ProfileContainerFragment> {
        public PresenterBinder() {
            // Passes the tag "presenter", a null presenter id and the presenter class to the Moxy
            // field descriptor.
            super("presenter", null, ProfileContainerPresenter.class);
        }

        @Override
        public void bind(ProfileContainerFragment target, MvpPresenter presenter) {
            // The cast matches the presenter class given to the super constructor above.
            target.presenter = (ProfileContainerPresenter) presenter;
        }

        @Override
        public MvpPresenter<? extends Object> providePresenter(ProfileContainerFragment target) {
            // Ignores the target and builds the presenter with no arguments; its dependencies
            // arrive later through the presenter's own injectDependencies.
            return new ProfileContainerPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProfileContainerFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field this fragment declares.
        List<PresenterField<? super ProfileContainerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ProfileContainerFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }
}
