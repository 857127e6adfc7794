/*
 * Immutable page state passed from presenter to fragment: the success flag, title and message held
 * by BaseState, plus a URL and optional POST data. The constructor is private, so instances come
 * only from builder(). loadWebPage reads url and postData only when success is true.
 */
package com.ixtatro.presentation.web.core;

import com.ixtatro.presentation.core.BaseState;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class BaseWebViewState extends BaseState {

    public static class BaseWebViewStateBuilder {

        // region Fields
        private String title;

        private String message;

        private String url;

        private String postData;

        /**
         * Defaults to false, so a builder that never calls success builds a failed state.
         */
        private boolean success;
        // endregion

        // region Constructors
        BaseWebViewStateBuilder() {
            // no args constructor
        }
        // endregion

        // region Builder fields
        public BaseWebViewStateBuilder title(String title) {
            this.title = title;
            return this;
        }

        public BaseWebViewStateBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }

        public BaseWebViewStateBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        public BaseWebViewStateBuilder message(String message) {
            this.message = message;
            return this;
        }

        public BaseWebViewStateBuilder postData(String postData) {
            this.postData = postData;
            return this;
        }
        // endregion

        // region Other methods
        public BaseWebViewState build() {
            // The argument order matches the private constructor, with success first.
            return new BaseWebViewState(success, title, message, url, postData);
        }

        @Override
        public String toString() {
            return "BaseWebViewState.BaseWebViewStateBuilder(isSuccess=" + success + ", title=" + title + ", message=" + message + ", url=" + url + ", postData=" + postData + ")";
        }
        // endregion
    }

    @NonNull
    private final String url;

    private final String postData;

    // region Constructors
    private BaseWebViewState(boolean isSuccess, String title, String message, @NonNull String url, String postData) {
        super(isSuccess, title, message);

        this.url = url;
        this.postData = postData;
    }
    // endregion

    // region Public API
    public static BaseWebViewStateBuilder builder() {
        return new BaseWebViewStateBuilder();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public String getPostData() {
        return postData;
    }
    // endregion
}
