/*
 * Holds the result of a GetSchedulesRequest as an optional timetable, which may be empty,
 * alongside the shared success and error fields kept in BaseNetworkResponse. Callers either read
 * the optional directly or use getTimetableDescription for the timetable's URL.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Timetable;
import com.ixtatro.domain.core.requests.network.GetSchedulesRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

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
public final class GetSchedulesResponse extends BaseNetworkResponse<GetSchedulesRequest> {

    @NonNull
    Optional<Timetable> timetableOptional;

    /**
     * A missing timetable must be passed as an empty Optional; a null value throws
     * NullPointerException.
     */
    @Builder(setterPrefix = "set")
    GetSchedulesResponse(boolean success, Throwable throwable, Boolean hasError, String errorDescription, Integer errorCode, @NonNull GetSchedulesRequest request,
                         @NonNull Optional<Timetable> timetableOptional) {

        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.timetableOptional = timetableOptional;
    }

    /**
     * getOrThrow is reached only after isPresent returns true, so an empty optional returns null
     * instead.
     */
    public String getTimetableDescription() {
        return timetableOptional.isPresent() ? timetableOptional.getOrThrow().getUrl() : null;
    }
}
