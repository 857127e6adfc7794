/*
 * Immutable, serializable passenger name pair; the Lombok builder uses set-prefixed setters and
 * rejects a null name.
 */
package com.ixtatro.presentation.core.models;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class StopoverPassengerModel implements Serializable {


    @NonNull String firstName;
    @NonNull String lastName;


}
