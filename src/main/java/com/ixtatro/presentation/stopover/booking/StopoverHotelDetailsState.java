/*
 * Immutable, serializable snapshot of the stopover hotel details that the view renders in a single
 * update. It can only be created through its builder, whose setters are prefixed "set", and it is
 * compared by value.
 */
package com.ixtatro.presentation.stopover.booking;

import com.ixtatro.presentation.core.models.RoomModel;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder(setterPrefix = "set")
@Getter
@ToString
@EqualsAndHashCode
public final class StopoverHotelDetailsState implements Serializable {
    private final String startDate;
    private final String endDate;
    private final int nightsCount;
    private final boolean changeable;
    private final String hotelName;
    private final int hotelNameColor;
    /**
     * The Lombok builder's build() throws NullPointerException when rooms is null. An empty list
     * is accepted.
     */
    @NonNull
    private final List<RoomModel> rooms;
    private final boolean moreRoomsNeeded;
    private final String price;
    private final boolean hasPrice;

}
