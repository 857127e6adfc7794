/*
 * Tells the Moxy library how to create ProfileLoginFragment's presenter and how to inject it.
 * getPresenterFields returns a single field descriptor. Moxy uses that descriptor's
 * providePresenter to build a ProfileLoginPresenter and its bind method to assign the instance to
 * the fragment's presenter field.
 */
package com.ixtatro.presentation.profile.login;

import java.util.ArrayList;
import java.util.List;

public class ProfileLoginFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileLoginFragment> {

  @Override
  public List<moxy.presenter.PresenterField<? super ProfileLoginFragment>> getPresenterFields() {
    List<moxy.presenter.PresenterField<? super ProfileLoginFragment>> presenterBinders = new ArrayList<moxy.presenter.PresenterField<? super ProfileLoginFragment>>(1);
    presenterBinders.add(new PresenterBinder());
    return presenterBinders;
  }

  public class PresenterBinder extends moxy.presenter.PresenterField<ProfileLoginFragment> {
    public PresenterBinder() {
      // The first argument is the tag under which Moxy keeps this presenter, and the class tells
      // it which presenter type to expect.
      super("presenter", null, ProfileLoginPresenter.class);
    }

    @Override
    public void bind(ProfileLoginFragment target, moxy.MvpPresenter presenter) {
      // The cast holds because providePresenter always builds a ProfileLoginPresenter.
      target.presenter = (ProfileLoginPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(ProfileLoginFragment fragment) {
      return new ProfileLoginPresenter();
    }
  }
}
