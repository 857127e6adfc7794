/*
 * Drives the password-change screen. subscribeToInputs turns the three text streams into two
 * pipelines, one for the button's enabled state and one for validation errors. changePassword
 * sends the change request on an IO thread and logs in again on success. It then either exits with
 * a message or shows an error dialog. serverValidationEnabled is shared between the request chain
 * and showValidationErrors. It starts false and turns true after the request stream errors. It
 * returns to false after a response arrives, so errors show only after such a failure.
 */
package com.ixtatro.presentation.profile.password.change;

import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.core.responses.network.ChangePasswordResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class PasswordChangePresenter extends BasePresenter<PasswordChangeView> {

    @Inject
    AuthorizationInteractor authorizationInteractor;

    @Inject
    NomadClubInteractor nomadClubInteractor;

    @Inject
    InputFieldsValidator inputFieldsValidator;

    /**
     * A BehaviorSubject seeded with 0 replays that value to each new subscriber, which is what
     * starts the request chain as soon as changePassword subscribes.
     */
    private final Subject<Integer> requestSubject = BehaviorSubject.createDefault(0);

    // Validation errors are shown only after a change attempt has failed
    private boolean serverValidationEnabled;

    void goBack() {
        router.exit();
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void changePassword(String oldPassword, String newPassword, String newPasswordAgain) {
        if (hasEmptyFields(oldPassword, newPassword, newPasswordAgain)) {
            return;
        }
        PasswordChangePresenter presenter = this;
        // Progress is shown on the main thread, the network call and re-login run on IO, and the
        // result is handled back on the main thread.
        addDisposable(requestSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Integer>) in -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(in -> {
                    return nomadClubInteractor.changePassword(oldPassword, newPassword, newPasswordAgain);
                })
                .flatMap(presenter::reauthorizeIfSuccessful)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<ChangePasswordResponse>) in -> getViewState().hideProgress())
                .doOnError((Consumer<? super Throwable>) t -> getViewState().hideProgress())
                .doOnNext(in -> {
                    // A response that arrives, successful or not, turns error display off; only a
                    // stream error turns it on.
                    serverValidationEnabled = false;
                })
                .doOnError((Consumer<? super Throwable>) t -> serverValidationEnabled = true)
                .subscribe(presenter::handleChangeResult, presenter::handleFailure));
    }

    // Logs in again with the new credentials; if that fails, logs out but still passes on the change result
    private Observable<ChangePasswordResponse> reauthorizeIfSuccessful(ChangePasswordResponse response) {
        // Read before the success check; both branches later use the same request data.
        String membershipNumber = response.getRequest().getMembershipNumber();
        if (response.isSuccess()) {
            // Login failure does not become an error: logout runs and its result is mapped back to
            // the original successful response, so handleChangeResult still exits with the success
            // message.
            return authorizationInteractor.login(membershipNumber, response.getRequest().getNewPassword())
                    .flatMap(loginResponse -> loginResponse.isSuccess() ?
                            Observable.just(response) :
                            authorizationInteractor.logout().map(logoutResponse -> response));
        } else {
            return Observable.just(response);
        }
    }

    private void handleChangeResult(ChangePasswordResponse response) {
        if (response.isSuccess()) {
            // Success leaves the screen and passes the described message back through the router.
            router.exitWithMessage(stringHelper.describePasswordChangeSuccess(response));
        } else {
            // An unsuccessful response is not an error in the stream, so it ends up here rather
            // than in handleFailure.
            showAlertDialog("DIALOG_TAG_PASSWORD_CHANGE_FAILED", dialogErrorHelper.createErrorDialog(response));
        }
    }

    /**
     * Returns true at the first empty field it finds, checked in the order old, new, repeat, and
     * logs which one it was.
     */
    private boolean hasEmptyFields(String oldPassword, String password, String repeatPassword) {
        if (oldPassword.isEmpty()) {
            logger.error("old password is empty");
            return true;
        }
        if (password.isEmpty()) {
            logger.error("new password is empty");
            return true;
        }
        if (repeatPassword.isEmpty()) {
            logger.error("new password again is empty");
            return true;
        }
        return false;
    }

    List<Disposable> subscribeToInputs(Observable<String> oldPasswordChanges,
                                       Observable<String> passwordChanges, Observable<String> repeatPasswordChanges) {
        // combineLatest emits only after all three streams have emitted at least once. For
        // example, old "abc", new "" and repeat "x" yields false, so the button is disabled.
        return Arrays.asList(Observable.combineLatest(oldPasswordChanges, passwordChanges, repeatPasswordChanges, this::areAllFilled)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),
                Observable.combineLatest(oldPasswordChanges, passwordChanges, repeatPasswordChanges, Arrays::asList)
                        .flatMap(in -> {
                            // The three texts are packed into a list only so they can be passed
                            // together to the validator in the order old, new, repeat.
                            return inputFieldsValidator.passwordChangeErrors(in.get(0), in.get(1), in.get(2));
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::showValidationErrors, this::showUnexpectedError));
    }

    private boolean areAllFilled(String oldPassword, String password, String repeatPassword) {
        // TextUtils.isEmpty also treats null as empty, so any null text keeps the button disabled.
        return !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(repeatPassword);
    }

    @Override
    protected void showValidationErrors(List<ValidationError> errors) {
        // While the flag is false nothing is sent to the view, so existing field errors stay as
        // they are rather than being cleared.
        if (!serverValidationEnabled) return;
        String newPasswordAgainErrorMessage = null;
        String newPasswordErrorMessage = null;
        for (ValidationError error : errors) {
            // The loop stops once both messages are found. Given [NEW_PASSWORD_LENGTH,
            // NEW_PASSWORD_DIGIT, PASSWORDS_NOT_MATCHES], the digit message overwrites the length
            // one. Given [PASSWORDS_NOT_MATCHES, NEW_PASSWORD_LENGTH, NEW_PASSWORD_DIGIT], the
            // loop breaks after length, and that message is kept.
            if (newPasswordAgainErrorMessage != null && newPasswordErrorMessage != null) break;
            String errorMessage = stringHelper.describeValidationError(error);
            if (error == ValidationError.PASSWORDS_NOT_MATCHES) {
                newPasswordAgainErrorMessage = errorMessage;
                continue;
            }
            // Other error kinds, such as any about the old password, are ignored and never shown
            // by this screen.
            if (error == ValidationError.NEW_PASSWORD_LENGTH || error == ValidationError.NEW_PASSWORD_LOWERCASE_LETTER ||
                    error == ValidationError.NEW_PASSWORD_UPPERCASE_LETTER || error == ValidationError.NEW_PASSWORD_DIGIT) {
                newPasswordErrorMessage = errorMessage;
            }
        }
        // Both fields are always updated; a null message is sent for a field with no matching
        // error.
        getViewState().validateNewPasswordAgain(newPasswordAgainErrorMessage);
        getViewState().validateNewPassword(newPasswordErrorMessage);
    }
}
