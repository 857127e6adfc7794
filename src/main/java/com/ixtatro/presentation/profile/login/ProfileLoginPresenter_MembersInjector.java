/*
 * Assigns the presenter's six injected dependencies, one static method per field, by writing the
 * package-private fields directly, which is why it sits in the same package. Each method only
 * stores the given instance and checks nothing, so a null argument leaves that field null. The
 * methods are independent of each other, but onFirstViewAttach and the login flows dereference
 * these fields, so all six must be set before the view first attaches.
 */
package com.ixtatro.presentation.profile.login;

import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.presentation.utils.strings.DialogFingerprintHelper;
import com.ixtatro.sdk.fingerprint.FingerprintHelper;

public final class ProfileLoginPresenter_MembersInjector {

    public static void injectSettingsInteractor(ProfileLoginPresenter instance, SettingsInteractor interactor) {
        instance.settingsInteractor = interactor;
    }

    public static void injectAuthorizationInteractor(ProfileLoginPresenter instance, AuthorizationInteractor interactor) {
        instance.authorizationInteractor = interactor;
    }

    public static void injectNomadClubInteractor(ProfileLoginPresenter instance, NomadClubInteractor interactor) {
        instance.nomadClubInteractor = interactor;
    }

    public static void injectInputFieldsValidator(ProfileLoginPresenter instance, InputFieldsValidator validator) {
        instance.inputFieldsValidator = validator;
    }

    public static void injectFingerprintHelper(ProfileLoginPresenter instance, FingerprintHelper helper) {
        instance.fingerprintHelper = helper;
    }

    public static void injectDialogFingerprintHelper(ProfileLoginPresenter instance, DialogFingerprintHelper helper) {
        instance.fingerprintDialogHelper = helper;
    }
}
