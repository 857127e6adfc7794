/*
 * Immutable value holding a partner token, language, stopover package and two flags; the token and
 * language go to the base class, and Lombok builds equality and toString from both levels.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.NonNull;

@lombok.Value
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public final class GetHotelsRequest extends BaseLocalizationRequest {

    @NonNull
    StopoverPackage stopoverPackage;

    boolean isPointToPoint;

    boolean isPromotial;

    @lombok.Builder
    GetHotelsRequest(@NonNull String partnerToken,
                     @NonNull String language,
                     @NonNull StopoverPackage stopoverPackage,
                     boolean isPointToPoint,
                     boolean isPromotial) {

        super(partnerToken, language);

        this.stopoverPackage = stopoverPackage;
        this.isPointToPoint = isPointToPoint;
        this.isPromotial = isPromotial;
    }
}
