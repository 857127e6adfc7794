/*
 * Presenter for the timetable search screen. While attached, it keeps the view's TimetableState in
 * step with the stored TimetableParameters and the current language. User actions read one
 * snapshot of the current parameters. Changes are written back through the interactor, which then
 * re-emits the parameters to loadTimetable's stream, while navigation actions pass data to the
 * next screen in a Bundle. Every subscription is registered with addDisposable and switches from
 * the io scheduler to the main thread before touching the view state or router.
 */
package com.ixtatro.presentation.timetable;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.TimetableParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.utils.strings.FormatHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

/**
 * The view state comes from TimetablePresenter$$ViewStateProvider, and updateState calls go
 * through TimetableView$$State.
 */
@InjectViewState
public class TimetablePresenter extends BasePresenter<TimetableView> {

    @Inject
    TimetableInteractor interactor;

    @Inject
    TimetableParametersToStateMapper stateMapper;

    @Inject
    FormatHelper formatHelper;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // The field dependencies below are filled in here, before any of them is used.
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading starts on the first view attach only, so the stream is not re-subscribed on
        // later reattaches.
        loadTimetable();
    }

    /**
     * combineLatest emits nothing until both the language and the parameters have emitted at least
     * once. The lambda drops the language value, so each emission is just the latest parameters,
     * mapped to a TimetableState off the main thread.
     */
    private void loadTimetable() {
        // Language changes re-emit the current parameters so the state gets rebuilt
        addDisposable(Observable
                .combineLatest(languageInteractor.observeLanguage(),
                        interactor.getTimetableParameters(),
                        (Language language, TimetableParameters timetableParameters) -> timetableParameters
                )
                .map(stateMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateState, this::showUnexpectedError));
    }

    void selectCityFrom() {
        router.navigateTo("TIMETABLE_SELECT_CITY_FROM");
    }

    /**
     * take(1) reads one snapshot, and filter then drops it when no departure airport is set, so
     * the destination picker opens only after an origin is chosen.
     */
    void selectCityTo() {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .filter(timetableParameters -> timetableParameters.getFromAirport() != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timetableParameters -> router.navigateTo("TIMETABLE_SELECT_CITY_TO"),
                        this::showUnexpectedError));
    }

    /**
     * The two airports are exchanged in a copy made with toBuilder, then saved. If one airport is
     * null, the other side becomes null.
     */
    void swapCities() {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .map(t -> {
                    TimetableParameters.TimetableParametersBuilder builder = t.toBuilder();
                    builder.setToAirport(t.getFromAirport());
                    builder.setFromAirport(t.getToAirport());
                    return builder.build();
                })
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    /**
     * The picker receives the departure/return flag and both current dates; either date may be
     * null.
     */
    void openDatePicker(boolean isDeparture) {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timetableParameters -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(ExtraConstants.IS_DEPARTURE_SELECTED, isDeparture);
                    bundle.putSerializable(ExtraConstants.START_DATE, timetableParameters.getStartDate());
                    bundle.putSerializable(ExtraConstants.END_DATE, timetableParameters.getEndDate());
                    router.navigateTo("TIMETABLE_DATES_PICKER", bundle);
                }, this::showUnexpectedError));
    }

    /**
     * Only the end date is reset; the start date and other fields are copied unchanged.
     */
    void clearDates() {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .map(t -> {
                    TimetableParameters.TimetableParametersBuilder builder = t.toBuilder();
                    builder.setEndDate(null);
                    return builder.build();
                })
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    /**
     * The flag is inverted from the snapshot value: true becomes false and false becomes true.
     */
    void toggleDirectFlights() {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .map(t -> {
                    TimetableParameters.TimetableParametersBuilder builder = t.toBuilder();
                    builder.setOnlyDirectFlights(!t.isOnlyDirectFlights());
                    return builder.build();
                })
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    void goBack() {
        router.exit();
    }

    /**
     * The result screen title is built from the current from and to airports and passed under
     * ExtraConstants.TITLE.
     */
    void search() {
        addDisposable(interactor
                .getTimetableParametersUpdates()
                .take(1)
                .map(t -> formatHelper.formatAirportRoutePair(t.getFromAirport(), t.getToAirport()))
                .map(s -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(ExtraConstants.TITLE, s);
                    return bundle;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                    router.navigateTo("TIMETABLE_RESULT", bundle);
                }, this::showUnexpectedError));
    }
}
