package com.ixtatro.presentation.home.container;

import android.os.Bundle;

import com.ixtatro.domain.core.types.HomePartition;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

@Builder(builderClassName = "HomeContainerStateBuilder", toBuilder = false)
@Value
@EqualsAndHashCode
final class HomeContainerState {

  private final boolean isToolbarUpButtonVisible;
  private final boolean isSearchFlightButtonEnabled;
  private final boolean isSearchFlightButtonVisible;
  private final boolean isOneMoreTicketButtonVisible;
  /**
   * Lombok rejects a null partition with NullPointerException when the state is built.
   */
  @NonNull
  private final HomePartition homePartition;
  /**
   * May be null, and equality compares this Bundle by reference.
   */
  private final Bundle arguments;
}
