/*
 * Immutable pair of int counts, built with setCount and setTheRestCount; an unset count stays
 * zero.
 */
package com.ixtatro.domain.core.responses.db;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "DeleteEntitiesResponseBuilder", setterPrefix = "set")
public class DeleteEntitiesResponse {

    int count;
    int theRestCount;
}
