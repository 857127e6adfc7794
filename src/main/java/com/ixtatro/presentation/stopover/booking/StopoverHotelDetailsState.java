package com.ixtatro.presentation.stopover.booking;

import com.ixtatro.presentation.core.models.RoomModel;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder
@Getter
@ToString
@EqualsAndHashCode
public final class StopoverHotelDetailsState implements Serializable {
    private final String startDate;
    private final String endDate;
    private final int daysCount;
    private final boolean isBookAndPayButtonEnabled;
    private final String hotelText;
    private final int hotelTextColor;
    /**
     * Lombok rejects a null list when the object is built, so pass an empty list when there are no
     * rooms.
     */
    @NonNull
    private final List<RoomModel> roomModels;
    private final boolean canAddNewRoom;
    private final String totalPrice;
    private final boolean showTotalPrice;

}
