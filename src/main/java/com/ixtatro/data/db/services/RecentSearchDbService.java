/*
 * Reads, saves and deletes recent flight searches, converting rows with RecentSearchEntityMapper.
 * Saving first deletes any stored search with the same class, airport codes, dates and passenger
 * counts, then writes the new one, so repeating a search leaves a single row for it. loadAll lists
 * searches highest id first, and deleteEntities reports both how many rows were removed and how
 * many remain.
 */
package com.ixtatro.data.db.services;

import com.ixtatro.data.db.core.BaseDbService;
import com.ixtatro.data.db.core.DbUtils;
import com.ixtatro.data.db.entities.RecentSearchEntity;
import com.ixtatro.data.db.mappers.RecentSearchEntityMapper;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.requests.db.DeleteEntitiesRequest;
import com.ixtatro.domain.core.responses.db.DeleteEntitiesResponse;

import io.reactivex.Observable;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

public class RecentSearchDbService extends BaseDbService {
    private final RecentSearchEntityMapper mapper;

    public RecentSearchDbService(ReactiveEntityStore<Persistable> store, RecentSearchEntityMapper mapper) {
        super(store);
        this.mapper = mapper;
    }

    public Observable<List<RecentSearch>> loadAll() {
        // Rows lacking a flight class, either airport's code or name, or a start date are left
        // out. The end date may be null.
        return reactiveStore.select(RecentSearchEntity.class)
                .where(RecentSearchEntity.FlightClass.notNull())
                .and(RecentSearchEntity.FromAirportIataCode.notNull())
                .and(RecentSearchEntity.FromAirportName.notNull())
                .and(RecentSearchEntity.ToAirportIataCode.notNull())
                .and(RecentSearchEntity.ToAirportName.notNull())
                .and(RecentSearchEntity.StartDate.notNull())
                .orderBy(RecentSearchEntity.Id.desc())
                .get()
                .observableResult()
                .flatMap(result -> DbUtils.mapResults(result, mapper));
    }

    public Observable<RecentSearch> save(RecentSearch search) {
        // Deleting the matches and upserting happen in one transaction, so a failure part way
        // leaves the earlier matching rows in place.
        return Observable.fromCallable(() -> blockingStore.runInTransaction(() -> {
            List<RecentSearchEntity> matches = findMatching(search);

            deleteInBatches(matches);

            return DbUtils.upsertMapped(blockingStore, search, mapper);
        }));
    }

    private List<RecentSearchEntity> findMatching(RecentSearch search) {
        // Matching ignores airport names, languages and ids. A search with the same codes but a
        // different airport name therefore still replaces the stored one.
        return blockingStore.select(RecentSearchEntity.class)
                .where(RecentSearchEntity.FlightClass.eq(search.getFlightClass()))
                .and(RecentSearchEntity.FromAirportIataCode.eq(search.getFromAirport().getIataCode()))
                .and(RecentSearchEntity.ToAirportIataCode.eq(search.getToAirport().getIataCode()))
                .and(RecentSearchEntity.StartDate.eq(search.getStartDate()))
                .and(RecentSearchEntity.EndDate.eq(search.getEndDate()))
                .and(RecentSearchEntity.AdultsNumber.eq(search.getAdultsNumber()))
                .and(RecentSearchEntity.ChildrenNumber.eq(search.getChildrenNumber()))
                .and(RecentSearchEntity.InfantsNumber.eq(search.getInfantsNumber()))
                .orderBy(RecentSearchEntity.Id.desc()).get().toList();
    }

    public Observable<DeleteEntitiesResponse> deleteEntities(DeleteEntitiesRequest request) {
        return Observable.fromCallable(() -> blockingStore.runInTransaction(() -> {
            // Ids not present in the store are simply not found, so the reported count covers only
            // rows that existed.
            List<RecentSearchEntity> entities = reactiveStore.select(RecentSearchEntity.class)
                    .where(RecentSearchEntity.Id.in(request.getIds()))
                    .get()
                    .toList();

            deleteInBatches(entities);

            // The remaining total is counted after the deletion, inside the same transaction, so
            // it already excludes the removed rows.
            int count = reactiveStore.count(RecentSearchEntity.class).get().single().blockingGet();

            return  DeleteEntitiesResponse.builder().setCount(entities.size()).setTheRestCount(count).build();
        }));
    }
}
