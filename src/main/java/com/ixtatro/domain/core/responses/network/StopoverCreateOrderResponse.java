/*
 * Carries the outcome of creating a stopover order: the common response fields held by
 * BaseNetworkResponse plus optional payment details. Callers fill the nested builder through
 * chained setters, and build then passes every field to the package-private constructor in one
 * step. Equality and string form include the superclass fields, and Lombok's getter exposes the
 * payment details as getPaymentDetailsOptional.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.PaymentDetails;
import com.ixtatro.domain.core.requests.network.StopoverCreateOrderRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Getter
public final class StopoverCreateOrderResponse extends BaseNetworkResponse<StopoverCreateOrderRequest> {

    /**
     * Wrapping the payment details lets a response that carries none hold an empty Optional.
     * Callers should test that Optional instead of comparing the field with null.
     */
    @NonNull
    private final Optional<PaymentDetails> paymentDetailsOptional;

    StopoverCreateOrderResponse(
            boolean isSuccess,
            Throwable throwable,
            Boolean hasError,
            String errorDescription,
            Integer errorCode,
            @NonNull StopoverCreateOrderRequest request,
            Optional<PaymentDetails> paymentDetailsOptional
    ) {
        super(
                isSuccess,
                throwable,
                hasError,
                errorDescription,
                errorCode,
                request
        );
        this.paymentDetailsOptional = paymentDetailsOptional;
    }

    public static StopoverCreateOrderResponseBuilder builder() {
        return new StopoverCreateOrderResponseBuilder();
    }

    @Setter
    @Accessors(chain = true)
    @ToString
    public static class StopoverCreateOrderResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private StopoverCreateOrderRequest request;
        private Optional<PaymentDetails> paymentDetailsOptional;

        StopoverCreateOrderResponseBuilder() {}

        public StopoverCreateOrderResponse build() {
            return new StopoverCreateOrderResponse(
                    this.isSuccess,
                    this.throwable,
                    this.hasError,
                    this.errorDescription,
                    this.errorCode,
                    this.request,
                    this.paymentDetailsOptional
            );
        }
    }
}
