/*
 * Immutable, serializable ticket record created through a Lombok builder with set-prefixed
 * setters; building with a null airport, date, time or status throws NullPointerException.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class TicketModel implements Serializable, ItemComparator<TicketModel>  {
    int id;
    @NonNull AirportModel fromAirportModel;
    @NonNull AirportModel toAirportModel;
    @NonNull String date;
    @NonNull String time;
    @NonNull String status;

    @Override
    public boolean isSameItem(TicketModel rating) {
        // Only the id is compared, so two tickets with the same id count as the same item even
        // when their status differs.
        return id == rating.id;
    }
}
