/*
 * Loads the stored recent searches when the first view attaches, maps them to list models and
 * passes them to the view as a RecentSearchState. It also deletes selected searches and closes the
 * screen once none remain. A tapped search becomes saved booking parameters, after which the home
 * partition is switched to booking and the screen closes. Work runs on the io scheduler and
 * results arrive on the Android main thread. Each subscription is passed to addDisposable, and
 * failures go to showUnexpectedError.
 */
package com.ixtatro.presentation.recentsearch;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.types.HomePartition;
import com.ixtatro.domain.home.HomeInteractor;
import com.ixtatro.domain.recentsearch.RecentSearchInteractor;
import com.ixtatro.presentation.core.mappers.RecentSearchToModelMapper;
import com.ixtatro.presentation.core.models.RecentSearchModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class RecentSearchPresenter extends BasePresenter<RecentSearchView> {

    @Inject RecentSearchInteractor recentSearchInteractor;
    @Inject RecentSearchToModelMapper recentSearchMapper;
    @Inject BookingInteractor bookingInteractor;
    @Inject HomeInteractor homeInteractor;

    private void loadRecentSearches() {
        // The domain list is mapped twice, first to models and then to a state, and only the state
        // reaches showRecentSearchList on the main thread.
        addDisposable(recentSearchInteractor.getRecentSearches()
                .map(recentSearchList -> recentSearchMapper.mapList(recentSearchList))
                .map(recentSearchModels -> RecentSearchState.builder().recentSearchModels(recentSearchModels).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::showRecentSearchList, this::showUnexpectedError));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs once per presenter, so the list is not loaded again on each later
        // attach.
        loadRecentSearches();
    }

    void goBack() {
        router.exit();
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void deleteRecentSearches(List<Long> deleteRecentSearchIds) {
        // An empty selection, such as pressing done with nothing checked, sends no request.
        if (deleteRecentSearchIds.isEmpty()) {
            return;
        }
        addDisposable(recentSearchInteractor.deleteRecentSearches(deleteRecentSearchIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteEntitiesResponse -> {
                    // When getTheRestCount is 0 the screen closes; any other count keeps it open,
                    // and this presenter does not reload the list afterwards.
                    if (deleteEntitiesResponse.getTheRestCount() == 0) {
                        router.exit();
                    }
                }, this::showUnexpectedError));
    }

    void bookRecentSearch(RecentSearchModel recentSearchModel) {
        final RecentSearch recentSearch = recentSearchModel.getRecentSearch();
        // The loaded defaults supply every field not copied from the recent search, and
        // bookingInteractor::save must finish before the subscriber below runs.
        addDisposable(bookingInteractor.loadDefaults()
                .map(bookingParameters -> bookingParameters.toBuilder()
                        .setFlightClass(recentSearch.getFlightClass())
                        .setFromAirport(recentSearch.getFromAirport())
                        .setToAirport(recentSearch.getToAirport())
                        .setStartDate(clampToToday(recentSearch.getStartDate()))
                        .setEndDate(nullIfPast(recentSearch.getEndDate()))
                        .setAdultsNumber(recentSearch.getAdultsNumber())
                        .setChildrenNumber(recentSearch.getChildrenNumber())
                        .setInfantsNumber(recentSearch.getInfantsNumber())
                        .build())
                .flatMap(bookingInteractor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookingParameters -> {
                    // The partition is set only when it differs from BOOKING, and the screen then
                    // closes in either case.
                    if (homeInteractor.getPartition() != HomePartition.BOOKING) {
                        homeInteractor.setPartition(HomePartition.BOOKING);
                    }
                    router.exit();
                }, this::showUnexpectedError));
    }

    /**
     * Returns today when today.isAfter(date) holds, and otherwise returns date unchanged.
     */
    private LocalDate clampToToday(LocalDate date) {
        // Example: a start date two days in the past becomes today, while today or any later date
        // is returned unchanged.
        final LocalDate today = LocalDate.now();
        final boolean todayIsAfter = today.isAfter(date);
        return todayIsAfter ? today : date;
    }

    /**
     * A null end date stays null. Otherwise this returns null when
     * LocalDate.now().isAfter(date) holds, and date if not.
     */
    private LocalDate nullIfPast(LocalDate date) {
        if (date == null) {
            return null;
        } else {
            // Example: an end date of yesterday becomes null, while an end date of today is kept,
            // because today is not after itself.
            final boolean todayIsAfter = LocalDate.now().isAfter(date);
            return todayIsAfter ? null : date;
        }
    }
}
