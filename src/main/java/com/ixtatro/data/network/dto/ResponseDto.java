/*
 * Base envelope for server replies: Gson fills the Error, Message and Code fields, and the
 * predicates below turn them into outcomes; subclasses add a typed Data payload.
 */
package com.ixtatro.data.network.dto;

import com.ixtatro.domain.core.responses.network.core.ServerResponse;
import com.ixtatro.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class ResponseDto implements ServerResponse {

    @SerializedName("Error")
    protected Boolean hasError;
    @SerializedName("Message")
    protected String errorDescription;
    @SerializedName("Code")
    protected Integer errorCode;

    protected ResponseDto(Boolean hasError,
            String errorDescription,
            Integer errorCode) {
        this.hasError = hasError;
        this.errorDescription = errorDescription;
        this.errorCode = errorCode;
    }

    public boolean hasErrorsFromServer() {
        return ObjectUtils.isTrue(hasError);
    }

    @Override
    public boolean noErrorsFromServer() {
        // A missing Error field yields false here, so a failed check does not prove the server
        // reported an error.
        return hasError != null && !hasError;
    }

    @Override
    public boolean unauthorized() {
        return hasErrorsFromServer() && errorCode != null && errorCode.equals(401);
    }

    public boolean internalServerError() {
        // Example: Error true with Code 500 gives true, Code 401 gives false since unauthorized()
        // covers it, and a missing Code gives false.
        return hasErrorsFromServer() && errorCode != null && !errorCode.equals(200) &&
                !errorCode.equals(401);
    }
}
