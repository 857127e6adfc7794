/*
 * Immutable serializable value holding an id and a required full name.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(builderClassName = "SavedPassengerModelBuilder")
public final class SavedPassengerModel implements Serializable, ItemComparator<SavedPassengerModel> {
    private final long id;
    @NonNull
    private final String fullName;

    @Override
    public boolean isSameItem(SavedPassengerModel item) {
        return id == item.id;
    }
}
