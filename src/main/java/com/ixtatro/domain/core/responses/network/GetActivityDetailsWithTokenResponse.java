/*
 * Wraps the result of fetching activity details with a token: the common status and error fields
 * and the request go to BaseNetworkResponse, and the fetched Activities travel in the project's
 * own Optional type. Instances come from builder(): chained setters fill the builder's fields, and
 * build() forwards them in constructor order to the package-private constructor. The getter
 * exposes only activitiesOptional, while equality and toString also cover the base-class state.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Activities;
import com.ixtatro.domain.core.requests.network.GetActivityDetailsWithTokenRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class GetActivityDetailsWithTokenResponse extends BaseNetworkResponse<GetActivityDetailsWithTokenRequest> {

    /**
     * The constructor assigns this without a null check of its own, so a builder whose
     * activitiesOptional was never set yields null here.
     */
    @NonNull
    private final Optional<Activities> activitiesOptional;

    GetActivityDetailsWithTokenResponse(boolean isSuccess,
                                        Throwable throwable,
                                        Boolean hasError,
                                        String errorDescription,
                                        Integer errorCode,
                                        @NonNull GetActivityDetailsWithTokenRequest request,
                                        Optional<Activities> activitiesOptional) {

        super(isSuccess, throwable, hasError, errorDescription, errorCode, request);
        this.activitiesOptional = activitiesOptional;
    }

    @NonNull
    public static GetActivityDetailsWithTokenResponseBuilder builder() {
        return new GetActivityDetailsWithTokenResponseBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @Accessors(chain = true)
    @ToString(callSuper = false)
    @Setter
    public static class GetActivityDetailsWithTokenResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private GetActivityDetailsWithTokenRequest request;

        private Optional<Activities> activitiesOptional;

        @NonNull
        public GetActivityDetailsWithTokenResponse build() {
            return new GetActivityDetailsWithTokenResponse(isSuccess, throwable, hasError, errorDescription, errorCode, request, activitiesOptional);
        }
    }
}
