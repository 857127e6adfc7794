/*
 * Loads the regions and the current region together, combines them into a RegionsState for the
 * view, and saves the region the user picks. selectedIndex serves as a reload trigger: every new
 * value restarts the load, so retry only has to push the next number. Loading begins on the first
 * view attach. Picking a region saves it and then exits through the router.
 */
package com.ixtatro.presentation.regions;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.domain.location.regions.RegionsInteractor;
import com.ixtatro.presentation.core.mappers.RegionModelMapper;
import com.ixtatro.presentation.core.mappers.RegionToModelMapper;
import com.ixtatro.presentation.core.models.RegionModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class RegionsPresenter extends BasePresenter<RegionsView> {

    @Inject RegionsInteractor regionsInteractor;

    @Inject CurrentRegionInteractor currentRegionInteractor;

    @Inject RegionToModelMapper regionToModelMapper;

    @Inject RegionModelMapper regionModelMapper;

    /**
     * Starts at 0, so subscribing in loadRegions starts the first load at once; only retry reads
     * the value, to add one to it.
     */
    private final BehaviorSubject<Integer> selectedIndex = BehaviorSubject.createDefault(0);

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadRegions();
    }

    private void loadRegions() {
        // The progress call runs on the main thread before the work moves to io. switchMap drops
        // the previous combined load when a new trigger arrives, so a retry replaces an in-flight
        // load instead of running beside it. combineLatest emits a new state each time either
        // source emits, once both have emitted.
        addDisposable(selectedIndex.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(integer -> Observable.combineLatest(regionsInteractor.getRegions(), currentRegionInteractor.getCurrentRegion(), (getRegionsResponse, currentRegion) -> {
                    RegionsState.RegionsStateBuilder builder = RegionsState.builder();
                    builder.isSuccess(getRegionsResponse.isSuccess());
                    builder.title(stringErrorHelper.describeRegionsError(getRegionsResponse));
                    builder.message(stringErrorHelper.describeNetworkResponse(getRegionsResponse));
                    // RegionsState rejects a null list or null selected region, so a null here
                    // fails the stream into the error path below.
                    builder.regionModels(regionToModelMapper.mapList(getRegionsResponse.getRegions()));
                    builder.selectedRegion(regionToModelMapper.map(currentRegion));
                    return builder.build();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(state -> getViewState().hideProgress())
                .doOnError((Consumer<Throwable>) throwable -> getViewState().hideProgress())
                .subscribe((Consumer<RegionsState>) getViewState()::showRegions, (Consumer<Throwable>) this::showUnexpectedError));
    }

    void retry() {
        final Integer currentIndex = selectedIndex.getValue();
        // For example, 0 becomes 1, and that new value restarts the load chain set up in
        // loadRegions.
        selectedIndex.onNext(currentIndex + 1);
    }

    void navigateBack() {
        router.exit();
    }

    void selectRegion(RegionModel region) {
        // The picked model is mapped back before saving. The save runs on io and the exit on the
        // main thread; on failure the screen stays open and the error is shown.
        addDisposable(currentRegionInteractor.saveCurrentRegion(regionModelMapper.map(region))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(region1 -> {
                    router.exit();
                }, this::showUnexpectedError));
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Fills the four @Inject fields; this must happen before onFirstViewAttach uses them.
        component.inject(this);
    }
}
