/*
 * Immutable serializable value that pairs an id and name with a required StopoverPackage, built
 * through set-prefixed builder methods.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder(builderClassName = "StopoverPackageModelBuilder", setterPrefix = "set")
public final class StopoverPackageModel implements Serializable, ItemComparator<StopoverPackageModel> {
    private final long id;
    @NonNull
    private final String name;
    @NonNull
    private final StopoverPackage stopoverPackage;

    @Override
    public boolean isSameItem(StopoverPackageModel item) {
        // Matching uses id alone, while the Lombok equals also compares the name and the package
        // object; a null item throws NullPointerException.
        return id == item.id;
    }
}
