/*
 * Packages reply whose single Data object holds both packages and promotions, with error fields
 * inherited from ResponseDto.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShGetPackagesResponseDto extends ResponseDto {

    @SerializedName("Data")
    PackagesAndPromotionsDto packagesAndPromotions;
}
