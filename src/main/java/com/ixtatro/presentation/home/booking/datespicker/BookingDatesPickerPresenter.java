/*
 * Loads the saved booking defaults, fetches fare dates for the saved route and passenger count,
 * and sends them to the view as a BookingDatesPickerState. When the user picks dates, it writes
 * them back into the defaults and leaves the screen. Both chains subscribe on the io scheduler and
 * deliver their results on the main thread. Each subscription is passed to addDisposable.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.bestfares.BestFaresInteractor;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;
import com.ixtatro.presentation.datespicker.BaseDatesPickerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class BookingDatesPickerPresenter
    extends BaseDatesPickerPresenter<BookingDatesPickerView> {

  @Inject BookingInteractor bookingInteractor;
  @Inject BestFaresInteractor bestFaresInteractor;

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();

    // If either airport is missing, the filter drops the defaults and the view receives nothing.
    // The passenger count is adults plus children, so 2 adults and 1 child ask for dates for 3.
    // The first observeOn moves to the main thread so that the error dialog in doOnNext opens
    // there. The chain then returns to io to build the state.
    final Disposable disposable = bookingInteractor.loadDefaults()
        .filter(parameters -> parameters.getFromAirport() != null
            && parameters.getToAirport() != null)
        .flatMap(parameters -> bestFaresInteractor.getFaresDates(
            parameters.getFromAirport(),
            parameters.getToAirport(),
            parameters.getAdultsNumber() + parameters.getChildrenNumber()
        ))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::handleFaresDatesResponse)
        .observeOn(Schedulers.io())
        .map(response -> BookingDatesPickerState.builder()
            .isSuccess(response.isSuccess())
            .title(stringErrorHelper.describeFaresDatesError(response))
            .message(stringErrorHelper.describeNetworkResponse(response))
            .departureDates(response.getDepartureDates())
            .returnDates(response.getReturnDates())
            .build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getViewState()::showDates, this::showUnexpectedError);
    addDisposable(disposable);
  }

  @Override
  protected void injectDependencies(ApplicationComponent appComponent) {
    appComponent.inject(this);
  }

  private void handleFaresDatesResponse(GetFaresDatesResponse response) {
    // Only a failed response opens a dialog. Either way the response continues down the chain, so
    // the view still gets a state with isSuccess false.
    if (!response.isSuccess()) {
      showAlertDialog("DIALOG_TAG_FARES_DATES_FAILED",
          dialogErrorHelper.createErrorDialog(response));
    }
  }

  @Override
  protected void onDatesSelected(LocalDate startDate, LocalDate endDate) {
    // Reads the defaults again and copies them through toBuilder with both new dates. It saves
    // them, then calls router.exit once the save emits. An error at any step goes to
    // showUnexpectedError instead.
    final Disposable disposable = bookingInteractor.loadDefaults()
        .map(parameters -> parameters.toBuilder()
            .setStartDate(startDate)
            .setEndDate(endDate)
            .build())
        .flatMap(parameters -> bookingInteractor.save(parameters))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(parameters -> router.exit(), this::showUnexpectedError);
    addDisposable(disposable);
  }
}
