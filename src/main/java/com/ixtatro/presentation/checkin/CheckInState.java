/*
 * Immutable, serializable check-in screen snapshot: Lombok supplies getters, an all-args
 * constructor, and a builder with "set"-prefixed setters that null-checks parameterType, lastName
 * and inputFilterHelper.
 */
package com.ixtatro.presentation.checkin;

import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class CheckInState implements Serializable {
    @NonNull
    String parameterType;
    @NonNull
    String lastName;
    String fieldHeader;
    String fieldHint;
    String fieldValue;
    @NonNull
    InputFilterHelper inputFilterHelper;
}
