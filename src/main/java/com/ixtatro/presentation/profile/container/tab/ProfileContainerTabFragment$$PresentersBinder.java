/*
 * Tells Moxy how to supply the fragment's presenter. getPresenterFields returns one field
 * description; Moxy uses providePresenter to build the presenter and bind to store it on the
 * fragment.
 */
package com.ixtatro.presentation.profile.container.tab;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileContainerTabFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileContainerTabFragment> {
  @Override
  public List<PresenterField<? super ProfileContainerTabFragment>> getPresenterFields() {
    List<PresenterField<? super ProfileContainerTabFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ProfileContainerTabFragment> {
    public PresenterBinder() {
      // Declares the field by its name, presenter, and the class of presenter it holds.
      super("presenter", null, ProfileContainerTabPresenter.class);
    }

    @Override
    public void bind(ProfileContainerTabFragment target, MvpPresenter presenter) {
      // Writes the fragment field directly, so that field must not be private.
      target.presenter = (ProfileContainerTabPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ProfileContainerTabFragment delegated) {
      // Builds a new presenter with no arguments; the fragment passed in is not used.
      return new ProfileContainerTabPresenter();
    }
  }
}
