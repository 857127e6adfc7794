/*
 * Commands for the stopover passengers screen, each tagged with a Moxy strategy that decides
 * whether it replays when a view reattaches.
 */
package com.ixtatro.presentation.stopover.passengers;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StopoverPassengersView extends BaseView {
  /**
   * Runs once and is dropped, so validation does not fire again on reattach.
   */
  @StateStrategyType(OneExecutionStateStrategy.class)
  void startValidation();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void validateFirstNameAndLastName(int passengerId, String firstName, String lastName);

  /**
   * Only the latest call is kept and replayed, so a recreated view shows the current list.
   */
  @StateStrategyType(AddToEndSingleStrategy.class)
  void showStopoverPassengers(StopoverPassengersState state);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateButtonState(boolean enabled);
}
