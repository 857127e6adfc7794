/*
 * Converts between stored flight subscription records and the plain FlightSubscription value used
 * by the domain layer. toPlain reads the id, mobile id, flight date and flight number. toEntity
 * picks a new or stored entity by id, and copyFields then overwrites its three data fields.
 */
package com.ixtatro.data.db.mappers;

import com.ixtatro.data.db.core.EntityMapper;
import com.ixtatro.data.db.entities.FlightSubscriptionData;
import com.ixtatro.data.db.entities.FlightSubscriptionEntity;
import com.ixtatro.domain.core.pojo.FlightSubscription;

import io.requery.BlockingEntityStore;

public class FlightSubscriptionEntityMapper implements EntityMapper<FlightSubscriptionData, FlightSubscriptionEntity, FlightSubscription> {
    @Override
    public FlightSubscription toPlain(FlightSubscriptionData entity) {
        return FlightSubscription.builder()
                .id(entity.getId())
                .mobileId(entity.getMobileId())
                .flightDate(entity.getFlightDate())
                .flightNumber(entity.getFlightNumber())
                .build();
    }

    @Override
    public FlightSubscriptionEntity toEntity(BlockingEntityStore store, FlightSubscription pojo) {
        FlightSubscriptionEntity e;
        // A null id marks a subscription not yet saved, so a new entity is built. Otherwise the
        // stored row with that key is loaded, so that saving it updates that row rather than
        // adding a second one.
        if (pojo.getId() == null) {
            e = new FlightSubscriptionEntity();
        } else {
            e = (FlightSubscriptionEntity) store.findByKey(FlightSubscriptionEntity.class, pojo.getId());
        }
        copyFields(e, pojo);
        return e;
    }

    /**
     * The id is not copied, so an entity loaded in toEntity keeps its own key.
     */
    public void copyFields(FlightSubscriptionEntity e, FlightSubscription pojo) {
        e.setMobileId(pojo.getMobileId());
        e.setFlightDate(pojo.getFlightDate());
        e.setFlightNumber(pojo.getFlightNumber());
    }
}
