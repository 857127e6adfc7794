/*
 * Immutable serializable value holding an int index and a required room type, built through
 * set-prefixed builder methods.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(builderClassName = "RoomModelBuilder", setterPrefix = "set")
public final class RoomModel implements Serializable, ItemComparator<RoomModel> {
    private final int index;
    @NonNull
    private final String roomType;

    @Override
    public boolean isSameItem(RoomModel item) {
        // Rooms that share an index match even when their types differ.
        return index == item.index;
    }
}
