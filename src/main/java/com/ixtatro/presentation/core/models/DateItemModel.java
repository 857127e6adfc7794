/*
 * Immutable, serializable pairing of a date type with its display text, where the two fields must
 * be set before building.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.domain.core.types.DateType;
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
@Builder(builderClassName = "DateItemModelBuilder", setterPrefix = "set")
public final class DateItemModel implements Serializable, ItemComparator<DateItemModel> {
    private final @NonNull DateType dateItem;
    private final @NonNull String text;

    @Override
    public boolean isSameItem(DateItemModel item) {
        // Uses == on dateItem, so reference identity decides, and text is ignored; two models with
        // the same dateItem but different text match here yet are unequal.
        return this.dateItem == item.dateItem;
    }

}
