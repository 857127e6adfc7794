/*
 * Assigns each of the presenter's three injected dependencies straight into its package-visible
 * field, with one static method per field. Nothing here checks the values, so whatever the caller
 * passes is stored as is.
 */
package com.ixtatro.presentation.profile.password.recovery;

import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;

public final class PasswordRecoveryPresenter_MembersInjector
{
  public static void injectSettingsInteractor(PasswordRecoveryPresenter instance, SettingsInteractor settingsInteractor)
  {
    instance.settingsInteractor = settingsInteractor;
  }
  
  public static void injectNomadClubInteractor(PasswordRecoveryPresenter instance, NomadClubInteractor nomadClubInteractor)
  {
    instance.nomadClubInteractor = nomadClubInteractor;
  }
  
  public static void injectInputFieldsValidator(PasswordRecoveryPresenter instance, InputFieldsValidator inputFieldsValidator)
  {
    instance.inputFieldsValidator = inputFieldsValidator;
  }
}
