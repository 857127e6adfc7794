/*
 * Immutable record of one flight search, created through its builder; the generated constructor
 * throws NullPointerException when class, either airport or start date is null.
 */
package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.FlightClass;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

@Builder(builderClassName = "RecentSearchBuilder", setterPrefix = "", builderMethodName = "builder")
@Getter
@EqualsAndHashCode
@ToString
public final class RecentSearch {

  private final Long id;
  @NonNull
  private final FlightClass flightClass;
  @NonNull
  private final Airport fromAirport;
  @NonNull
  private final Airport toAirport;
  @NonNull
  private final LocalDate startDate;
  /**
   * Left nullable, as is id; unset passenger counts below default to zero.
   */
  private final LocalDate endDate;
  private final int adultsNumber;
  private final int childrenNumber;
  private final int infantsNumber;

}
