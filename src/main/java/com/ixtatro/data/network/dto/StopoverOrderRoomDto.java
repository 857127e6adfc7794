/*
 * Room reference inside a hotel's room list, carrying only the identifier under the key "Id".
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public final class StopoverOrderRoomDto {

    @SerializedName("Id") private final String id;
}
