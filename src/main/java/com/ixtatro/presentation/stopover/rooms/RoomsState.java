/*
 * Immutable snapshot the fragment renders; Lombok adds getters, equality and a builder whose
 * methods use the set prefix.
 */
package com.ixtatro.presentation.stopover.rooms;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class RoomsState implements Serializable {

    @NonNull
    private final String roomType;
    private final int checkedTextViewId;
    private final String firstNightPrice;
    private final String extraNightPrice;

}
