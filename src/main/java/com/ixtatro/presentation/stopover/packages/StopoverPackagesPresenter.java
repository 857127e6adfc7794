/*
 * Loads the stopover packages, makes sure the shared stopover parameters hold a package, and
 * pushes the result to the view as a StopoverPackagesState. A BehaviorSubject drives loading: its
 * first value starts a load when the view first attaches, and each retry sends another value that
 * restarts it. Both the default preselection and a user's pick replace the package in the
 * interactor's parameters and reset the hotel, dates and rooms. Navigation goes through the
 * router.
 */
package com.ixtatro.presentation.stopover.packages;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.responses.network.GetPackagesResponse;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.StopoverPackageToModelMapper;
import com.ixtatro.presentation.core.models.StopoverPackageModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class StopoverPackagesPresenter extends BasePresenter<StopoverPackagesView> {
    @Inject StopoverInteractor interactor;
    @Inject StopoverPackageToModelMapper modelMapper;

    /**
     * Starting at 0 lets the subscription in loadPackages trigger the first load at once.
     */
    private final BehaviorSubject<Integer> loadTrigger = BehaviorSubject.createDefault(0);

    @Override protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadPackages();
    }

    private void loadPackages() {
        // Progress is shown on the main thread, the network work runs on io, and the state returns
        // to the main thread. switchMap drops a load still running when a new trigger arrives, so
        // only the latest retry delivers a state.
        Observable<StopoverPackagesState> observable = loadTrigger
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ignored -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(ignored -> {
                    Observable<GetPackagesResponse> packages = interactor.getPackages()
                            .flatMap(this::initSelectedPackage);
                    // Once both sources have emitted, combineLatest builds a state from the latest
                    // response and the latest parameters each time either one emits.
                    return Observable.combineLatest(packages, interactor.getStopoverParameters(), this::buildState);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(state -> getViewState().hideProgress())
                .doOnError(throwable -> getViewState().hideProgress());

        // Errors reach showUnexpectedError after doOnError has hidden the spinner.
        addDisposable(observable.subscribe(getViewState()::showPackages, this::showUnexpectedError));
    }

    // Preselects the first package when none has been chosen yet
    private Observable<GetPackagesResponse> initSelectedPackage(GetPackagesResponse response) {
        Function<StopoverParameters, StopoverParameters> function = parameters -> {
            StopoverPackage stopoverPackage = parameters.getStopoverPackage();
            // Only a missing package gets a default; parameters that already hold one pass through
            // unchanged, though they are still written back below.
            if (stopoverPackage == null) {
                StopoverParameters.StopoverParametersBuilder builder = parameters.toBuilder();
                // For example, packages [A, B] give A, while an empty list leaves the package
                // null, so Next stays disabled.
                StopoverPackage defaultPackage = response.getPackages().isEmpty()
                        ? null
                        : response.getPackages().get(0);
                builder.setStopoverPackage(defaultPackage);
                builder.setHotel((Hotel) null);
                builder.setStartDate(LocalDate.now());
                builder.setEndDate(null);
                builder.setRooms(new ArrayList<>());
                parameters = builder.build();
            }
            return parameters;
        };
        // take(1) reads the current parameters once, so writing them back does not feed this chain
        // again.
        return interactor.observeStopoverParameters()
                .take(1)
                .map(function)
                .flatMap(interactor::setStopoverParameters)
                .doOnNext(ignored -> logger.debug("init selected stopover package"))
                .map(ignored -> response);
    }

    private StopoverPackagesState buildState(GetPackagesResponse response, StopoverParameters parameters) {
        StopoverPackagesState.StopoverPackagesStateBuilder builder = StopoverPackagesState.builder();
        builder.isSuccess(response.isSuccess());
        builder.title(stringErrorHelper.describePackagesError(response));
        builder.message(stringErrorHelper.describeNetworkResponse(response));
        builder.stopoverPackageModels(modelMapper.mapList(response.getPackages()));
        // The selection comes from the parameters and not from the response, so a package chosen
        // earlier stays selected.
        builder.selectedPackage(modelMapper.map(parameters.getStopoverPackage()));
        builder.isButtonNextEnabled(parameters.hasStopoverPackage());
        return builder.build();
    }

    void goBack() {
        router.exit();
    }

    void openStopoverDetails() {
        router.navigateTo("STOPOVER_DETAILS");
    }

    void selectPackage(StopoverPackageModel data) {
        Function<StopoverParameters, StopoverParameters> function = parameters -> {
            StopoverParameters.StopoverParametersBuilder builder = parameters.toBuilder();
            // Any pick, even of the package already selected, clears the hotel, rooms and end date
            // and sets the start date to today.
            builder.setStopoverPackage(data.getStopoverPackage());
            builder.setHotel((Hotel) null);
            builder.setStartDate(LocalDate.now());
            builder.setEndDate(null);
            builder.setRooms(new ArrayList<>());
            return builder.build();
        };
        // The write runs on io, and its result goes to consume on the main thread.
        Disposable subscribe = interactor.observeStopoverParameters()
                .take(1)
                .map(function)
                .flatMap(interactor::setStopoverParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError);
        addDisposable(subscribe);
    }

    // Emits a new value so that the packages are loaded again
    void retry() {
        // getValue cannot be null because the subject started at 0, so the values run 0, 1, 2 and
        // so on.
        loadTrigger.onNext(loadTrigger.getValue() + 1);
    }
}
