/*
 * Immutable serializable value made through a Lombok builder with set-prefixed methods such as
 * setId; null object fields are rejected when it is built.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(builderClassName = "RecentSearchModelBuilder", setterPrefix = "set")
public final class RecentSearchModel implements Serializable, ItemComparator<RecentSearchModel> {
    private final long id;
    private final int tripIcon;
    @NonNull
    private final AirportModel fromAirportModel;
    @NonNull
    private final AirportModel toAirportModel;
    @NonNull
    private final String datesAndPassengersString;
    @NonNull
    private final RecentSearch recentSearch;


    @Override
    public boolean isSameItem(RecentSearchModel item) {
        // Only id counts here, unlike the generated equals, which compares every field, so an
        // entry with changed text still matches.
        return id == item.id;
    }
}
