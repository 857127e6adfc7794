/*
 * Loads the language list and the current language, and saves a new choice. After the first view
 * attaches, observeLanguages shows progress, combines the list and default-language streams into a
 * LanguagesState on an IO thread, then hides progress and hands the state to the view on the main
 * thread. saveLanguage updates the user language through the interactor, exits the screen once
 * that succeeds, and also writes the language code to the default shared preferences.
 * Subscriptions are registered with addDisposable.
 */
package com.ixtatro.presentation.languages;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.localization.LanguagesInteractor;
import com.ixtatro.presentation.core.mappers.LanguageToModelMapper;
import com.ixtatro.presentation.core.models.LanguageModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import moxy.InjectViewState;

@InjectViewState
public class LanguagesPresenter extends BasePresenter<LanguagesView> {

    /**
     * A BehaviorSubject with a default value emits 0 to its subscriber at once, so the load chain
     * runs as soon as observeLanguages subscribes.
     */
    private final Subject<Integer> languageSubject = BehaviorSubject.createDefault(0);
    /**
     * Assigned by LanguagesPresenter_MembersInjector; must be set before onFirstViewAttach builds
     * the streams.
     */
    LanguagesInteractor languagesInteractor;
    LanguageToModelMapper languageToModelMapper;

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        observeLanguages();
        observeUserLanguage();
    }

    private void observeLanguages() {
        // showProgress runs on the main thread, then the work moves to IO. combineLatest emits
        // only after both streams have emitted, and again on each later emission of either. The
        // switchMap drops the previous combination whenever the subject emits again. On error,
        // progress is hidden before showUnexpectedError runs.
        addDisposable(languageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(trigger -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(trigger -> Observable.combineLatest(languagesInteractor.observeLanguages().map(languageToModelMapper::mapList),
                        languageInteractor.observeDefaultLanguage().map(languageToModelMapper::map), (languages, selectedLanguage) -> {
                            // LanguagesState rejects null fields, so a null mapping result throws
                            // here and travels down the error path.
                            LanguagesState.LanguagesStateBuilder languageStateBuilder = LanguagesState.builder();
                            languageStateBuilder.languageModels(languages);
                            languageStateBuilder.selectedLanguage(selectedLanguage);
                            return languageStateBuilder.build();
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(languagesState -> getViewState().hideProgress())
                .doOnError((Throwable e) -> getViewState().hideProgress())
                .subscribe(getViewState()::showLanguages, this::showUnexpectedError));
    }

    void close() {
        // Leaves the screen through the router without saving anything.
        router.exit();
    }

    void saveLanguage(LanguageModel languageModel, Context context) {
        // router.exit runs only after the interactor's update succeeds; an error is reported and
        // the screen stays open.
        addDisposable(languageInteractor.updateUserLanguage(languageModel.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(language -> router.exit(), this::showUnexpectedError));
        // The preference write starts right away, and does not wait for the interactor update or
        // depend on whether it succeeds.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply commits the change in memory at once and writes it to disk in the background.
        preferences.edit().putString("Map_Language", languageModel.getLanguageCode()).apply();
    }
}
