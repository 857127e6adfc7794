/*
 * Immutable snapshot of the hotel list screen. It holds the hotel models and the selected hotel on
 * top of the success flag, title and message kept by the base state. Instances are made only
 * through the builder, whose setters start with "set".
 */
package com.ixtatro.presentation.stopover.hotels;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.HotelModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * Equality and toString include the base state's fields, so two states are equal only when the
 * base fields, the list and the selected hotel all match.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
final class HotelsState extends BaseState {

    @NonNull
    private final List<HotelModel> hotelModels;

    /**
     * Nothing here checks this field for null, and the adapter's setSelectedHotel accepts null.
     */
    private final HotelModel selectedHotel;

    @Builder(setterPrefix = "set")
    @SuppressWarnings("ConstantConditions")
    private HotelsState(final boolean success,
                        final String title,
                        final String message,
                        final List<HotelModel> hotelModels,
                        final HotelModel selectedHotel) {
        super(success, title, message);
        this.hotelModels = hotelModels;
        this.selectedHotel = selectedHotel;
    }
}
