/*
 * Tells Moxy how to fill the dialog's presenter field. A single PresenterField entry names the
 * field, gives a null tag and creates a new NomadClubSettingsDialogPresenter when asked. bind then
 * casts the supplied presenter and stores it on the fragment.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NomadClubSettingsDialogFragment$$PresentersBinder extends moxy.PresenterBinder<NomadClubSettingsDialogFragment> {
  @Override
  public List<PresenterField<? super NomadClubSettingsDialogFragment>> getPresenterFields() {
    List<PresenterField<? super NomadClubSettingsDialogFragment>> presenters = new ArrayList<>(1);
    // Capacity 1 matches the single presenter field this fragment declares.
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<NomadClubSettingsDialogFragment> {
    public PresenterBinder() {
      super("presenter", null, NomadClubSettingsDialogPresenter.class);
    }

    @Override
    public void bind(NomadClubSettingsDialogFragment target, MvpPresenter presenter) {
      target.presenter = (NomadClubSettingsDialogPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(NomadClubSettingsDialogFragment delegate) {
      return new NomadClubSettingsDialogPresenter();
    }
  }
}
