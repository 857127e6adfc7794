/*
 * Immutable flight record built through a Lombok builder whose setters take a "set" prefix;
 * building with a null in any @NonNull field throws NullPointerException.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.di.restapimodules.pojo.Datum;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/*Flight information*/
@Value
@Builder(setterPrefix = "set")
public class FlightModel implements Serializable, ItemComparator<FlightModel> {
    @NonNull String flightNumber;
    @NonNull AirportModel fromAirport, toAirport;

    @NonNull String actualArrivalTime;
    @NonNull String actualDepartureTime;

    @NonNull String arrivalTime;
    @NonNull String departureTime;

    @NonNull String estimatedArrivalTime;
    @NonNull String estimatedDepartureTime;

    /**
     * Primitive fields have no null check and default to zero or false when the builder never sets
     * them.
     */
    int actualArrivalTimeTextColor;
    int actualDepartureTimeTextColor;
    int arrivalTimeTextColor;
    int departureTimeTextColor;
    int estimatedArrivalTimeTextColor;
    int estimatedDepartureTimeTextColor;

    int arrivalBackground;
    int departureBackground;

    @NonNull String arrivalStatusName;
    @NonNull String departureStatusName;
    boolean trackingAvailable;
    boolean subscribed;
    @NonNull Datum flight;

    @Override
    public boolean isSameItem(FlightModel item) {
        // Only flight numbers are compared, so models that differ in times or status still match;
        // a null item throws NullPointerException.
        return flightNumber.equals(item.flightNumber);
    }
}
