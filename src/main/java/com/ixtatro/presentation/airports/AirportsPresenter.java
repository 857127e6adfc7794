/*
 * Loads recent airports and the airport list, merges them with the current search text into an
 * AirportsState, and pushes that state to the view. retrySubject starts and restarts loading,
 * querySubject holds the trimmed search text, and the state is rebuilt whenever a data source or
 * the query emits. Subclasses choose where the airport list comes from and what selecting an
 * airport does. The injected fields must be set before the first view attaches.
 */
package com.ixtatro.presentation.airports;

import com.ixtatro.domain.airports.RecentAirportsInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.location.airports.AirportsInteractor;
import com.ixtatro.presentation.core.mappers.AirportModelMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;
import com.ixtatro.presentation.core.models.AirportListItemModel;
import com.ixtatro.presentation.core.models.AirportModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.utils.Optional;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AirportsPresenter<V extends AirportsView> extends BasePresenter<V> {

    protected AirportsInteractor airportsInteractor;
    RecentAirportsInteractor recentAirportsInteractor;
    AirportToModelMapper airportToModelMapper;
    AirportModelMapper airportModelMapper;
    /**
     * Starts at 0, so subscribing emits at once and triggers the first load. Each retry then emits
     * a higher number.
     */
    private final BehaviorSubject<Integer> retrySubject = BehaviorSubject.createDefault(0);
    /**
     * Starts empty so combineLatest can emit before the user types. An empty query matches every
     * airport, because any string starts with it.
     */
    private final Subject<String> querySubject = BehaviorSubject.createDefault("");

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeToData();
    }

    private void subscribeToData() {
        // Order matters here. showProgress runs on the main thread, the data sources are
        // subscribed from an io thread, and the result returns to the main thread for hideProgress
        // and showAirports. switchMap drops the running load when a retry arrives. An error ends
        // the stream, hides the progress bar and goes to logIgnoredError.
        addDisposable(retrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ignored -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(ignored ->
                        Observable.combineLatest(
                                getRecentAirports(),
                                getAirportsResponse(),
                                querySubject,
                                this::buildState))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ignored -> getViewState().hideProgress())
                .doOnError((Consumer<Throwable>) throwable -> getViewState().hideProgress())
                .subscribe((Consumer<AirportsState>) getViewState()::showAirports, this::logIgnoredError));
    }

    /**
     * Overridable so a subclass can supply another source of recent airports.
     */
    protected Observable<List<Airport>> getRecentAirports() {
        return recentAirportsInteractor.getRecentAirports();
    }

    /**
     * Builds the rows in two passes, recent airports first and then the full list, both filtered
     * by the query. firstInList is true only for the very first row across both passes. Success,
     * title and message come from the airports response alone.
     */
    private AirportsState buildState(List<Airport> recentAirports,
                                     AirportsResponse airportsResponse,
                                     String query) {

        List<AirportListItemModel> itemModels = new ArrayList<>();
        boolean firstInList = true;
        // recent airports on top
        for (Airport recentAirport : filterAirports(recentAirports, airportsResponse.getAirports())) {
            if (matchesQuery(recentAirport, query)) {
                AirportModel airportModel = airportToModelMapper.map(recentAirport);
                AirportListItemModel itemModel = AirportListItemModel.builder()
                        .setFirstInList(firstInList)
                        .setRecent(true)
                        .setShowFirstLetter(false)
                        .setAirportModel(airportModel)
                        .build();
                itemModels.add(itemModel);
                firstInList = false;
            }
        }

        // all airports after recent airports
        AirportModel previousModel = null;
        for (Airport airport : airportsResponse.getAirports()) {
            if (matchesQuery(airport, query)) {
                Optional<AirportModel> optionalModel = airportToModelMapper.mapToOptional(airport);
                AirportListItemModel itemModel = AirportListItemModel.builder()
                        .setFirstInList(firstInList)
                        .setRecent(false)
                        .setShowFirstLetter(isFirstLetterChanged(previousModel, optionalModel.getOrThrow()))
                        .setAirportModel(optionalModel.getOrThrow())
                        .build();
                itemModels.add(itemModel);
                previousModel = optionalModel.getOrThrow();
                firstInList = false;
            }
        }

        return AirportsState.builder()
                .setIsSuccess(airportsResponse.isSuccess())
                .setTitle(stringErrorHelper.describeAirportsError(airportsResponse))
                .setMessage(stringErrorHelper.describeNetworkResponse(airportsResponse))
                .setAirportListItemModels(itemModels)
                .build();
    }

    /**
     * Case-insensitive prefix match on the name or the IATA code. For example, "al" matches the
     * name Almaty or the code ALA, but not Kalamata, because only prefixes count.
     */
    private boolean matchesQuery(Airport airport, String query) {
        query = query.toLowerCase();
        return airport.getName().toLowerCase().startsWith(query)
                || airport.getIataCode().toLowerCase().startsWith(query);
    }

    /**
     * Compares raw first characters, so 'a' and 'A' count as different letters. A null previous
     * model gives the first matching row of the pass a heading.
     */
    private static boolean isFirstLetterChanged(AirportModel previousModel, AirportModel currentModel) {
        return previousModel == null
                || currentModel.getName().charAt(0) != previousModel.getName().charAt(0);
    }

    /**
     * Keeps the order of the list being filtered and does a linear scan of the allowed list for
     * each airport.
     */
    private List<Airport> filterAirports(List<Airport> airportsToBeFiltered, List<Airport> allowedAirports) {
        List<Airport> filteredAirports = new ArrayList<>();
        for (Airport airport : airportsToBeFiltered) {
            if (containsAirport(airport, allowedAirports)) {
                filteredAirports.add(airport);
            }
        }
        return filteredAirports;
    }

    private boolean containsAirport(Airport airport, List<Airport> airports) {
        String code = airport.getIataCode();
        for (Airport item : airports) {
            if (item.getIataCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards a query only after typing pauses for 200 ms, trimmed, into querySubject. Through
     * combineLatest this rebuilds the state without fetching the data again. The caller owns the
     * returned Disposable.
     */
    Disposable subscribeToSearch(InitialValueObservable<SearchViewQueryTextEvent> searchViewQueryTextEventObservable) {
        return searchViewQueryTextEventObservable
                .debounce(200L, TimeUnit.MILLISECONDS)
                .map(SearchViewQueryTextEvent::getQueryText)
                .map(CharSequence::toString)
                .map(String::trim)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(querySubject::onNext, (Consumer<Throwable>) this::showUnexpectedError);
    }

    protected abstract Observable<? extends AirportsResponse> getAirportsResponse();

    protected abstract void selectAirport(Airport airport);

    /**
     * Maps the row's model back to a domain Airport before the subclass acts on it.
     */
    void onAirportSelected(AirportListItemModel airtportListItemModel) {
        selectAirport(airportModelMapper.map(airtportListItemModel.getAirportModel()));
    }

    void onBackPressed() {
        router.exit();
    }

    /**
     * Emits the next counter value, for example 0 becomes 1. switchMap then drops the current load
     * and starts a new one with progress shown.
     */
    void onRetry() {
        int retry = retrySubject.getValue() + 1;
        retrySubject.onNext(retry);
    }
}
