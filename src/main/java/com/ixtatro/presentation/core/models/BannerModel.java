/*
 * Immutable, serializable banner value built through a builder, with toBuilder allowing a modified
 * copy of an existing banner. Generated equality compares every field, while isSameItem matches on
 * order alone. Building without regionCode or language throws NullPointerException.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Builder(builderClassName = "BannerModelBuilder", setterPrefix = "set",
         toBuilder = true)
public final class BannerModel implements Serializable, ItemComparator<BannerModel> {

    private final int order;
    private final int count;
    private final String imageUrl;
    private final String title;
    private final String subtitle;
    private final String text;
    private final @NonNull String regionCode;
    private final @NonNull String language;
    private final AirportModel fromAirport;
    private final AirportModel toAirport;
    private final String link;
    private final String tag;

    @Override
    public boolean isSameItem(BannerModel item) {
        // Identity rests only on order: two banners with order 3 count as the same item even when
        // their title or imageUrl differ, which equals would treat as different.
        return this.order == item.order;
    }

}
