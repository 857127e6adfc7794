/*
 * Drives the settings screen. On first view attach it starts two subscriptions: one consumes the
 * initialization region stream, and one merges the language, region, push and residency streams
 * into a SettingsState for the view. Menu actions either navigate by a router key or flip a stored
 * boolean setting and write it back. Each subscription is registered with addDisposable, runs on
 * the io scheduler and delivers on the Android main thread. languageInteractor,
 * settingsInteractor, router and playServicesAvailability are inherited, while the two interactors
 * here are field-injected through injectDependencies.
 */
package com.ixtatro.presentation.settings;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.presentation.core.PlayServicesAvailabilityPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class SettingsPresenter extends PlayServicesAvailabilityPresenter<SettingsView> {

  @Inject
  InitializationInteractor initializationInteractor;

  @Inject
  CurrentRegionInteractor regionInteractor;

  @Override
  protected void onFirstViewAttach() {
    // super runs first, so base-class setup finishes before these subscriptions start.
    super.onFirstViewAttach();
    loadInitialization();
    observeSettingsState();
  }

  private void loadInitialization() {
    // Emitted regions go to consume, and any error goes to showUnexpectedError.
    addDisposable(initializationInteractor.observeRegion()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::consume, this::showUnexpectedError));
  }

  private void observeSettingsState() {
    // combineLatest emits nothing until all four sources have emitted once, then builds a fresh
    // SettingsState whenever any source changes. For example, a new push value re-renders every
    // row with the latest language, region and residency.
    addDisposable(Observable.combineLatest(
        languageInteractor.observeDefaultLanguage().map(Language::getName),
        regionInteractor.getCurrentRegion().map(Region::getName),
        settingsInteractor.observePushEnabled(),
        settingsInteractor.observeIsResident(),
        (language, regionName, pushEnabled, isKzResident) ->
            SettingsState.builder()
                .language(language)
                .regionName(regionName)
                .pushEnabled(pushEnabled)
                .kazakhstanResident(isKzResident)
                .build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getViewState()::showSettings, this::showUnexpectedError));
  }

  @Override
  protected void injectDependencies(ApplicationComponent component) {
    component.inject(this);
  }

  void openLanguages() {
    router.navigateTo("LANGUAGES");
  }

  void openRegions() {
    router.navigateTo("REGIONS");
  }

  void openRegionsOnSelection() {
    // Reads the residency flag once (take(1)), negates it and stores it, so true becomes false.
    // The screen updates only if observeIsResident then emits the new value.
    addDisposable(settingsInteractor.getIsResident().take(1)
        .map(isEnabled -> !isEnabled)
        .flatMap(settingsInteractor::setIsResident)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::consume, this::showUnexpectedError));
  }

  void goBack() {
    router.exit();
  }

  void togglePushNotifications() {
    // Reads the push flag once and negates it. Turning push on first checks Play Services and
    // passes the check's result to updatePushEnabled, while turning it off writes false directly.
    // Errors go to handleError, not showUnexpectedError.
    addDisposable(settingsInteractor.getPushEnabled().take(1)
        .map(isEnabled -> !isEnabled)
        .flatMap(isEnabled -> {
          // Enabling needs Play Services; on failure the setting is reset to off
          if (isEnabled) {
            return playServicesAvailability.checkAvailable()
                .doOnError(throwable -> {
                  settingsInteractor.setPushEnabled(false);
                })
                .flatMap(settingsInteractor::updatePushEnabled);
          }
          // Disabling needs no availability check.
          return settingsInteractor.updatePushEnabled(false);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::consume, this::handleError));
  }
}
