/*
 * Tells Moxy how to create the recovery fragment's presenter and where to store it. It returns a
 * single field entry named presenter with no tag, which builds a new PasswordRecoveryPresenter and
 * assigns it to the fragment's presenter field.
 */
package com.ixtatro.presentation.profile.password.recovery;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PasswordRecoveryFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment>
{
  @NonNull
  @Override
  public List<PresenterField<? super com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment>> getPresenterFields()
  {
    
    ArrayList presenters = new ArrayList(1);
    presenters.add(new PasswordRecoveryFragment$$PresentersBinder.PresenterBinder());
    return presenters;
  }
  
  public class PresenterBinder extends PresenterField<com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment>
  {
    public PresenterBinder()
    {
      super("presenter", null, PasswordRecoveryPresenter.class);
    }
    
    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment delegated)
    {
      // Reads nothing from the fragment; each call returns a new presenter, and Moxy decides
      // whether to call this or reuse a presenter it already holds.
      return new PasswordRecoveryPresenter();
    }
    
    @Override
    public void bind(@NonNull com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment delegated, MvpPresenter presenter)
    {
      // The cast holds because providePresenter above only ever returns a
      // PasswordRecoveryPresenter.
      delegated.presenter = ((PasswordRecoveryPresenter)presenter);
    }
  }
}
