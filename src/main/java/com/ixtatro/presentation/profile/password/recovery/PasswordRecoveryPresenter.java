/*
 * Drives the password recovery screen. It merges the stored membership number with the one last
 * handed in by the fragment and pushes the result to the view. The fragment's input stream drives
 * button enablement and validation, and validation errors stay hidden until a request has failed.
 * requestPasswordRecovery shows progress, calls forgotPassword off the main thread, hides
 * progress, and then either leaves the screen or shows an error.
 */
package com.ixtatro.presentation.profile.password.recovery;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.responses.network.ForgotPasswordResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class PasswordRecoveryPresenter extends BasePresenter<PasswordRecoveryView> {

    @Inject
    SettingsInteractor settingsInteractor;

    @Inject
    NomadClubInteractor nomadClubInteractor;

    @Inject
    InputFieldsValidator inputFieldsValidator;

    /**
     * The BehaviorSubject replays its initial 0 to each new subscriber, so each call to
     * requestPasswordRecovery starts one request; the value itself is ignored.
     */
    private final Subject<Integer> progressSubject = BehaviorSubject.createDefault(0);
    /**
     * Starts as an empty string so combineLatest can emit as soon as settings emits, falling back
     * to the stored number.
     */
    private final Subject<String> membershipNumberSubject = BehaviorSubject.createDefault("");
    /**
     * Starts false and is set after each request ends: false when a response arrives and true when
     * the stream errors.
     */
    private boolean isLastRequestFailed;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        addDisposable(
                Observable.combineLatest(settingsInteractor.getMembershipNumber(), membershipNumberSubject, (stored, inputted) -> {
                    PasswordRecoveryState.PasswordRecoveryStateBuilder builder = PasswordRecoveryState.builder();
                    builder.membershipNumber(!inputted.isEmpty() ? inputted : stored);
                    return builder.build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError)
        );
    }

    @Override
    protected void injectDependencies(@NonNull ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void showValidationErrors(@NonNull List<ValidationError> validationErrorList) {
        // Validation errors are only shown after a failed recovery request
        if (!isLastRequestFailed) {
            return;
        }

        String membershipNumberError = null;
        for (ValidationError validationError : validationErrorList) {
            // Keeps the first INVALID_MEMBERSHIP_NUMBER message and skips the rest; if no error
            // matches, null is passed to the view.
            if (membershipNumberError != null) continue;

            String message = stringHelper.describeValidationError(validationError);
            if (validationError == ValidationError.INVALID_MEMBERSHIP_NUMBER) {
                membershipNumberError = message;
            }
        }

        getViewState().validateMembershipNumber(membershipNumberError);
    }

    private void handleForgotPasswordResponse(ForgotPasswordResponse response) {
        // A response that arrives but reports failure goes to the dialog, yet still leaves
        // isLastRequestFailed false, because only a stream error sets it to true.
        if (response.isSuccess()) {
            router.exitWithMessage(stringHelper.describePasswordRecoverySuccess(response));
        } else {
            showAlertDialog("DIALOG_TAG_PASSWORD_RECOVERY_FAILED", dialogErrorHelper.createErrorDialog(response));
        }
    }

    void goBack() {
        router.exit();
    }

    void setMembershipNumber(String number) {
        membershipNumberSubject.onNext(number);
    }

    /**
     * The argument must not be null, because isEmpty is called on it directly; an empty string is
     * logged and stops the request.
     */
    private boolean isMembershipNumberEmpty(String membershipNumber) {
        if (membershipNumber.isEmpty()) {
            logger.error("membership number is empty");
            return true;
        }
        return false;
    }

    @NonNull
    List<Disposable> subscribeToInput(@NonNull Observable<String> inputObservable) {
        // Each of the two chains subscribes to inputObservable separately, and the caller owns and
        // disposes the returned list.
        return Arrays.asList(
                inputObservable.map(this::isMembershipNumberPresent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),
                inputObservable.flatMap(inputFieldsValidator::membershipErrors)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showValidationErrors, this::showUnexpectedError)
        );
    }

    private boolean isMembershipNumberPresent(@NonNull String membershipNumber) {
        // TextUtils.isEmpty treats null the same as an empty string, so the button stays disabled
        // for both.
        return !TextUtils.isEmpty(membershipNumber);
    }

    void requestPasswordRecovery(String membershipNumber) {
        if (isMembershipNumberEmpty(membershipNumber)) {
            return;
        }
        // showProgress runs on the main thread, the network call on the io scheduler, and hiding
        // progress and recording the outcome back on the main thread. Both flags and hideProgress
        // are set before handleForgotPasswordResponse or handleFailure runs.
        addDisposable(progressSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(i -> nomadClubInteractor.forgotPassword(membershipNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> getViewState().hideProgress())
                .doOnError(throwable -> getViewState().hideProgress())
                .doOnNext(i -> isLastRequestFailed = false)
                .doOnError(throwable -> isLastRequestFailed = true)
                .subscribe(this::handleForgotPasswordResponse, this::handleFailure)
        );
    }
}
