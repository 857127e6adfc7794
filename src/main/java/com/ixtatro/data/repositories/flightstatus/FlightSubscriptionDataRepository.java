/*
 * Gives an observable of counts taken from the database service's deletion of expired flight
 * subscriptions, logging each count as it passes through.
 */
package com.ixtatro.data.repositories.flightstatus;

import com.ixtatro.data.db.services.FlightSubscriptionDbService;
import com.ixtatro.domain.flightstatus.FlightSubscriptionRepository;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlightSubscriptionDataRepository implements FlightSubscriptionRepository {

    /**
     * The logger is named from toString() while this field is being initialized.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final FlightSubscriptionDbService dbService;

    public FlightSubscriptionDataRepository(FlightSubscriptionDbService dbService) {
        this.dbService = dbService;
    }

    @Override
    public Observable<Integer> observeSubscriptionCount() {
        // The stream is the one from deleteExpired(); each emitted integer is logged as a number
        // of deleted subscriptions and reaches subscribers unchanged.
        return dbService.deleteExpired()
            .doOnNext(integer -> {
                logger.debug("deleted " + integer + " flight subscriptions");
            });
    }

}
