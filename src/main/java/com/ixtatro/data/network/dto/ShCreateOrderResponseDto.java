/*
 * Create-order reply whose Data payload carries payment details beside the inherited error flag,
 * message and code.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShCreateOrderResponseDto extends ResponseDto {

    @SerializedName("Data")
    PaymentDetailsDto paymentDetails;
}
