/*
 * Drives the profile login screen by merging a saved membership number, typed credentials and
 * fingerprint support into a ProfileLoginState for the view, and by running either a password
 * login or a fingerprint token login through the authorization interactor. The state stream is
 * built once in onFirstViewAttach, and only its first emission may start fingerprint scanning.
 * Both login paths show progress on the main thread, call the interactor on io, record a stream
 * error in loginFailed, and on success save the member token and leave the screen. Scanning is
 * cancelled on detach and resumed without a dialog on reattach while fingerprintScanningStarted is
 * set.
 */
package com.ixtatro.presentation.profile.login;

import android.text.TextUtils;

import com.ixtatro.data.repositories.tokens.NoTouchIdTokenFoundException;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.utils.strings.DialogFingerprintHelper;
import com.ixtatro.sdk.fingerprint.FingerprintHelper;
import com.ixtatro.sdk.fingerprint.FingerprintListener;
import com.ixtatro.sdk.fingerprint.SensorState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class ProfileLoginPresenter extends BasePresenter<ProfileLoginView> implements FingerprintListener {

    @Inject
    SettingsInteractor settingsInteractor;
    @Inject
    AuthorizationInteractor authorizationInteractor;
    @Inject
    NomadClubInteractor nomadClubInteractor;
    @Inject
    InputFieldsValidator inputFieldsValidator;
    @Inject
    FingerprintHelper fingerprintHelper;
    @Inject
    DialogFingerprintHelper fingerprintDialogHelper;
    /**
     * Behavior subjects holding 0, so each new subscription in login or loginWithFingerprint
     * receives a value at once and fires one request; this class never pushes further values into
     * them.
     */
    private final Subject<Integer> loginClicks = BehaviorSubject.createDefault(0);
    private final Subject<Integer> fingerprintLoginClicks = BehaviorSubject.createDefault(0);
    /**
     * Both start empty, so the state stream can emit before anything is typed, and the empty
     * number then falls back to the saved one.
     */
    private final Subject<String> membershipNumberSubject = BehaviorSubject.createDefault("");
    private final Subject<String> passwordSubject = BehaviorSubject.createDefault("");
    /**
     * Placeholders so these fields are never null when first passed to disposeIfActive.
     */
    private Disposable loginDisposable = Disposables.disposed();
    private Disposable fingerprintLoginDisposable = Disposables.disposed();
    /**
     * Set only when the sensor reports READY; detach cancels the helper without clearing it, which
     * is what lets attachView restart scanning.
     */
    private boolean fingerprintScanningStarted;
    /**
     * Set only when a login stream signals an error and cleared when one emits a response, even an
     * unsuccessful one; showValidationErrors shows nothing while it is false.
     */
    private boolean loginFailed;
    private boolean initialStatePending = true;

    public ProfileLoginPresenter() {
    }

    void openPasswordRecovery() {
        router.navigateTo("PASSWORD_RECOVERY");
    }

    void navigateToHome() {
        router.exit();
    }

    void openRegistration() {
        openWebInfo(WebInfoType.PROFILE_REGISTER);
    }

    /**
     * Does nothing when either field is empty; otherwise stores the values so the state stream
     * reflects them, then starts the request.
     */
    void onLoginClick(String membershipNumber, String password) {
        if (validateCredentials(membershipNumber, password)) {
            return;
        }

        storeCredentials(membershipNumber, password);
        login(membershipNumber, password);
    }

    void storeCredentials(String membershipNumber, String password) {
        membershipNumberSubject.onNext(membershipNumber);
        passwordSubject.onNext(password);
    }

    void startFingerprintAuth() {
        startFingerprint(true);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Registers for sensor callbacks before the state stream can start scanning.
        fingerprintHelper.setListener(this);

        // combineLatest waits until all four sources have emitted; the subjects emit their
        // defaults at once, so the first state depends on the two interactor streams. Example:
        // typed "" with saved "12345" gives membershipNumber "12345", while typed "678" gives
        // "678". handleState runs before updateState so the first state can start scanning.
        addDisposable(Observable
                .combineLatest(
                        settingsInteractor.getMembershipNumber(),
                        authorizationInteractor.validateNonEmptyInput(),
                        membershipNumberSubject,
                        passwordSubject,
                        (savedNumber, nonEmpty, typedNumber, typedPassword) -> ProfileLoginState
                                .builder()
                                .membershipNumber(typedNumber.isEmpty() ? savedNumber : typedNumber)
                                .password(typedPassword)
                                .showFingerprintButton(nonEmpty && fingerprintHelper.isFingerprintSupported())
                                .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleState)
                .subscribe(getViewState()::updateState, this::showUnexpectedError)
        );
    }

    @Override
    public void attachView(ProfileLoginView view) {
        super.attachView(view);

        // Resumes scanning without the initial dialog if it was running when the view detached.
        restartFingerprintIfStarted();
    }


    @Override
    public void detachView(ProfileLoginView view) {
        super.detachView(view);

        stopFingerprintIfStarted();
    }

    private void login(String membershipNumber, String password) {
        // Releases any earlier login subscription so each click owns a single request.
        disposeIfActive(loginDisposable);

        // Subscribing receives the stored 0 immediately, which starts the request. The loginFailed
        // assignments run before the subscribe handlers, so error handling and later validation
        // see the updated flag. An error ends this subscription; the next click subscribes again.
        Disposable disposable = loginClicks
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(integer -> authorizationInteractor.login(membershipNumber, password))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> getViewState().hideProgress())
                .doOnError((Throwable error) -> getViewState().hideProgress())
                .doOnNext(response -> loginFailed = false)
                .doOnError((Throwable error) -> loginFailed = true)
                .subscribe(this::handleLoginResponse, this::handleFailure);

        addDisposable(disposable);
        // Kept apart from the shared disposables so the next call can release just this request.
        loginDisposable = disposable;
    }

    /**
     * An unsuccessful response is a normal emission, not an error, so loginFailed stays false and
     * the failure is shown as a dialog built from the response.
     */
    private void handleLoginResponse(LoginResponse response) {
        if (response.isSuccess()) {
            nomadClubInteractor.saveMemberToken();
            router.exit();
        } else {
            showAlertDialog("DIALOG_TAG_LOGIN_FAILED", dialogErrorHelper.createErrorDialog(response));
        }
    }

    private void observeAuthorizationState() {
        // Subscribed only after the sensor reports a newly enrolled fingerprint; each emission
        // goes to consume.
        addDisposable(authorizationInteractor.validateBlankInput()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError)
        );
    }

    /**
     * Same pipeline as login, but it calls loginWithToken with the cipher from a successful scan
     * and routes errors through handleFingerprintLoginError.
     */
    private void loginWithFingerprint(Cipher cipher) {
        disposeIfActive(fingerprintLoginDisposable);

        Disposable disposable = fingerprintLoginClicks
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(integer -> authorizationInteractor.loginWithToken(cipher))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> getViewState().hideProgress())
                .doOnError((Throwable error) -> getViewState().hideProgress())
                .doOnNext(response -> loginFailed = false)
                .doOnError((Throwable error) -> loginFailed = true)
                .subscribe(this::handleTokenLoginResponse, this::handleFingerprintLoginError);

        addDisposable(disposable);
        fingerprintLoginDisposable = disposable;
    }

    private void handleTokenLoginResponse(LoginWithTokenResponse response) {
        if (response.isSuccess()) {
            nomadClubInteractor.saveMemberToken();
            router.exit();
        } else {
            showAlertDialog("DIALOG_TAG_LOGIN_WITH_TOKEN_FAILED", dialogErrorHelper.createErrorDialog(response));
        }
    }

    private boolean hasCredentials(String membershipNumber, String password) {
        // TextUtils.isEmpty treats null as empty, so the button stays disabled for null or empty
        // input.
        return !TextUtils.isEmpty(membershipNumber) && !TextUtils.isEmpty(password);
    }

    // Returns true when one of the fields is empty
    private boolean validateCredentials(String membershipNumber, String password) {
        // Expects non-null values: isEmpty is called directly, so a null argument throws
        // NullPointerException.
        if (membershipNumber.isEmpty()) {
            logger.error("membership number is empty");
            return true;
        }

        if (password.isEmpty()) {
            logger.error("password is empty");
            return true;
        }
        return false;
    }

    private void handleFingerprintLoginError(Throwable error) {
        // A missing stored token gets a dedicated login error dialog; every other error takes the
        // generic unexpected-error path.
        if (error instanceof NoTouchIdTokenFoundException) {
            showAlertDialog("DIALOG_TAG_LOGIN_WITH_TOKEN_FAILED", dialogErrorHelper.createLoginErrorDialog());
        } else {
            showUnexpectedError(error);
        }
    }

    /**
     * The first disposable enables the login button only when both fields are non-empty; the
     * second feeds validator errors for the membership number into showValidationErrors. They are
     * returned rather than passed to addDisposable, so the caller must dispose them.
     */
    List<Disposable> bindInputs(Observable<String> membershipNumberObservable,
                                Observable<String> passwordObservable) {
        return Arrays.asList(
                // Update login button state
                Observable.combineLatest(
                        membershipNumberObservable,
                        passwordObservable,
                        this::hasCredentials
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),

                // Membership number validation
                membershipNumberObservable
                        .flatMap(inputFieldsValidator::membershipErrors)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showValidationErrors, this::showUnexpectedError)
        );
    }

    @Override
    protected void showValidationErrors(List<ValidationError> errors) {
        // Nothing is shown before a login stream has failed.
        if (!loginFailed) {
            return;
        }

        String errorText = null;

        // Uses the text of the first INVALID_MEMBERSHIP_NUMBER error and passes null to the view
        // if none is present. Example: when the second entry is INVALID_MEMBERSHIP_NUMBER, both
        // entries are described and the second's text is used.
        for (ValidationError error : errors) {
            if (errorText != null) {
                break;
            }

            String fieldErrorText = stringHelper.describeValidationError(error);

            if (error == ValidationError.INVALID_MEMBERSHIP_NUMBER) {
                errorText = fieldErrorText;
            }
        }

        getViewState().validateMembershipNumber(errorText);
    }

    @Override
    public void onHelp(int helpCode, String helpString) {
        // Clears the started flag so a later reattach does not restart scanning; the helper itself
        // is not cancelled here.
        stopFingerprintScanning();
        showAlertDialog("DIALOG_TAG_FINGERPRINT", fingerprintDialogHelper.createAuthenticationHelpDialog(helpCode, helpString));
    }

    /**
     * onError and onFailed only show a dialog and leave fingerprintScanningStarted unchanged.
     */
    @Override
    public void onError(int errorCode, String error) {
        showAlertDialog("DIALOG_TAG_FINGERPRINT", fingerprintDialogHelper.createAuthenticationErrorDialog(errorCode, error));
    }

    @Override
    public void onFailed() {
        showAlertDialog("DIALOG_TAG_FINGERPRINT", fingerprintDialogHelper.createAuthenticationFailedDialog());
    }

    @Override
    public void onSucceeded(Cipher cipher) {
        // Clears the flag first so reattach does not restart a finished scan. With a null cipher
        // no token login is tried and a login error dialog is shown; otherwise the fingerprint
        // dialog closes and the token login starts.
        stopFingerprintScanning();

        if (cipher == null) {
            showAlertDialog("DIALOG_TAG_FINGERPRINT", dialogErrorHelper.createLoginErrorDialog());
        } else {
            closeDialog("DIALOG_TAG_FINGERPRINT");
            loginWithFingerprint(cipher);
        }
    }

    private void startFingerprint(boolean showInitialDialog) {
        // Only READY marks scanning as started; attachView passes false so resuming shows no
        // dialog. Every other state shows its dialog, and NEW_FINGERPRINT_ENROLLED also subscribes
        // to observeAuthorizationState.
        SensorState state = fingerprintHelper.startScanning();

        if (state == SensorState.READY) {
            fingerprintScanningStarted = true;

            if (showInitialDialog) {
                showAlertDialog("DIALOG_TAG_FINGERPRINT", fingerprintDialogHelper.createStateDialog(state));
            } else {
                logger.debug("fingerprint: don't show initial dialog");
            }
        } else {
            fingerprintScanningStarted = false;
            showAlertDialog("DIALOG_TAG_FINGERPRINT", fingerprintDialogHelper.createStateDialog(state));

            if (state == SensorState.NEW_FINGERPRINT_ENROLLED) {
                observeAuthorizationState();
            }
        }

        logger.debug("isFingerprintScanningStarted=" + fingerprintScanningStarted);
    }

    private void stopFingerprintIfStarted() {
        if (fingerprintScanningStarted) {
            fingerprintHelper.cancelScanning();
        }
    }

    private void restartFingerprintIfStarted() {
        if (fingerprintScanningStarted) {
            startFingerprint(false);
        }
    }

    /**
     * Only clears the flag; cancelScanning is not called.
     */
    private void stopFingerprintScanning() {
        fingerprintScanningStarted = false;
        logger.debug("isFingerprintScanningStarted=" + fingerprintScanningStarted);
    }

    // Only the first emitted state may start fingerprint scanning
    private void handleState(ProfileLoginState state) {
        // Later states, such as those after typing, only update the view.
        if (initialStatePending) {
            initialStatePending = false;

            if (state.isShowFingerprintButton()) {
                startFingerprint(true);
            }
        }
    }

}
