/*
 * Holds the immutable result of one regions load: the success flag, title and message from
 * BaseState, plus the region list and the selected region. It is built only through the Lombok
 * builder. Because of @NonNull, the constructor throws on a null list or a null selected region,
 * and equality also compares the BaseState fields.
 */
package com.ixtatro.presentation.regions;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.RegionModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
class RegionsState extends BaseState {

    @NonNull List<RegionModel> regionModels;

    @NonNull RegionModel selectedRegion;

    @Builder
    private RegionsState(boolean isSuccess, String title, String message, @NonNull List<RegionModel> regionModels, @NonNull RegionModel selectedRegion) {
        super(isSuccess, title, message);
        this.regionModels = regionModels;
        this.selectedRegion = selectedRegion;
    }
}
