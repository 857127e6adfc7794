/*
 * Immutable localized request naming an origin airport plus the interline and code-share flags,
 * built through Lombok; the base class stores the partner token and language, while the airport
 * and flags here also take part in equality and toString.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetAvailableDestinationsRequest extends BaseLocalizationRequest {

    @NonNull
    @Getter
    Airport fromAirport;

    @Getter boolean includeInterline;
    @Getter boolean includeCodeShare;

    /**
     * A null token, language or airport throws NullPointerException before any field is set;
     * omitted flags default to false.
     */
    @Builder
    GetAvailableDestinationsRequest(@NonNull String partnerToken,
                                    @NonNull String language,
                                    @NonNull Airport fromAirport,
                                    boolean includeInterline,
                                    boolean includeCodeShare) {
        super(partnerToken, language);
        this.fromAirport = fromAirport;
        this.includeInterline = includeInterline;
        this.includeCodeShare = includeCodeShare;
    }
}
