/*
 * Drives the claim-points screen. On first attach it maps the stored claim parameters into view
 * state, and it maps them again whenever the language changes. bindInputs ties the two text fields
 * to button enabling and to validation. User actions load the stored defaults on the io scheduler,
 * then save or navigate, and post results on the main thread; subscriptions made here go through
 * addDisposable, except those that bindInputs returns. submitClaim saves the typed values, claims
 * with the token and shows a result dialog, and its outcome sets validationPending, which decides
 * whether validation errors reach the view.
 */
package com.ixtatro.presentation.claimpoints;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.core.pojo.PostClaimPoints;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.domain.core.responses.network.ClaimPointsResponse;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.ClaimPointsParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

// Presenter class.

@InjectViewState
public class ClaimPointsPresenter extends BasePresenter<ClaimPointsView> {

  @Inject ClaimPointsInteractor claimPointsInteractor;
  @Inject NomadClubInteractor nomadClubInteractor;
  @Inject ClaimPointsParametersToStateMapper stateMapper;

  /**
   * Each value emitted reruns the claim pipeline in submitClaim; the default 0 makes every new
   * subscription run it once straight away.
   */
  private final Subject<Integer> refreshTrigger = BehaviorSubject.createDefault(0);
  /**
   * False until a claim attempt fails, so validation errors are held back from the view while the
   * user first types; a successful claim sets it back to false.
   */
  private boolean validationPending;

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    loadClaimPointsState();
  }

  /**
   * Returns the disposables to the caller instead of adding them, so the caller must dispose them.
   * combineLatest emits only after the stored parameters and both text streams have each emitted
   * once. The first stream sets the button state; the second filters the ticket number, merges
   * both texts into the parameters and validates them.
   */
  List<Disposable> bindInputs(Observable<String> ticketNumberChanges,
      Observable<String> flightNumberChanges) {
    return Arrays.asList(
        Observable.combineLatest(claimPointsInteractor.load(), ticketNumberChanges,
            flightNumberChanges, this::isInputComplete)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),
        Observable.combineLatest(claimPointsInteractor.load(),
            ticketNumberChanges.map(InputFilterUtils::filterTicketNumber), flightNumberChanges,
            (Function3<ClaimPointsParameters, String, String, ClaimPointsParameters>) ClaimPointsParameters::withValues)
            .flatMap(nomadClubInteractor::validateClaimPoints)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showValidationErrors, this::showUnexpectedError)
    );
  }

  @Override
  protected void injectDependencies(ApplicationComponent component) {
    component.inject(this);
  }

  void openSelectCityFrom() {
    router.navigateTo("CLAIM_POINTS_SELECT_CITY_FROM");
  }

  /**
   * Navigates only when a departure airport is set; with none, the filter drops the value and
   * nothing happens, with no error shown.
   */
  void openSelectCityTo() {
    addDisposable(claimPointsInteractor.loadDefaults()
        .filter(parameters -> parameters.getFromAirport() != null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(parameters -> router.navigateTo("CLAIM_POINTS_SELECT_CITY_TO"),
            this::showUnexpectedError));
  }

  /**
   * Swaps the departure and arrival airports in the stored parameters and saves the result, so
   * from A to B becomes from B to A.
   */
  void validateParameters() {
    addDisposable(claimPointsInteractor.loadDefaults()
        .map(parameters -> {
          final ClaimPointsParameters.ClaimPointsParametersBuilder parametersBuilder = parameters.toBuilder();
          parametersBuilder.setToAirport(parameters.getFromAirport());
          parametersBuilder.setFromAirport(parameters.getToAirport());
          return parametersBuilder.build();
        })
        .flatMap(claimPointsInteractor::save)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::consume, this::showUnexpectedError));
  }

  void showDatePicker() {
    addDisposable(claimPointsInteractor.loadDefaults()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(parameters -> {
          final Bundle bundle = new Bundle();
          bundle.putSerializable(ExtraConstants.DATE, parameters.getFlightDate());
          router.navigateTo("CLAIM_POINTS_DATE_PICKER", bundle);
        }, this::showUnexpectedError));
  }

  void updateParameters(String ticketNumber, String flightNumber) {
    addDisposable(buildParameters(ticketNumber, flightNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::consume, this::showUnexpectedError));
  }

  /**
   * Saves the member token as a side effect and returns false in every case.
   */
  boolean checkNomadClubEligibility() {
    nomadClubInteractor.saveMemberToken();
    return false;
  }

  /**
   * Each call adds another subscription. Progress is shown on the main thread, then the typed
   * values are saved before the claim request. The saved parameters are discarded, and the token
   * is the only input to the request. Progress is hidden on both success and error before
   * validationPending is updated.
   */
  void submitClaim(String ticketNumber, String flightNumber, String token) {
    addDisposable(refreshTrigger
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(integer -> getViewState().showProgress())
        .observeOn(Schedulers.io())
        .flatMap(integer -> buildParameters(ticketNumber, flightNumber))
        .flatMap(parameters -> nomadClubInteractor.claimPoints(token))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(
            response -> getViewState()
                .hideProgress())
        .doOnError(e -> getViewState().hideProgress())
        .doOnNext(member -> validationPending = false)
        .doOnError(throwable -> validationPending = true)
        .subscribe(response -> handleClaimResponse(response), e -> this.handleFailure(e)));
  }

  /**
   * A successful response whose payload is an error still counts as success when its code is 204.
   * With isError true and code 204 the screen exits and the success text is shown; with code 400
   * the payload's own message is shown.
   */
  private void handleClaimResponse(ClaimPointsResponse response) {
    if (response.isSuccess()) {
      try {
        // An empty Optional throws here and falls through to the generic failure message.
        PostClaimPoints postClaimPoints = response.getPropertiesOptional().getOrThrow();
        if (postClaimPoints.isError() && postClaimPoints.getCode() != 204) {
          showAlertDialog("DIALOG_TAG_CLAIM_POINTS_FAILED", dialogErrorHelper
              .createErrorDialog(postClaimPoints.getMessage()));
        } else {
          router.exit();
          showAlertDialog("DIALOG_TAG_CLAIM_POINTS_FAILED", dialogErrorHelper
              .createErrorDialog("Points successfully credited."));
        }
      } catch (Exception e) {
        showAlertDialog("DIALOG_TAG_CLAIM_POINTS_FAILED", dialogErrorHelper
            .createErrorDialog("Fail to claim points, try again"));
      }
    } else {
      // A response that is not successful is passed whole to the dialog helper, which builds the
      // message from it.
      showAlertDialog("DIALOG_TAG_CLAIM_POINTS_FAILED", dialogErrorHelper
          .createErrorDialog(response));
    }
  }

  void goBack() {
    router.exit();
  }

  // Load and emit initial view state for further modification by corresponding workers.
  private void loadClaimPointsState() {
    // The language value is discarded; combining with it only makes the state get mapped and
    // pushed to the view again each time the language changes.
    addDisposable(Observable.combineLatest(languageInteractor.observeLanguage(),
        claimPointsInteractor.load(), (language, parameters) -> parameters)
        .map(stateMapper::map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getViewState()::update, this::showUnexpectedError));
  }

  /**
   * TextUtils.isEmpty treats null and empty strings alike, so either one keeps the input
   * incomplete.
   */
  private boolean isInputComplete(ClaimPointsParameters parameters, String ticketNumber,
      String flightNumber) {
    return
        parameters.getFromAirport() != null &&
            parameters.getToAirport() != null &&
            parameters.getFlightDate() != null &&
            !TextUtils.isEmpty(ticketNumber) &&
            !TextUtils.isEmpty(flightNumber);
  }

  private Observable<ClaimPointsParameters> buildParameters(String ticketNumber,
      String flightNumber) {
    // Filters the ticket number the same way bindInputs does, merges it into the defaults and
    // saves; the returned Observable emits whatever save emits.
    final String filteredTicketNumber = InputFilterUtils.filterTicketNumber(ticketNumber);
    return claimPointsInteractor.loadDefaults()
        .map(parameters -> parameters.withValues(filteredTicketNumber, flightNumber))
        .flatMap(claimPointsInteractor::save);
  }

  @Override
  protected void showValidationErrors(List<ValidationError> validationErrors) {
    // Drops every validation result until a failed claim attempt has set validationPending.
    if (!validationPending) {
      return;
    }
    String invalidTicketNumber = null;
    String invalidFlightNumber = null;
    // A later error of the same kind overwrites the earlier message until both kinds are found,
    // and then the loop stops. For example, ticket A then ticket B keeps B, while ticket A, flight
    // C, ticket B keeps A. A kind with no error is passed to the view as null.
    for (ValidationError validationError : validationErrors) {
      if (invalidTicketNumber != null && invalidFlightNumber != null) {
        break;
      }
      final String message = stringHelper.describeValidationError(validationError);
      if (validationError == ValidationError.INVALID_TICKET_NUMBER) {
        invalidTicketNumber = message;
      } else if (validationError == ValidationError.INVALID_FLIGHT_NUMBER) {
        invalidFlightNumber = message;
      }
    }
    getViewState().validateTicketNumber(invalidTicketNumber);
    getViewState().validateFlightNumber(invalidFlightNumber);
  }
}
