/*
 * Immutable state for the airports screen: the base success flag, title and message, plus a
 * non-null list of airport rows. Instances come only from the Lombok builder, whose setters are
 * prefixed "set".
 */
package com.ixtatro.presentation.airports;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.AirportListItemModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class AirportsState extends BaseState {
    @NonNull private final List<AirportListItemModel> airportListItemModels;

    @Builder(setterPrefix = "set")
    private AirportsState(boolean isSuccess, String title, String message,
            @NonNull List<AirportListItemModel> airportListItemModels) {
        super(isSuccess, title, message);
        // Lombok's @NonNull on the parameter adds a null check that throws NullPointerException
        // before this assignment can run.
        this.airportListItemModels = airportListItemModels;
    }
}
