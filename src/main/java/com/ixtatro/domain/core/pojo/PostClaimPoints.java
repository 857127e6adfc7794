/*
 * Immutable result holding a numeric code, an error flag, an optional message and an optional data
 * string, assembled through PostClaimPointsBuilder. Only code, error and message have getters, so
 * data is visible only through equals, hashCode and toString.
 */
package com.ixtatro.domain.core.pojo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class PostClaimPoints {

    @Getter
    @NonNull
    private final int code;
    @Getter
    @NonNull
    private final boolean error;
    @Getter
    private final String message;
    private final String data;

    PostClaimPoints(@NonNull int code,
                    @NonNull boolean error,
                    String message,
                    String data) {
        this.code = code;
        this.error = error;
        this.message = message;
        this.data = data;
    }

    public static PostClaimPointsBuilder builder() {
        return new PostClaimPointsBuilder();
    }

    public static class PostClaimPointsBuilder {
        /**
         * Being primitive, code and error can never be null; if they are never set they stay 0 and
         * false.
         */
        private int code;
        private boolean error;
        private String message;
        private String data;

        PostClaimPointsBuilder() {
        }

        public PostClaimPointsBuilder setCode(@NonNull final int code) {
            this.code = code;
            return this;
        }

        public PostClaimPointsBuilder setError(@NonNull final boolean error) {
            this.error = error;
            return this;
        }

        public PostClaimPointsBuilder setMessage(final String message) {
            this.message = message;
            return this;
        }

        public PostClaimPointsBuilder setData(final String data) {
            this.data = data;
            return this;
        }

        /**
         * Missing values never cause an exception here: a fresh builder yields code 0, error
         * false, and null message and data.
         */
        public PostClaimPoints build() {
            return new PostClaimPoints(code, error, message, data);
        }

        public String toString() {
            return "PostClaimPoints.PostClaimPointsBuilder(code=" + this.code + ", error=" + this.error + ", message=" + this.message + ", data=" + this.data + ")";
        }
    }
}
