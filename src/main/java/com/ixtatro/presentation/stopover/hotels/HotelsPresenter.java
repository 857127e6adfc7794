/*
 * Loads the hotel list for the current stopover and saves the user's choice. When the first view
 * attaches, a stream driven by retry combines the hotels response with the stopover parameters
 * into a HotelsState. It sends that state to the view between showProgress and hideProgress, and
 * retry pushes a new trigger. onHotelSelected writes the chosen hotel into the stored parameters
 * and closes the screen. interactor and mapper are filled in by applicationComponent.inject in
 * injectDependencies.
 */
package com.ixtatro.presentation.stopover.hotels;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.responses.network.GetHotelsResponse;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.HotelToModelMapper;
import com.ixtatro.presentation.core.models.HotelModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import moxy.InjectViewState;

@InjectViewState
public class HotelsPresenter extends BasePresenter<HotelsView> {

    StopoverInteractor interactor;

    HotelToModelMapper mapper;

    /**
     * Starts at 0, so subscribing in loadHotels triggers the first load immediately; each retry
     * emits the next count.
     */
    private final BehaviorSubject<Integer> retrySubject = BehaviorSubject.createDefault(0);

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadHotels();
    }

    private void loadHotels() {
        addDisposable(retrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(it -> Observable.combineLatest(
                        interactor.getHotels(),
                        interactor.getStopoverParameters(),
                        this::buildState))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> getViewState().hideProgress())
                .doOnError(it -> getViewState().hideProgress())
                .subscribe(
                        getViewState()::showHotels,
                        this::logIgnoredError
                ));
    }

    void retry() {
        // Pushes the current count plus one (for example, 0 becomes 1 on the first retry),
        // restarting the chain from showProgress.
        Integer currentValue = retrySubject.getValue();
        retrySubject.onNext(currentValue + 1);
    }

    void goBack() {
        router.exit();
    }

    private HotelsState buildState(GetHotelsResponse hotelsResponse, StopoverParameters parameters) {
        // Promotional or point-to-point stopovers map hotels with promo, and the same flag is used
        // for both the list and the selected hotel.
        boolean withPromo = parameters.isPromotial() || parameters.isPointToPoint();
        return HotelsState.builder()
                .setSuccess(hotelsResponse.isSuccess())
                .setTitle(stringErrorHelper.describeHotelsError(hotelsResponse))
                .setMessage(stringErrorHelper.describeNetworkResponse(hotelsResponse))
                .setHotelModels(mapper.toModels(hotelsResponse.getHotels(), withPromo))
                .setSelectedHotel(mapper.toModelWithPromo(parameters.getHotel(), withPromo))
                .build();
    }

    void onHotelSelected(HotelModel hotel) {
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(it -> it.withHotel(hotel.getHotel()))
                .flatMap(parameters -> interactor.setStopoverParameters(parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        parameters -> router.exit(),
                        this::showUnexpectedError));
    }
}
