/*
 * Immutable, serializable screen state holding the two airport models, the flight date, the ticket
 * number and the flight number. Lombok generates accessors, equality and a builder with
 * set-prefixed setters. The constructor is package-private, so other code builds instances through
 * the builder, and a null flightDate throws NullPointerException.
 */
package com.ixtatro.presentation.claimpoints;

import static lombok.AccessLevel.PACKAGE;

import com.ixtatro.presentation.core.models.AirportModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

// Presentation model for views.
@Data
@Builder(setterPrefix = "set")
@AllArgsConstructor(access = PACKAGE)
public final class ClaimPointsState implements Serializable {

  private final AirportModel fromAirportModel;
  private final AirportModel toAirportModel;
  @NonNull
  private final String flightDate;
  private final String ticketNumber;
  private final String flightNumber;
}
