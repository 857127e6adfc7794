/*
 * Holds the stopover packages returned for a GetPackagesRequest, plus the success and error fields
 * that the constructor passes unchanged to BaseNetworkResponse. Instances come from the Lombok
 * builder, whose methods carry a set prefix, and have final fields exposed only through getters.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.domain.core.requests.network.GetPackagesRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetPackagesResponse extends BaseNetworkResponse<GetPackagesRequest> {

    @NonNull
    List<StopoverPackage> packages;

    /**
     * If build() runs without setPackages or setRequest, Lombok's parameter checks throw
     * NullPointerException; an unset success becomes false and the boxed error fields stay null.
     */
    @Builder(setterPrefix = "set")
    GetPackagesResponse(boolean success, Throwable throwable, Boolean hasError, String errorDescription, Integer errorCode, @NonNull GetPackagesRequest request, @NonNull List<StopoverPackage> packages) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.packages = packages;
    }
}
