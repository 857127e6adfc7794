/*
 * Declares the booking screen's view calls that carry data, each marked to keep only its latest
 * call for replay to views that attach later.
 */
package com.ixtatro.presentation.mybooking;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MyBookingView extends BaseView {
  @StateStrategyType(AddToEndSingleStrategy.class)
  void update(MyBookingState state);
  @StateStrategyType(AddToEndSingleStrategy.class)
  void validateBookingReference(String bookingReference);
  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateButtonState(boolean buttonEnabled);
  @StateStrategyType(AddToEndSingleStrategy.class)
  void validateLastName(String lastName);
}
