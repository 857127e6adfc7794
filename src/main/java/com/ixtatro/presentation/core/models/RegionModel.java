/*
 * Immutable serializable value with three required strings, built through set-prefixed builder
 * methods.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(builderClassName = "RegionModelBuilder", setterPrefix = "set")
public final class RegionModel implements Serializable, ItemComparator<RegionModel> {
    @NonNull
    private final String code;
    @NonNull
    private final String language;
    @NonNull
    private final String name;

    @Override
    public boolean isSameItem(RegionModel item) {
        // The builder guarantees that code is non-null, so equals can be called on it; regions
        // that differ only in language or name still match.
        return code.equals(item.code);
    }
}
