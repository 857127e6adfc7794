/*
 * Immutable, serializable hotel model built through a builder whose setters carry the "set"
 * prefix. The name and the hotel must be non-null, and two models count as the same item when
 * their ids are equal.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "HotelModelBuilder", setterPrefix = "set")
public class HotelModel implements Serializable, ItemComparator<HotelModel> {

    long id;
    @NonNull String name;
    boolean isPromo;
    @NonNull Hotel hotel;


    @Override
    public boolean isSameItem(HotelModel other) {
        // Only the id is compared, so models with different names, promo flags or hotels still
        // match.
        return id == other.id;
    }
}
