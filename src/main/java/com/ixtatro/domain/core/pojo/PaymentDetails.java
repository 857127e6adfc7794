/*
 * Immutable bundle of three required strings: payment data, a payment URL and a terms URL,
 * assembled through PaymentDetailsBuilder. build() hands the builder's fields to the
 * package-private constructor, whose Lombok null checks throw NullPointerException if any of the
 * three is null.
 */
package com.ixtatro.domain.core.pojo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * equals and hashCode compare all three strings.
 */
@ToString
@EqualsAndHashCode
@Getter
public final class PaymentDetails {

    @NonNull
    private final String paymentData;
    @NonNull
    private final String paymentUrl;
    @NonNull
    private final String termsUrl;

    PaymentDetails(@NonNull String paymentData,
                          @NonNull String paymentUrl,
                          @NonNull String termsUrl) {
        this.paymentData = paymentData;
        this.paymentUrl = paymentUrl;
        this.termsUrl = termsUrl;
    }

    public static PaymentDetailsBuilder builder() {
        return new PaymentDetailsBuilder();
    }

    public static class PaymentDetailsBuilder {
        private String paymentData;
        private String paymentUrl;
        private String termsUrl;

        PaymentDetailsBuilder() {
        }

        public PaymentDetailsBuilder setPaymentData(@NonNull final String paymentData) {
            this.paymentData = paymentData;
            return this;
        }

        public PaymentDetailsBuilder setPaymentUrl(@NonNull final String paymentUrl) {
            this.paymentUrl = paymentUrl;
            return this;
        }

        public PaymentDetailsBuilder setTermsUrl(@NonNull final String termsUrl) {
            this.termsUrl = termsUrl;
            return this;
        }

        /**
         * A builder with any value never set fails here, while a null passed to a setter fails
         * earlier, at that setter.
         */
        public PaymentDetails build() {
            return new PaymentDetails(paymentData, paymentUrl, termsUrl);
        }

        public String toString() {
            return "PaymentDetails.PaymentDetailsBuilder(paymentData=" + this.paymentData + ", paymentUrl=" + this.paymentUrl + ", termsUrl=" + this.termsUrl + ")";
        }
    }
}
