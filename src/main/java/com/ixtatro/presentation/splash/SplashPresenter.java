/*
 * Moves from the splash screen to the "MAIN" screen once initialization has emitted, a two-second
 * timer has fired and the view has pushed a navigation flag. The flag comes into navigationSubject
 * from the activity's permission handling. An error from any of these sources goes to
 * showUnexpectedError instead of navigating.
 */
package com.ixtatro.presentation.splash;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

@InjectViewState
public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * A BehaviorSubject holds the latest flag, so a value pushed before the chain subscribes is
     * still delivered to it.
     */
    private final Subject<Boolean> navigationSubject = BehaviorSubject.create();

    InitializationInteractor initializationInteractor;


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // combineLatest emits only after each of the three sources has emitted at least once, and
        // firstElement takes that first combination and ends the chain, so navigateTo runs at most
        // once.
        addDisposable(Observable.combineLatest(initializationInteractor.initialize(),
                Observable.timer(2000L, TimeUnit.MILLISECONDS),
                navigationSubject, (result, time, allowed) -> time)
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> router.navigateTo("MAIN"), this::showUnexpectedError));
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void blockNavigation() {
        navigationSubject.onNext(false);
    }

    void allowNavigation() {
        navigationSubject.onNext(true);
    }

    void exitApp() {
        router.exit();
    }
}
