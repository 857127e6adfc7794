/*
 * Describes one hotel offer as Gson reads it; Lombok @Data supplies getters, equals and a
 * constructor for the final fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public final class HotelDto {

  @SerializedName("ArrivalDate")
  private final String arrivalDate;

  @SerializedName("DepartureDate")
  private final String departureDate;

  /**
   * The JSON key "BlockedDays" fills blockedDates; the entries stay raw strings, like the arrival
   * and departure dates.
   */
  @SerializedName("BlockedDays")
  private final List<String> blockedDates;

  @SerializedName("Email")
  private final String email;

  @SerializedName("Id")
  private final Long id;

  @SerializedName("IsPromo")
  private final Boolean isPromo;

  @SerializedName("Name")
  private final String name;

  @SerializedName("NumberOfNights")
  private final Integer numberOfNights;

  @SerializedName("PackageId")
  private final Long packageId;

  @SerializedName("Rooms")
  private final List<RoomDto> rooms;
}
