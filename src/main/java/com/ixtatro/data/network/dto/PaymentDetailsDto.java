/*
 * Carries the payment data, payment URL and terms link read from JSON.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
public final class PaymentDetailsDto {
    /**
     * Typed as Object, so Gson fills it with its generic forms for whatever JSON arrives, such as
     * maps, lists, strings or numbers as Double.
     */
    @SerializedName("PaymentData")
    private final Object paymentData;

    @SerializedName("PaymentUrl")
    private final String paymentUrl;

    @SerializedName("TermsLink")
    private final String termsUrl;

    public PaymentDetailsDto(Object paymentData, String paymentUrl, String termsUrl) {
        this.paymentData = paymentData;
        this.paymentUrl = paymentUrl;
        this.termsUrl = termsUrl;
    }
}
