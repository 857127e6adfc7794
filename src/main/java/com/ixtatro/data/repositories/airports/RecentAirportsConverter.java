/*
 * Converts the recent-airport list to and from one JSON string so it can be stored as a single
 * preference value. Serializing maps each Airport to an AirportDto and writes the list with Gson.
 * Deserializing parses an AirportDto array and maps each entry back. Any failure is logged and
 * turned into an empty result instead of being thrown to the preference layer.
 */
package com.ixtatro.data.repositories.airports;

import android.text.TextUtils;

import com.ixtatro.data.network.dto.AirportDto;
import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.AirportToDtoMapper;
import com.ixtatro.domain.core.pojo.Airport;
import com.f2prateek.rx.preferences2.Preference;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class RecentAirportsConverter implements Preference.Converter<List<Airport>> {
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final Gson gson;
    private final AirportDtoMapper airportDtoMapper;
    private final AirportToDtoMapper airportToDtoMapper;

    @Inject
    public RecentAirportsConverter(Gson gson, AirportDtoMapper airportDtoMapper, AirportToDtoMapper airportToDtoMapper) {
        this.gson = gson;
        this.airportDtoMapper = airportDtoMapper;
        this.airportToDtoMapper = airportToDtoMapper;
    }

    @Override
    public String serialize(List<Airport> value) {
        try {
            // blockingGet runs the chain synchronously on the calling thread, because the
            // converter must return a plain String.
            return Observable.fromIterable(value)
                    .map(airportToDtoMapper::map)
                    .toList()
                    .map(gson::toJson)
                    .blockingGet();
        } catch (Exception ex) {
            logger.warn("failed to serialize", ex);
            // A null list or a mapping error ends here. deserialize reads the returned empty
            // string back as an empty list.
            return "";
        }
    }

    @Override
    public List<Airport> deserialize(String serialized) {
        // Catches both null and the empty string written by a failed serialize before Gson sees
        // them.
        if (TextUtils.isEmpty(serialized))
            return Collections.emptyList();

        try {
            // On success, toList yields a new mutable list, unlike the immutable
            // Collections.emptyList returned on the other paths.
            return Observable.fromArray(gson.fromJson(serialized, AirportDto[].class))
                    .map(airportDtoMapper::map)
                    .toList()
                    .blockingGet();
        } catch (Exception ex) {
            logger.warn("failed to deserialize", ex);
            return Collections.emptyList();
        }
    }
}
