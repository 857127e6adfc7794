/*
 * Loads regions from the location network service and turns the response into a
 * GetRegionsResponse. A stream error becomes a failure response instead of an error signal.
 * Successful responses get their regions through mapRegions. It keeps regions in the requested
 * language, adds default-language regions whose code is still missing, and sorts the result by
 * name. filterRegions and isRegionIdAbsent run synchronously with blockingGet over in-memory
 * lists.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.network.dto.GetRegionsResponseDto;
import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.services.LocationNetworkService;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.requests.network.GetRegionsRequest;
import com.ixtatro.domain.core.responses.network.GetRegionsResponse;
import com.ixtatro.domain.location.regions.RegionsRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import org.slf4j.LoggerFactory;

public class RegionsDataRepository implements RegionsRepository {

    private final LocationNetworkService locationNetworkService;

    private final RegionDtoMapper regionDtoMapper;

    public RegionsDataRepository(LocationNetworkService locationNetworkService,
            RegionDtoMapper regionDtoMapper) {
        LoggerFactory.getLogger(toString());
        this.locationNetworkService = locationNetworkService;
        this.regionDtoMapper = regionDtoMapper;
    }

    @Override
    public Observable<GetRegionsResponse> fetchRegions(GetRegionsRequest request) {
        return locationNetworkService.getRegions(request.getLanguage(), request.getPartnerToken())
                .map(getRegionsResponseDto -> {

                    GetRegionsResponse.GetRegionsResponseBuilder responseBuilder = GetRegionsResponse.builder();
                    // isSuccess true only means no stream error. Server-reported errors travel in
                    // hasError, errorDescription and errorCode copied from the DTO.
                    responseBuilder.setIsSuccess(true);
                    responseBuilder.setThrowable((Throwable) null);
                    responseBuilder.setHasError(getRegionsResponseDto.getHasError());
                    responseBuilder.setErrorDescription(getRegionsResponseDto.getErrorDescription());
                    responseBuilder.setErrorCode(getRegionsResponseDto.getErrorCode());
                    responseBuilder.setRequest(request);
                    // Mapping happens inside map, so an exception from the mapper or from sorting
                    // also falls through to onErrorReturn.
                    responseBuilder.setRegions(mapRegions(request.getLanguage(), request.getDefaultLanguage(), getRegionsResponseDto));

                    return responseBuilder.build();
                })
                .onErrorReturn(throwable -> {
                    GetRegionsResponse.GetRegionsResponseBuilder responseBuilder = GetRegionsResponse.builder();
                    responseBuilder.setIsSuccess(false);
                    responseBuilder.setThrowable(throwable);
                    responseBuilder.setHasError((Boolean) null);
                    responseBuilder.setErrorDescription((String) null);
                    responseBuilder.setErrorCode((Integer) null);
                    responseBuilder.setRequest(request);
                    responseBuilder.setRegions(Collections.emptyList());

                    return responseBuilder.build();
                });
    }

    private List<Region> mapRegions(String language, String defaultLanguage, GetRegionsResponseDto responseDto) {
        List<Region> allRegions = regionDtoMapper.mapList(responseDto.getRegions());

        // Regions in the requested language first, then default-language regions whose code is not yet present
        List<Region> mainRegions = filterRegions(language, allRegions, Collections.emptyList());
        // Example with language "ru" and default "en", and input KZ/ru, KZ/en, US/en: the first
        // pass gives KZ/ru, and the second skips KZ/en and keeps US/en. Duplicate codes inside the
        // requested language are all kept, because the first pass checks against an empty list.
        List<Region> defaultLanguageRegions = filterRegions(defaultLanguage, allRegions, mainRegions);

        // mainRegions comes from toList, which collects into a mutable list, so it can be appended
        // to and sorted in place.
        mainRegions.addAll(defaultLanguageRegions);

        return sortRegions(mainRegions);
    }

    private List<Region> sortRegions(List<Region> regions) {
        // Sorting uses String.compareTo, which is case-sensitive: "Zurich" sorts before "almaty"
        // because uppercase letters come first.
        Collections.sort(regions, (region1, region2) -> region1.getName().compareTo(region2.getName()));
        return regions;
    }

    private List<Region> filterRegions(String language, List<Region> allRegions, List<Region> existingRegions) {
        return Observable
                .fromIterable(allRegions)
                .filter(region -> region.getLanguage().equalsIgnoreCase(language) &&
                        isRegionIdAbsent(existingRegions, region.getCode()))
                .toList()
                .blockingGet();
    }

    private boolean isRegionIdAbsent(List<Region> existingRegions, String newRegionId) {
        // Region codes are compared with case-sensitive equals. An empty existing list always
        // counts as absent.
        return Observable
                .fromIterable(existingRegions)
                .map(Region::getCode)
                .filter(otherRegionId -> otherRegionId.equals(newRegionId))
                .count()
                .map(count -> count == 0)
                .blockingGet();
    }
}
