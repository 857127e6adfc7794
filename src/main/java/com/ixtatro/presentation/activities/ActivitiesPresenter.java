/*
 * Loads activity details and turns them into screen state for ActivitiesView. One reactive chain,
 * subscribed on the first view attach, reacts to each value from a retry counter. It shows
 * progress, fetches through the interactor and checks for an unauthorized reply. It then maps the
 * response with the injected mapper and delivers the result or an error on the main thread. retry
 * pushes the next counter value to reload, and navigation calls go through the shared router.
 */
package com.ixtatro.presentation.activities;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.responses.network.GetActivityDetailsWithTokenResponse;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.ResponseToActivitiesStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import moxy.InjectViewState;

/**
 * The annotation makes Moxy use ActivitiesPresenter$$ViewStateProvider, so getViewState() returns
 * ActivitiesView$$State.
 */
@InjectViewState
public class ActivitiesPresenter extends BasePresenter<ActivitiesView> {

    @Inject
    NomadClubInteractor nomadClubInteractor;
    @Inject
    ResponseToActivitiesStateMapper responseMapper;

    // Every emitted value triggers a (re)load of the activity details.
    private final BehaviorSubject<Integer> retrySubject = BehaviorSubject.createDefault(0);

    /**
     * Because the subject starts with 0, subscribing here loads at once. View calls hop to the
     * main thread, while the fetch and the mapping run on io. switchMap drops the response of an
     * in-flight request when a newer retry value arrives. An unauthorized response still passes
     * through to mapping and showActivities after the view is told to navigate.
     */
    private void loadActivities() {
        addDisposable(retrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(integer -> nomadClubInteractor.getActivityDetails())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.unauthorized()) {
                        getViewState().showUnAuthorized();
                    }
                })
                .observeOn(Schedulers.io())
                .map((Function<GetActivityDetailsWithTokenResponse, ActivitiesState>) responseMapper::map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(activitiesState -> getViewState().hideProgress())
                .doOnError((Consumer<? super Throwable>) throwable -> getViewState().hideProgress())
                .subscribe(
                        (Consumer<? super ActivitiesState>) getViewState()::showActivities,
                        (Consumer<? super Throwable>) this::showUnexpectedError
                ));
    }

    void retry() {
        // The counter goes up each time, for example 0 to 1, and every emission triggers a reload
        // through the subject.
        int retryValue = retrySubject.getValue();
        retrySubject.onNext(++retryValue);
    }

    @Override
    protected void onFirstViewAttach() {
        // Loading starts only on the first attach, so later re-attachments reuse the view state
        // instead of fetching again.
        super.onFirstViewAttach();
        loadActivities();
    }

    void navigateToLogin() {
        // The fragment's showUnAuthorized calls this; the route key is the login screen's
        // registered name.
        router.navigateTo("PROFILE_LOGIN");
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * The fragment's toolbar navigation calls this.
     */
    void goBack() {
        router.exit();
    }
}
