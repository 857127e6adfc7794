/*
 * Holds the packages screen state as immutable values: BaseState's success flag, title and
 * message, plus the package models, the selected package and whether Next is enabled.
 */
package com.ixtatro.presentation.stopover.packages;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.StopoverPackageModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class StopoverPackagesState extends BaseState {

    /**
     * Lombok adds a null check here, so building a state with a null list throws
     * NullPointerException.
     */
    @NonNull
    private final List<StopoverPackageModel> stopoverPackageModels;
    private final StopoverPackageModel selectedPackage;
    private final boolean isButtonNextEnabled;

    /**
     * The generated builder goes through this private constructor, which is the only way to create
     * a state from outside the class.
     */
    @Builder
    private StopoverPackagesState(boolean isSuccess, String title, String message,
            @NonNull List<StopoverPackageModel> stopoverPackageModels,
            StopoverPackageModel selectedPackage, boolean isButtonNextEnabled) {
        super(isSuccess, title, message);
        this.stopoverPackageModels = stopoverPackageModels;
        this.selectedPackage = selectedPackage;
        this.isButtonNextEnabled = isButtonNextEnabled;
    }
}
