/*
 * Response value shared by network calls, held in final fields: a success flag, a server error
 * flag with code and description, any thrown exception, and the request that produced it. The
 * status methods combine these fields. hasServerError and unauthorized can only be true when
 * success is true. equals, hashCode and toString all cover the same six fields.
 */
package com.ixtatro.domain.core.responses.network.core;

import com.ixtatro.domain.core.requests.network.core.BasePartnerRequest;
import com.ixtatro.utils.ObjectUtils;

public class BaseNetworkResponse<Request extends BasePartnerRequest> implements NetworkResponse {
     protected final boolean success;
     protected final Throwable throwable;
     /**
      * Boxed, so it may be null, and the status methods treat null differently: noErrorsFromServer
      * rejects it, while isSuccess leaves it to ObjectUtils.isFalseOrNull.
      */
     protected final Boolean hasError;
     protected final String errorDescription;
     protected final Integer errorCode;
     protected final Request request;

     protected BaseNetworkResponse(boolean success, Throwable throwable, Boolean hasError, String errorDescription,
               Integer errorCode, Request request) {
          this.success = success;
          this.throwable = throwable;
          this.hasError = hasError;
          this.errorDescription = errorDescription;
          this.errorCode = errorCode;
          this.request = request;
     }

     @Override
     public boolean equals(Object o) {
          if (o == this) {
               return true;
          }
          if (!(o instanceof BaseNetworkResponse)) {
               return false;
          }
          BaseNetworkResponse<?> other = (BaseNetworkResponse<?>) o;
          // Asks the other object too, so a subclass that overrides canEqual can refuse equality
          // with a plain base instance and keep equals symmetric.
          if (!other.canEqual(this)) {
               return false;
          }
          if (success != other.success) {
               return false;
          }
          if (hasError == null ? other.hasError != null : !hasError.equals(other.hasError)) {
               return false;
          }
          if (errorCode == null ? other.errorCode != null : !errorCode.equals(other.errorCode)) {
               return false;
          }
          if (throwable == null ? other.throwable != null : !throwable.equals(other.throwable)) {
               return false;
          }
          if (errorDescription == null ? other.errorDescription != null
                    : !errorDescription.equals(other.errorDescription)) {
               return false;
          }
          if (request == null ? other.request != null : !request.equals(other.request)) {
               return false;
          }
          return true;
     }

     public Integer getErrorCode() {
          return errorCode;
     }

     @Override
     public String getErrorDescription() {
          return errorDescription;
     }

     @Override
     public Throwable getThrowable() {
          return throwable;
     }

     @Override
     public int hashCode() {
          // Seeds with 138 when success is true and 156 when false. Each later step is result * 59
          // plus the field hash, or 43 for null; for example, a true response with hasError null
          // gives 138 * 59 + 43 = 8185.
          int result = (success ? 79 : 97) + 59;
          result = result * 59 + (hasError == null ? 43 : hasError.hashCode());
          result = result * 59 + (errorCode == null ? 43 : errorCode.hashCode());
          result = result * 59 + (throwable == null ? 43 : throwable.hashCode());
          result = result * 59 + (errorDescription == null ? 43 : errorDescription.hashCode());
          return result * 59 + (request == null ? 43 : request.hashCode());
     }

     public boolean hasServerError() {
          return success && ObjectUtils.isTrue(hasError);
     }

     public boolean isSuccessful() {
          return success;
     }

     @Override
     public boolean noErrorsFromServer() {
          // Stricter than isSuccess: hasError must be present and false, so a null flag yields
          // false here, and the throwable is not checked.
          return success && hasError != null && !hasError;
     }

     public Request getRequest() {
          return request;
     }

     public Boolean getHasError() {
          return hasError;
     }

     protected boolean canEqual(Object o) {
          return o instanceof BaseNetworkResponse;
     }

     @Override
     public String toString() {
          return "BaseNetworkResponse(isSuccess=" + success + ", throwable=" + throwable + ", hasError=" + hasError
                    + ", errorDescription=" + errorDescription + ", errorCode=" + errorCode + ", request=" + request
                    + ")";
     }

     @Override
     public boolean unauthorized() {
          // Only a server error (success true and hasError accepted by ObjectUtils.isTrue) with
          // code exactly 401 counts. Integer.equals(401) autoboxes the literal, so values are
          // compared rather than references.
          return hasServerError() && errorCode != null && errorCode.equals(401);
     }

     @Override
     public boolean isSuccess() {
          // Unlike noErrorsFromServer, this also requires that no throwable was recorded, and it
          // leaves the null-hasError case to ObjectUtils.isFalseOrNull.
          return success && ObjectUtils.isFalseOrNull(hasError) && throwable == null;
     }
}
