/*
 * Immutable, serializable snapshot of the four form values. Lombok generates getters and the
 * builder the presenter uses to create it.
 */
package com.ixtatro.presentation.stopover.details;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Состояние формы с данными стоповера
 */
@Value
@Builder
public class StopoverDetailsState implements Serializable {

    private String arrivalFlightNumber;
    private String departureFlightNumber;
    private String bookingReference;
    private String email;
}
