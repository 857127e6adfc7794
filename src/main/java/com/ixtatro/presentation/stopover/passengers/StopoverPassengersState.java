/*
 * Immutable, serializable snapshot of the stopover passenger list and two change flags, created
 * through its builder and passed to the view.
 */
package com.ixtatro.presentation.stopover.passengers;

import com.ixtatro.presentation.core.models.StopoverPassengerModel;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

@Builder
@EqualsAndHashCode
@Value
public class StopoverPassengersState implements Serializable {
  /**
   * Lombok throws a NullPointerException if this list is null when the object is built.
   */
  @NonNull private List<StopoverPassengerModel> stopoverPassengerModels;
  boolean added;
  boolean removed;
}
