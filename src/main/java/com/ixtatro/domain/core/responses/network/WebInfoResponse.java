/*
 * Carries the outcome of a web info request: the common response fields of BaseNetworkResponse
 * plus a required WebInfo. Besides the builder used for construction, toBuilder copies every field
 * back into a fresh builder. withText uses that copy to derive a new response that differs only in
 * the web info's url, while the original, whose fields are final, stays unchanged.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.WebInfo;
import com.ixtatro.domain.core.requests.network.WebInfoRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Getter
public final class WebInfoResponse extends BaseNetworkResponse<WebInfoRequest> {

    @NonNull
    private final WebInfo webInfo;

    WebInfoResponse(
            boolean isSuccess,
            Throwable throwable,
            Boolean hasError,
            String errorDescription,
            Integer errorCode,
            @NonNull WebInfoRequest request,
            @NonNull WebInfo webInfo
    ) {
        super(
                isSuccess,
                throwable,
                hasError,
                errorDescription,
                errorCode,
                request
        );
        this.webInfo = webInfo;
    }
    public static WebInfoResponseBuilder builder() {
        return new WebInfoResponseBuilder();
    }

    /**
     * Lombok names the setter for the boolean isSuccess field setSuccess, dropping the is prefix,
     * so the first call matches that name. Each chained setter returns the same builder. The
     * values are read directly from the superclass fields.
     */
    public WebInfoResponseBuilder toBuilder() {
        return new WebInfoResponseBuilder()
                .setSuccess(this.success)
                .setThrowable(this.throwable)
                .setHasError(this.hasError)
                .setErrorDescription(this.errorDescription)
                .setErrorCode(this.errorCode)
                .setRequest(this.request)
                .setWebInfo(this.webInfo);
    }

    // Returns a copy of this response whose web info carries the given url.
    public WebInfoResponse withText(String text) {
        // WebInfo's own builder copies the existing info and replaces only its url. The request
        // and error fields carried over by toBuilder are left as they were.
        WebInfo newInfo = this.webInfo
                .toBuilder()
                .url(text)
                .build();
        return this.toBuilder().setWebInfo(newInfo).build();
    }

    @Setter
    @Accessors(chain = true)
    @ToString
    public static class WebInfoResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private WebInfoRequest request;
        /**
         * Both request and webInfo must be set before build. A null passed to either generated
         * setter throws NullPointerException immediately.
         */
        @NonNull
        private WebInfo webInfo;

        WebInfoResponseBuilder() {}

        public WebInfoResponse build() {
            return new WebInfoResponse(
                this.isSuccess,
                this.throwable,
                this.hasError,
                this.errorDescription,
                this.errorCode,
                this.request,
                this.webInfo
            );
        }
    }
}
