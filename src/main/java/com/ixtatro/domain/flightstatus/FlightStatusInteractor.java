/*
 * Loads flight status for the saved search parameters. Each parameter change emitted by the
 * repository becomes one REST request, either by flight number or by route, for a date counted
 * from today. The request runs on an IO thread. Its JSON body is then parsed on the Android main
 * thread into one response object, which holds an HTTP failure flag and a list of flights. The
 * bearer token is read from default shared preferences at every fetch. Request and parse failures
 * reach the caller as a response with the error flag set, not as a stream error.
 */
package com.ixtatro.domain.flightstatus;

import android.content.Context;
import android.preference.PreferenceManager;

import com.ixtatro.data.repositories.flightstatus.FlightStatusDataRepository;
import com.ixtatro.data.repositories.flightstatus.FlightSubscriptionDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.settings.PushEnabledDataRepository;
import com.ixtatro.data.repositories.tokens.MobileIdDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.di.restapimodules.FlightStatusRetrofitClient;
import com.ixtatro.di.restapimodules.pojo.Datum;
import com.ixtatro.di.restapimodules.pojo.Destination;
import com.ixtatro.di.restapimodules.pojo.Origin;
import com.ixtatro.di.restapimodules.pojo.RestClientFlightFromRouteResponse;
import com.ixtatro.di.restapimodules.pojo.Status;
import com.ixtatro.di.restapimodules.pojo.Status__1;
import com.ixtatro.di.restapimodules.pojo.Time;
import com.ixtatro.di.restapimodules.pojo.Time__1;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.presentation.utils.FlightDateConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import retrofit2.Response;

public class FlightStatusInteractor {
	/**
	 * The same repository backs saving, reading the latest value and observing changes of the
	 * search parameters.
	 */
	private final FlightStatusRepository statusRepository;
	/**
	 * Used only to reach default shared preferences for the access token on each fetch.
	 */
	Context context;

	public FlightStatusInteractor(
			CurrentLanguageDataRepository languageRepository,
			TokensDataRepository tokensRepository,
			FlightStatusDataRepository statusRepository,
			FlightSubscriptionDataRepository subscriptionRepository,
			MobileIdDataRepository mobileIdRepository,
			PushEnabledDataRepository pushEnabledRepository,
			Context context) {
		this.statusRepository = statusRepository;
		this.context = context;

	}

	/**
	 * Maps the relative day to a date from the device's current local date. YESTERDAY subtracts
	 * one day, TOMORROW adds one, and any other constant leaves today. For example, on the 10th
	 * YESTERDAY gives the 9th and TOMORROW the 11th, and month and year ends roll over. A null
	 * argument throws from the switch.
	 */
	private static LocalDate resolveDate(DateType dateType) {
		LocalDate result = LocalDate.now();

		switch (dateType) {
			case YESTERDAY:
				result = result.minusDays(1);
				break;
			case TOMORROW:
				result = result.plusDays(1);
				break;
		}

		return result;
	}

	/**
	 * Stream of stored parameter changes; loadFlightStatus builds its request stream on this one.
	 */
	public Observable<FlightStatusParameters> observeParameters() {
		return this.statusRepository.observeChanges();
	}

	/**
	 * Gives the repository's value stream; loadFlightStatus uses observeParameters instead.
	 */
	public Observable<FlightStatusParameters> observeLatestParameters() {
		return this.statusRepository.observeValue();
	}

	private Observable<RestClientFlightFromRouteResponse> fetchFlightStatus(FlightStatusParameters parameters) {
		// One-element holder so the lambdas below can assign a response; each failure stores a
		// fresh object in it.
		final RestClientFlightFromRouteResponse[] responseModel = new RestClientFlightFromRouteResponse[1];

		// Read again at every fetch, so a token saved later is used by the next request; if the
		// key is absent, the fixed fallback string is sent as the token.
		String accessToken = PreferenceManager.getDefaultSharedPreferences(context).getString("REST_BEARER_TOKEN", "Empty");

		// Request failures are turned into a response flagged with errors instead of an error signal
		switch (parameters.getParameterType()) {
			case SEARCH_BY_FLIGHT_NUMBER:
				return searchByFlightNumber(accessToken, parameters)
						.onErrorReturn(throwable -> {
							// Example: a timeout becomes a response with errors true, the
							// exception's message, and no flights assigned here.
							responseModel[0] = new RestClientFlightFromRouteResponse();
							responseModel[0].setMessage(throwable.getMessage());
							responseModel[0].setErrors(true);
							return responseModel[0];
						});

			case SEARCH_BY_DIRECTION:
				return searchByDirection(accessToken, parameters)
						.onErrorReturn(throwable -> {
							responseModel[0] = new RestClientFlightFromRouteResponse();
							responseModel[0].setMessage(throwable.getMessage());
							responseModel[0].setErrors(true);
							return responseModel[0];
						});
			// This error is not converted, so inside loadFlightStatus it ends the whole stream,
			// unlike request or parse failures.
			default:
				return Observable.error(new IllegalArgumentException("Invalid parameter type"));
		}
	}

	/**
	 * Stores new parameters and hands back the repository's observable as is.
	 */
	public Observable<FlightStatusParameters> saveParameters(FlightStatusParameters parameters) {
		return this.statusRepository.updateValue(parameters);
	}

	/**
	 * Each parameter emission starts a new request. Because flatMap keeps earlier requests
	 * running, responses from consecutive searches can arrive out of order. An exception thrown
	 * while building a call, such as a null date type, escapes onErrorReturn and ends this stream.
	 * The second step re-emits each response unchanged.
	 */
	public Observable<RestClientFlightFromRouteResponse> loadFlightStatus() {
		return this.observeParameters()
				.flatMap(this::fetchFlightStatus)
				.flatMap(this::toObservable);

	}

	/**
	 * Calls the by-number endpoint with the flight number and the resolved date, formatted by
	 * FlightDateConverter, and turns the body into exactly one emitted response.
	 */
	public Observable<RestClientFlightFromRouteResponse> searchByFlightNumber(String authToken, FlightStatusParameters parameter) {
		// The call is subscribed on the IO scheduler but observed on the main thread, so the JSON
		// parsing in apply below runs on the main thread.
		return FlightStatusRetrofitClient
				.getInstance()
				.getService()
				.getFlightStatusByNumber(authToken, parameter.getFlightNumber(), FlightDateConverter.formatFlightDate(resolveDate(parameter.getDateType())), "kc")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())

				.flatMap(new Function<Response<ResponseBody>, Observable<RestClientFlightFromRouteResponse>>() {
					@Override
					public Observable<RestClientFlightFromRouteResponse> apply(final Response<ResponseBody>
																					   responseBodyResponse) throws Exception {

						// Reads the whole body as text and expects a top-level JSON object. Any
						// exception here or in the loop becomes a stream error, which
						// fetchFlightStatus converts into an error response.
						JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
						List<RestClientFlightFromRouteResponse> responseModels = new ArrayList<>();
						RestClientFlightFromRouteResponse responseModel = new RestClientFlightFromRouteResponse();


						// The error flag follows only the HTTP status; parsed flights are still
						// stored in the same object.
						if (responseBodyResponse.isSuccessful()) {
							responseModel.setErrors(false);
						} else {
							responseModel.setErrors(true);
						}

						List<Datum> flightList;
						flightList = new ArrayList<>();
						Datum flight;
						Origin origin;
						Destination destination;
						Time time;
						Time__1 destinationTime;
						Status status;
						Status__1 destinationStatus;
						// The length of the data array sets the loop count; an empty array yields
						// a response with an empty flights list.
						int flightListSize = jsonObject.getJSONArray("data").length();
						for (int i = 0; i < flightListSize; i++) {

							flight = new Datum();
							// Every key read in this loop is required, because getInt and
							// getString throw when a key is missing. One incomplete flight
							// therefore fails the whole response instead of being skipped.
							flight.setNumber(jsonObject.getJSONArray("data").getJSONObject(i).getInt("Number"));
							flight.setDate(jsonObject.getJSONArray("data").getJSONObject(i).getString("Date"));

							origin = new Origin();
							// Origin values come from the nested Origin object: Iata and Name,
							// then its Time and Status sub-objects, then its own Type.
							origin.setIata(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Iata"));
							origin.setName(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Name"));

							time = new Time();
							time.setScheduled(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Scheduled"));
							time.setEstimated(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Estimated"));
							time.setActual(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Actual"));
							time.setTouchTime(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("TouchTime"));
							origin.setTime(time);

							status = new Status();
							status.setTitle(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Status").getString("Title"));
							status.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Status").getString("Type"));
							origin.setStatus(status);
							origin.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Type"));
							flight.setOrigin(origin);

							destination = new Destination();
							destination.setIata(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Iata"));
							destination.setName(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Name"));

							// Destination follows the origin layout but fills the separate Time__1
							// and Status__1 types.
							destinationTime = new Time__1();
							destinationTime.setScheduled(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Scheduled"));
							destinationTime.setEstimated(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Estimated"));
							destinationTime.setActual(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Actual"));
							destinationTime.setTouchTime(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("TouchTime"));

							destination.setTime(destinationTime);

							destinationStatus = new Status__1();
							destinationStatus.setTitle(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Status").getString("Title"));
							destinationStatus.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Status").getString("Type"));

							destination.setStatus(destinationStatus);
							destination.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Type"));
							flight.setDestination(destination);
							flightList.add(flight);

						}
						// The single response is wrapped in a list so that fromIterable emits it
						// as one item.
						responseModel.setFlights(flightList);
						responseModels.add(responseModel);
						return Observable.fromIterable(responseModels);
					}
				});
	}

	/**
	 * Same flow and parsing as searchByFlightNumber, but the request carries the IATA codes of the
	 * origin and destination airports plus the date. Both airports must be set, because reading a
	 * code from a null airport throws while the call is being built, outside the onErrorReturn in
	 * fetchFlightStatus.
	 */
	public Observable<RestClientFlightFromRouteResponse> searchByDirection(String authToken, FlightStatusParameters parameter) {

		return FlightStatusRetrofitClient
				.getInstance()
				.getService()
				.getFlightsByRoute(authToken, parameter.getFromAirport().getIataCode(), parameter.getToAirport().getIataCode(), FlightDateConverter.formatFlightDate(resolveDate(parameter.getDateType())), "kc", "true")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())

				.flatMap(new Function<Response<ResponseBody>, Observable<RestClientFlightFromRouteResponse>>() {
					@Override
					public Observable<RestClientFlightFromRouteResponse> apply(final Response<ResponseBody>
																					   responseBodyResponse) throws Exception {

						// Parse failures here propagate the same way as in searchByFlightNumber
						// and become an error response upstream.
						JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
						List<RestClientFlightFromRouteResponse> responseModels = new ArrayList<>();
						RestClientFlightFromRouteResponse responseModel = new RestClientFlightFromRouteResponse();


						// Again the flag reflects the HTTP status only, independent of how many
						// flights are parsed.
						if (responseBodyResponse.isSuccessful()) {
							responseModel.setErrors(false);
						} else {
							responseModel.setErrors(true);
						}

						List<Datum> flightList;
						flightList = new ArrayList<>();
						Datum flight;
						Origin origin;
						Destination destination;
						Time time;
						Time__1 destinationTime;
						Status status;
						Status__1 destinationStatus;
						// Each data entry must hold Number, Date, Origin and Destination, each
						// airport with Iata, Name, Type, Time and Status, or the whole response
						// fails.
						int flightListSize = jsonObject.getJSONArray("data").length();
						for (int i = 0; i < flightListSize; i++) {

							flight = new Datum();
							flight.setNumber(jsonObject.getJSONArray("data").getJSONObject(i).getInt("Number"));
							flight.setDate(jsonObject.getJSONArray("data").getJSONObject(i).getString("Date"));

							origin = new Origin();
							origin.setIata(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Iata"));
							origin.setName(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Name"));

							time = new Time();
							time.setScheduled(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Scheduled"));
							time.setEstimated(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Estimated"));
							time.setActual(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("Actual"));
							time.setTouchTime(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Time").getString("TouchTime"));
							origin.setTime(time);

							status = new Status();
							status.setTitle(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Status").getString("Title"));
							status.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getJSONObject("Status").getString("Type"));
							origin.setStatus(status);
							origin.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Origin").getString("Type"));
							flight.setOrigin(origin);

							destination = new Destination();
							destination.setIata(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Iata"));
							destination.setName(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Name"));

							destinationTime = new Time__1();
							destinationTime.setScheduled(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Scheduled"));
							destinationTime.setEstimated(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Estimated"));
							destinationTime.setActual(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("Actual"));
							destinationTime.setTouchTime(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Time").getString("TouchTime"));

							destination.setTime(destinationTime);

							destinationStatus = new Status__1();
							destinationStatus.setTitle(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Status").getString("Title"));
							destinationStatus.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getJSONObject("Status").getString("Type"));

							destination.setStatus(destinationStatus);
							destination.setType(jsonObject.getJSONArray("data").getJSONObject(i).getJSONObject("Destination").getString("Type"));
							flight.setDestination(destination);
							flightList.add(flight);

						}
						// Exactly one response object is emitted per request, whatever the number
						// of flights.
						responseModel.setFlights(flightList);
						responseModels.add(responseModel);
						return Observable.fromIterable(responseModels);
					}


				});

	}

	/**
	 * Wraps one response as a single-item observable for the second flatMap in loadFlightStatus.
	 */
	private Observable<RestClientFlightFromRouteResponse> toObservable(RestClientFlightFromRouteResponse response) {

		return Observable.just(response);

	}

}
