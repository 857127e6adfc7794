/*
 * Immutable response type whose banner list is read by Gson from the JSON "Data" array; equality
 * and toString include the inherited ResponseDto state.
 */
package com.ixtatro.data.network.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class BfGetBannersByRegionResponseDto extends ResponseDto {

    @Nullable
    @SerializedName("Data")
    List<BannerDto> banners;

}
