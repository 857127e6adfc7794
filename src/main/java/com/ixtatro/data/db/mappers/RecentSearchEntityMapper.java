/*
 * Maps between the flat stored recent-search record and the domain RecentSearch. In the stored
 * record each airport is spread over four prefixed columns; in RecentSearch they are two nested
 * Airport values. toPlain rebuilds both airports from those columns. toEntity picks a new or
 * stored entity by id, and copyFields flattens the airports back into the columns.
 */
package com.ixtatro.data.db.mappers;

import com.ixtatro.data.db.core.EntityMapper;
import com.ixtatro.data.db.entities.RecentSearchData;
import com.ixtatro.data.db.entities.RecentSearchEntity;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.utils.ObjectUtils;

import io.requery.BlockingEntityStore;

public class RecentSearchEntityMapper implements EntityMapper<RecentSearchData, RecentSearchEntity, RecentSearch> {
    @Override
    public RecentSearch toPlain(RecentSearchData data) {
        // Each airport is rebuilt from just its iata code, language, name and id, so no other
        // Airport field is set here.
        Airport fromAirport = Airport.builder()
                .iataCode(data.getFromAirportIataCode())
                .language(data.getFromAirportLanguage())
                .name(data.getFromAirportName())
                .id(data.getFromAirportId())
                .build();

        Airport toAirport = Airport.builder()
                .iataCode(data.getToAirportIataCode())
                .language(data.getToAirportLanguage())
                .name(data.getToAirportName())
                .id(data.getToAirportId())
                .build();

        // Unlike the other fields, the three passenger counts pass through ObjectUtils.intOrZero
        // before reaching the builder.
        return RecentSearch.builder()
                .id(data.getId())
                .flightClass(data.getFlightClass())
                .fromAirport(fromAirport)
                .toAirport(toAirport)
                .startDate(data.getStartDate())
                .endDate(data.getEndDate())
                .adultsNumber(ObjectUtils.intOrZero(data.getAdultsNumber()))
                .childrenNumber(ObjectUtils.intOrZero(data.getChildrenNumber()))
                .infantsNumber(ObjectUtils.intOrZero(data.getInfantsNumber()))
                .build();
    }

    @Override
    public RecentSearchEntity toEntity(BlockingEntityStore store, RecentSearch pojo) {
        RecentSearchEntity e;
        // A null id means the search was never stored, so a fresh entity is made. Otherwise the
        // existing row is loaded so the save updates it in place.
        if (pojo.getId() == null) {
            e = new RecentSearchEntity();
        } else {
            e = (RecentSearchEntity) store.findByKey(RecentSearchEntity.class, pojo.getId());
        }
        copyFields(e, pojo);
        return e;
    }

    /**
     * Both airports must be non-null, since each is dereferenced for its four fields. The id is
     * not copied, so an entity loaded in toEntity keeps its key.
     */
    public void copyFields(RecentSearchEntity e, RecentSearch pojo) {
        e.setFlightClass(pojo.getFlightClass());

        e.setFromAirportIataCode(pojo.getFromAirport().getIataCode());
        e.setFromAirportLanguage(pojo.getFromAirport().getLanguage());
        e.setFromAirportName(pojo.getFromAirport().getName());
        e.setFromAirportId(pojo.getFromAirport().getId());

        // The same four columns as for the origin, with the To prefix, mirroring what toPlain
        // reads back.
        e.setToAirportIataCode(pojo.getToAirport().getIataCode());
        e.setToAirportLanguage(pojo.getToAirport().getLanguage());
        e.setToAirportName(pojo.getToAirport().getName());
        e.setToAirportId(pojo.getToAirport().getId());

        e.setStartDate(pojo.getStartDate());
        e.setEndDate(pojo.getEndDate());
        e.setAdultsNumber(pojo.getAdultsNumber());
        e.setChildrenNumber(pojo.getChildrenNumber());
        e.setInfantsNumber(pojo.getInfantsNumber());
    }
}
