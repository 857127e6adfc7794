/*
 * Immutable list of entity ids. The Lombok builder throws NullPointerException when the list is
 * null.
 */
package com.ixtatro.domain.core.requests.db;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "DeleteEntitiesRequestBuilder", builderMethodName = "newBuilder", setterPrefix = "set")
public class DeleteEntitiesRequest {

    @NonNull
    List<Long> ids;
}
