/*
 * Base class for Moxy presenters that wires injected collaborators and routes side effects to the
 * view state and the router. Its constructor fetches the application component and passes it to
 * the subclass's injectDependencies, which fills the protected collaborator fields. Subscriptions
 * registered through addDisposable are kept in one composite that onDestroy disposes. Failures
 * split in handleFailure: validation errors become a newline-joined message sent through the
 * router, and any other throwable is logged and passed to the view. Language streams end in the
 * two language callbacks on the main thread.
 */
package com.ixtatro.presentation.core.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.core.validation.ValidationException;
import com.ixtatro.domain.localization.CurrentLanguageInteractor;
import com.ixtatro.domain.main.MainInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;
import com.ixtatro.presentation.core.navigation.ExtendedRouter;
import com.ixtatro.presentation.utils.strings.DialogErrorHelper;
import com.ixtatro.presentation.utils.strings.StringErrorHelper;
import com.ixtatro.presentation.utils.strings.StringHelper;
import com.ixtatro.presentation.utils.strings.StringTitleHelper;
import com.ixtatro.utils.Optional;
import com.ixtatro.utils.logging.LogSystem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import moxy.MvpPresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presenter Superclass that implements basic MvpPresenter interfaces
 */
public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    /**
     * Named by this instance's toString() while fields are initialised, before the constructor
     * body runs, so the name is whatever toString() returns at that moment.
     */
    protected final Logger logger = LoggerFactory.getLogger(toString());

    protected ExtendedRouter router;

    protected CurrentLanguageInteractor languageInteractor;

    protected MainInteractor mainInteractor;

    protected DialogErrorHelper dialogErrorHelper;

    protected StringErrorHelper stringErrorHelper;

    protected StringHelper stringHelper;

    /**
     * Package-private rather than protected, so subclasses in other packages cannot read it
     * directly; openWebInfo uses it to resolve titles.
     */
    StringTitleHelper stringTitleHelper;

    /**
     * Holds every subscription passed to addDisposable until onDestroy disposes them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True only until the first attachView call; it lets attachView tell the first attach apart
     * from later re-attaches.
     */
    private boolean firstAttach = true;

    /**
     * Because injectDependencies is called from this superclass constructor, the subclass override
     * runs before the subclass's own field initializers and constructor body. A value it assigns
     * to a subclass field that has an initializer would be overwritten afterwards.
     */
    public BasePresenter() {
        super();
        // Dependency Injection setup
        injectDependencies(IxtaTroApplication.getInstance()
                .getAppComponent());
    }

    /**
     * No-op onNext handler for streams whose values are not needed and whose errors are the only
     * outcome of interest.
     */
    protected final <T> void consume(T t) {
        // ignore it
    }

    public void onMessage(String message) {

    }

    /**
     * Logs through LogSystem, then forwards the throwable to the view state; every subscription in
     * this class uses it as its error handler.
     */
    public void showUnexpectedError(Throwable throwable) {
        LogSystem.error(logger, "unexpected error", throwable);

        getViewState().onUnexpectedError(throwable);

    }

    protected void onAutoLanguageChanged(String languageCode) {
        logger.debug("auto language changed to " + languageCode);

        getViewState().onAutoLanguageChanged();
    }

    protected void onUserLanguageChanged(String languageCode) {
        logger.debug("user language changed to " + languageCode);

        getViewState().onUserLanguageChanged();
    }

    /**
     * Hook that must fill the injected fields above. Methods such as closeDialog, observeLanguage
     * and showValidationErrors dereference them without null checks.
     */
    protected abstract void injectDependencies(ApplicationComponent applicationComponent);

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");

        // Cancels every subscription added with addDisposable. A CompositeDisposable that is
        // already disposed disposes anything added to it later immediately.
        disposables.dispose();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        logger.debug("onFirstViewAttach");
    }

    /**
     * Both openScreen and navigateTo only close the dialog registered under screenKey; subclasses
     * override them to do any actual navigation.
     */
    public void openScreen(String screenKey) {
        closeDialog(screenKey);
    }

    public void navigateTo(String screenKey) {
        closeDialog(screenKey);
    }

    /**
     * Ignores a null handle and one that is already disposed, so calling it twice on the same
     * handle is harmless.
     */
    protected final void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns the same handle, so a caller can register it and keep it for a later
     * disposeIfActive.
     */
    protected final Disposable addDisposable(Disposable disposable) {
        disposables.add(disposable);
        return disposable;
    }

    /**
     * take(1) completes the stream after the first language. That language is read on the io
     * scheduler, mapped to its code and handed to onAutoLanguageChanged on the main thread.
     */
    protected final void observeLanguage() {
        addDisposable(languageInteractor.observeLanguage()
                .take(1)
                .map(Language::getCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAutoLanguageChanged, this::showUnexpectedError));
    }

    /**
     * take(1) comes before the filter, so if the first Optional is empty the stream completes
     * without calling onUserLanguageChanged, and no later value is seen.
     */
    protected final void observeUserLanguage() {
        addDisposable(languageInteractor.observeOptionalLanguage()
                .take(1)
                .filter(Optional::isPresent)
                .map(Optional::getOrThrow)
                .map(Language::getCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLanguageChanged, this::showUnexpectedError));
    }

    protected final void logIgnoredError(Throwable throwable) {
        logger.debug("ignoreError", throwable);
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);

        logger.debug("attachView " + view);

        // Событие эмитится при привязке любой вью к этому презентеру
        // с помощью этого события отслеживаем тот момент, когда переключился язык программно
        // (не через ЛК)
        if (firstAttach) {
            firstAttach = false;
        } else {
            // On every attach after the first, the current system language code is pushed to
            // updateAutoLanguage; emitted languages are only logged, and consume discards them.
            String systemLangCode = LocalizationUtils.getSystemLanguage().getCode();
            addDisposable(languageInteractor.updateAutoLanguage(systemLangCode)
                    .doOnNext(language -> logger.debug("auto language changed to " + language))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::consume, this::showUnexpectedError));
        }
    }

    @Override
    public void detachView(V view) {
        super.detachView(view);
        logger.debug("detachView " + view);
    }

    protected void closeDialog(String dialogTag) {
        router.closeDialog(dialogTag);
    }

    protected void showDialog(String dialogKey, AlertDialogArguments alertDialogArguments) {
        router.updateDialog(dialogKey, alertDialogArguments);
    }

    /**
     * A ValidationException shows its errors as one message. Any other throwable first sends an
     * empty message, built from an empty error list, then goes to showUnexpectedError.
     */
    protected final void handleFailure(Throwable throwable) {
        if (throwable instanceof ValidationException) {
            showValidationErrors(((ValidationException) throwable).getErrors());
        } else {

            showValidationErrors(Collections.emptyList());
            showUnexpectedError(throwable);
        }
    }

    private Bundle makeWebInfoBundle(WebInfoType webInfoType, String webInfoTitle) {

        Bundle bundle = new Bundle();

        bundle.putSerializable(ExtraConstants.TYPE, webInfoType);
        bundle.putString(ExtraConstants.TITLE, webInfoTitle);

        return bundle;
    }

    protected void openWebInfo(WebInfoType websiteType) {

        // The title is resolved on the io scheduler and packed with the type into a bundle, then
        // the router opens the "WEB_VIEW" key with it on the main thread.
        addDisposable(stringTitleHelper.getWebInfoTitle(websiteType)
                .map(it -> makeWebInfoBundle(websiteType, it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> router.navigateTo("WEB_VIEW", bundle), this::showUnexpectedError));

    }

    /**
     * Same as createExtrasBundle without post data; the POST_DATA key is still written, holding
     * null.
     */
    protected Bundle createBundle(String title, String link) {
        return createExtrasBundle(title, link, null);
    }

    protected Bundle createExtrasBundle(String title, String link, String postData) {

        Bundle bundle = new Bundle();

        bundle.putString(ExtraConstants.TITLE, title);
        bundle.putString(ExtraConstants.LINK, link);

        bundle.putString(ExtraConstants.POST_DATA, postData);

        return bundle;
    }

    /**
     * Unlike showDialog, which calls router.updateDialog, this calls router.showDialog and uses
     * the title as the dialog key.
     */
    protected void showAlertDialog(String title, AlertDialogArguments alertDialogArguments) {
        router.showDialog(title, alertDialogArguments);
    }

    protected void showValidationErrors(List<ValidationError> errors) {
        // Each error is described by stringHelper and the results are joined with newlines: errors
        // described as "A" and "B" give "A\nB". An empty list gives an empty string, which is
        // still sent. blockingGet returns at once because fromIterable emits synchronously on the
        // calling thread.
        String errorMessage = TextUtils.join("\n", Observable.fromIterable(errors)
                .map(stringHelper::describeValidationError)
                .toList()
                .blockingGet());

        router.showSystemMessage(errorMessage);
    }

    protected final void loadPartition(AppPartition partition) {
        // Saves options with no data and clearTabTop set to false.
        loadPartitionWithOptions(partition, null, false);
    }

    private void loadPartitionWithOptions(AppPartition partition, Object object, boolean clearTabTop) {
        AppPartitionOptions options = AppPartitionOptions.builder()
                .appPartition(partition)
                .data(object)
                .clearTabTop(clearTabTop)
                .build();
        // No subscribeOn or observeOn is applied, so the save starts on the calling thread unless
        // the interactor's stream switches threads; its result is ignored.
        addDisposable(mainInteractor.saveAppPartitionOptions(options)
                .subscribe(this::consume, this::showUnexpectedError));
    }
}
