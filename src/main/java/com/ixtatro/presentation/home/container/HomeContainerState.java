/*
 * Immutable value snapshot of the home container screen: flags for the toolbar up button and the
 * flight-search and extra-ticket buttons, the home partition, and an optional arguments Bundle,
 * built through a Lombok builder whose setters are prefixed "set".
 */
package com.ixtatro.presentation.home.container;

import android.os.Bundle;

import com.ixtatro.domain.core.types.HomePartition;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

@Builder(builderClassName = "HomeContainerStateBuilder", toBuilder = false, setterPrefix = "set")
@Value
@EqualsAndHashCode
final class HomeContainerState {

  private final boolean toolbarUpButtonVisible;
  private final boolean searchFlightButtonEnabled;
  private final boolean searchFlightButtonVisible;
  private final boolean oneMoreTicketButtonVisible;
  /**
   * Lombok adds a null check here, so building a state without a home partition throws
   * NullPointerException.
   */
  @NonNull
  private final HomePartition homePartition;
  private final Bundle arguments;
}
