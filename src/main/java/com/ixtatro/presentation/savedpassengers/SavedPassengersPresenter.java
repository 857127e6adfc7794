/*
 * Loads the saved passengers list for the screen and handles its navigation requests. Loading
 * starts on the first view attach: each emission of reloadSubject shows progress on the main
 * thread, waits 300 ms on the io scheduler, builds a fixed two-passenger list, and wraps it in a
 * SavedPassengersState. The state is then delivered on the main thread after hiding progress. An
 * error hides progress and goes to showUnexpectedError. The subscription is registered with
 * addDisposable.
 */
package com.ixtatro.presentation.savedpassengers;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.models.SavedPassengerModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

@InjectViewState
public class SavedPassengersPresenter extends BasePresenter<SavedPassengersView> {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the default 0 starts
     * the first load as soon as loadPassengers subscribes; the emitted number itself is ignored.
     */
    private final Subject<Integer> reloadSubject = BehaviorSubject.createDefault(0);

    private void loadPassengers() {
        // Each emission runs the whole chain again, but after an error the subscription ends, so
        // later emissions start no new load.
        addDisposable(reloadSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .delay(300L, TimeUnit.MILLISECONDS)
                .flatMap(ignored -> {
                    // Placeholder data until a real source is available
                    SavedPassengerModel model = SavedPassengerModel.builder()
                            .id(1L)
                            .fullName("Doe John")
                            .build();
                    SavedPassengerModel model2 = SavedPassengerModel.builder()
                            .id(2L)
                            .fullName("Ivanov Ivan")
                            .build();
                    // Arrays.asList returns a fixed-size list, so the view can read it but cannot
                    // add or remove items.
                    return Observable.just(Arrays.asList(model, model2));
                })
                .map(passengers -> SavedPassengersState.builder()
                        .savedPassengerModels(passengers)
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(flights -> getViewState().hideProgress())
                .doOnError(throwable -> getViewState().hideProgress())
                .subscribe(flights -> getViewState().showSavedPassengers(flights), this::showUnexpectedError));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadPassengers();
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void onBackClick() {
        router.exit();
    }

    void onCreatePassenger() {
        // Opens the new passenger screen by its router key.
        router.navigateTo("NEW_PASSENGER");
    }

    void deletePassengers(List<Long> selectedIds) {
        if (selectedIds.isEmpty()) {
            return;
        }
    }
}
