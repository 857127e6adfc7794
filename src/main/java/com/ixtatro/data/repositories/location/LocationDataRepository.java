/*
 * Looks up the region and airport that the location-by-IP network service reports, passing the
 * request's language and partner token. Each response DTO is mapped to an Optional domain object
 * by its mapper. Any error from the call or the mapping is replaced by an empty Optional, so
 * callers receive an absent value rather than an error and must handle both outcomes.
 */
package com.ixtatro.data.repositories.location;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.services.LocationByIpNetworkService;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.requests.network.core.LocationRequest;
import com.ixtatro.domain.location.LocationRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class LocationDataRepository
        implements LocationRepository {

    private final LocationByIpNetworkService locationByIpNetworkService;
    private final RegionDtoMapper regionDtoMapper;
    private final AirportDtoMapper airportDtoMapper;

    public LocationDataRepository(LocationByIpNetworkService locationByIpNetworkService,
                                  RegionDtoMapper regionDtoMapper,
                                  AirportDtoMapper airportDtoMapper) {
        this.locationByIpNetworkService = locationByIpNetworkService;
        this.regionDtoMapper = regionDtoMapper;
        this.airportDtoMapper = airportDtoMapper;
    }

    @Override
    public Observable<Optional<Region>> observeRegion(LocationRequest request) {
        // onErrorReturn covers failures from both the request and mapToOptional; after emitting
        // the empty value the stream completes.
        return locationByIpNetworkService
                .getPortalRegionByIp(
                        request.getLanguage(),
                        request.getPartnerToken()
                )
                .map(responseDto ->
                        regionDtoMapper.mapToOptional(
                                responseDto.getRegion()
                        )
                )
                .onErrorReturn(throwable -> Optional.empty());
    }

    @Override
    public Observable<Optional<Airport>> observeAirport(LocationRequest request) {
        // Same error policy as observeRegion: a failed lookup emits Optional.empty, so a network
        // failure looks the same to callers as an empty result from the mapper.
        return locationByIpNetworkService
                .getAirportIataCodeByIp(
                        request.getLanguage(),
                        request.getPartnerToken()
                )
                .map(responseDto ->
                        airportDtoMapper.mapToOptional(
                                responseDto.getAirport()
                        )
                )
                .onErrorReturn(throwable -> Optional.empty());
    }
}
