/*
 * Fetches airport lists from the location network service and wraps each answer in a domain
 * response object. Both public methods follow one pattern: the network Observable is mapped to a
 * response with isSuccess true, the DTO error fields copied and the airports converted by
 * AirportDtoMapper. Any stream error becomes a response with isSuccess false, the throwable, null
 * error fields and an empty airport list. getAvailableDestinations reuses getAllOrigins when the
 * request's origin airport carries no id.
 */
package com.ixtatro.data.repositories.location.airports;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.services.LocationNetworkService;
import com.ixtatro.domain.core.requests.network.GetAllOriginsRequest;
import com.ixtatro.domain.core.requests.network.GetAvailableDestinationsRequest;
import com.ixtatro.domain.core.responses.network.GetAllOriginsResponse;
import com.ixtatro.domain.core.responses.network.GetAvailableDestinationsResponse;
import com.ixtatro.domain.location.airports.AirportsRepository;

import io.reactivex.Observable;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AirportsDataRepository implements AirportsRepository {

    /**
     * The logger is named after this instance's toString(). The class does not override it, so the
     * name is the class name plus an identity hash and differs per instance.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final LocationNetworkService locationNetworkService;
    private final AirportDtoMapper airportDtoMapper;

    public AirportsDataRepository(LocationNetworkService locationNetworkService,
            AirportDtoMapper airportDtoMapper) {
        this.locationNetworkService = locationNetworkService;
        this.airportDtoMapper = airportDtoMapper;
    }

    @Override
    public Observable<GetAllOriginsResponse> getAllOrigins(GetAllOriginsRequest request) {
        // Nothing runs until the returned Observable is subscribed. The request is captured by
        // both lambdas below and echoed back in every response.
        return locationNetworkService.getAllOrigins(request.isIncludeInterline(), request.isIncludeCodeShare(), request.getLanguage(),
                request.getPartnerToken())
                .map(getAllOriginsResponseDto -> {
                    GetAllOriginsResponse.GetAllOriginsResponseBuilder responseBuilder = GetAllOriginsResponse.builder();
                    // isSuccess only means the stream finished without an error. A failure the
                    // server reports inside the DTO still arrives here with isSuccess true, and
                    // hasError, errorDescription and errorCode are copied as given.
                    responseBuilder.isSuccess(true);
                    responseBuilder.throwable((Throwable) null);
                    responseBuilder.hasError(getAllOriginsResponseDto.getHasError());
                    responseBuilder.errorDescription(getAllOriginsResponseDto.getErrorDescription());
                    responseBuilder.errorCode(getAllOriginsResponseDto.getErrorCode());
                    responseBuilder.request(request);
                    // The airports are converted inside map, so an exception thrown by the mapper
                    // also reaches onErrorReturn below and yields the failure response.
                    responseBuilder.airports(airportDtoMapper.mapList(getAllOriginsResponseDto.getAirports()));

                    return responseBuilder.build();
                })
                .onErrorReturn(throwable -> {
                    GetAllOriginsResponse.GetAllOriginsResponseBuilder responseBuilder = GetAllOriginsResponse.builder();
                    responseBuilder.isSuccess(false);
                    responseBuilder.throwable(throwable);
                    // Error fields are set to null, not false or zero, because there is no DTO to
                    // read them from.
                    responseBuilder.hasError((Boolean) null);
                    responseBuilder.errorDescription((String) null);
                    responseBuilder.errorCode((Integer) null);
                    responseBuilder.request(request);
                    // An empty list rather than null, so callers can iterate airports on failure
                    // without a null check.
                    responseBuilder.airports(Collections.emptyList());

                    return responseBuilder.build();
                });
    }

    @Override
    public Observable<GetAvailableDestinationsResponse> getAvailableDestinations(GetAvailableDestinationsRequest request) {
        // getFromAirport() itself must be non-null. Only the id inside it may be missing, which
        // selects the fallback branch below.
        Long originId = request.getFromAirport().getId();

        if (originId == null) {
            logger.error("origin id is null");

            // Without an origin id the destinations are answered with the list of all origins
            GetAllOriginsRequest.GetAllOriginsRequestBuilder allOriginsRequestBuilder = GetAllOriginsRequest.builder();
            allOriginsRequestBuilder.partnerToken(request.getPartnerToken());
            allOriginsRequestBuilder.language(request.getLanguage());
            allOriginsRequestBuilder.includeInterline(request.isIncludeInterline());
            allOriginsRequestBuilder.includeCodeShare(request.isIncludeCodeShare());
            GetAllOriginsRequest allOriginsRequest = allOriginsRequestBuilder.build();

            // getAllOrigins already turns errors into a failure response, so this branch does not
            // error either. Its success flag, throwable and error fields are copied one to one,
            // while the request stored is the original destinations request, not
            // allOriginsRequest.
            return getAllOrigins(allOriginsRequest)
                    .map(getAllOriginsResponse -> {
                        GetAvailableDestinationsResponse.GetAvailableDestinationsResponseBuilder availableDestinationsResponseBuilder = GetAvailableDestinationsResponse.builder();
                        availableDestinationsResponseBuilder.request(request);
                        availableDestinationsResponseBuilder.isSuccess(getAllOriginsResponse.isSuccessful());
                        availableDestinationsResponseBuilder.throwable(getAllOriginsResponse.getThrowable());
                        availableDestinationsResponseBuilder.hasError(getAllOriginsResponse.getHasError());
                        availableDestinationsResponseBuilder.errorCode(getAllOriginsResponse.getErrorCode());
                        availableDestinationsResponseBuilder.errorDescription(getAllOriginsResponse.getErrorDescription());
                        availableDestinationsResponseBuilder.airports(getAllOriginsResponse.getAirports());

                        return availableDestinationsResponseBuilder.build();
                    });
        }

        // originId was checked for null above, so unboxing with longValue() cannot throw here.
        return locationNetworkService.getAvailableDestinations(originId.longValue(), request.isIncludeInterline(), request.isIncludeCodeShare(),
                request.getLanguage(), request.getPartnerToken())
                .map(getAvailableDestinationsResponse -> {
                    GetAvailableDestinationsResponse.GetAvailableDestinationsResponseBuilder responseBuilder = GetAvailableDestinationsResponse.builder();
                    // Same success and failure mapping as getAllOrigins, applied to the
                    // destinations DTO.
                    responseBuilder.isSuccess(true);
                    responseBuilder.throwable((Throwable) null);
                    responseBuilder.hasError(getAvailableDestinationsResponse.getHasError());
                    responseBuilder.errorDescription(getAvailableDestinationsResponse.getErrorDescription());
                    responseBuilder.errorCode(getAvailableDestinationsResponse.getErrorCode());
                    responseBuilder.request(request);
                    responseBuilder.airports(airportDtoMapper.mapList(getAvailableDestinationsResponse.getAirports()));

                    return responseBuilder.build();
                })
                .onErrorReturn(throwable -> {
                    GetAvailableDestinationsResponse.GetAvailableDestinationsResponseBuilder responseBuilder = GetAvailableDestinationsResponse.builder();
                    responseBuilder.isSuccess(false);
                    responseBuilder.throwable(throwable);
                    responseBuilder.hasError((Boolean) null);
                    responseBuilder.errorDescription((String) null);
                    responseBuilder.errorCode((Integer) null);
                    responseBuilder.request(request);
                    responseBuilder.airports(Collections.emptyList());

                    return responseBuilder.build();
                });
    }
}
