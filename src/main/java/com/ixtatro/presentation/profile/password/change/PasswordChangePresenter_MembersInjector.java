/*
 * Holds static setters that fill the presenter's three @Inject fields, one per dependency.
 */
package com.ixtatro.presentation.profile.password.change;

import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;

/**
 * Assigns package-private fields directly, so it must share the presenter's package; it only
 * stores each dependency it is given and runs no other logic.
 */
public final class PasswordChangePresenter_MembersInjector {

    public static void injectAuthorizationInteractor(PasswordChangePresenter instance, AuthorizationInteractor authorizationInteractor) {
        instance.authorizationInteractor = authorizationInteractor;
    }

    public static void injectNomadClubInteractor(PasswordChangePresenter instance, NomadClubInteractor nomadClubInteractor) {
        instance.nomadClubInteractor = nomadClubInteractor;
    }

    public static void injectInputFieldsValidator(PasswordChangePresenter instance, InputFieldsValidator inputFieldsValidator) {
        instance.inputFieldsValidator = inputFieldsValidator;
    }
}
