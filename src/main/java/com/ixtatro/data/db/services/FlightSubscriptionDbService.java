/*
 * Database access for flight subscriptions, built on the blocking and reactive stores from
 * BaseDbService. deleteExpired removes subscriptions whose flight date has passed and emits how
 * many it removed.
 */
package com.ixtatro.data.db.services;

import com.ixtatro.data.db.core.BaseDbService;
import com.ixtatro.data.db.entities.FlightSubscriptionEntity;
import com.ixtatro.data.db.mappers.FlightSubscriptionEntityMapper;

import io.reactivex.Observable;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import org.joda.time.LocalDate;

public class FlightSubscriptionDbService extends BaseDbService {
    public FlightSubscriptionDbService(ReactiveEntityStore<Persistable> store, FlightSubscriptionEntityMapper mapper) {
        super(store);
    }

    public Observable<Integer> deleteExpired() {
        // Nothing runs until subscription. The query and the deletion then share one transaction,
        // so the expired rows are removed together.
        return Observable.fromCallable(() -> blockingStore.runInTransaction(() -> {
            // The cutoff is yesterday and the test is strictly less than, so flights dated
            // yesterday survive. Run on day D, the cutoff is D-1, and only flights dated D-2 or
            // earlier are deleted.
            LocalDate cutoff = LocalDate.now().minusDays(1);

            List<FlightSubscriptionEntity> entities = reactiveStore.select(FlightSubscriptionEntity.class)
                    .where(FlightSubscriptionEntity.flightDateAttribute.lt(cutoff))
                    .get()
                    .toList();

            deleteInBatches(entities);

            return entities.size();
        }));
    }
}
