/*
 * Pairs the stopover packages and seasonal promotions that Gson reads from the "Packages" and
 * "SeasonalPromotions" keys.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
public final class PackagesAndPromotionsDto {
    @SerializedName("Packages")
    private final List<StopoverPackageDto> packages;

    @SerializedName("SeasonalPromotions")
    private final List<PromotionDto> promotions;

    /**
     * Stores the given list references without copying or null checks, so getters and equality
     * reflect any later change to those lists.
     */
    public PackagesAndPromotionsDto(List<StopoverPackageDto> packages, List<PromotionDto> promotions) {
        this.packages = packages;
        this.promotions = promotions;
    }
}
