/*
 * Booking reference check reply: Data holds the reference properties, and equality also compares
 * the inherited error fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShGetCheckBookingReferenceResponseDto extends ResponseDto {

    @SerializedName("Data")
    BookingReferencePropertiesDto bookingReferenceProperties;
}
