/*
 * Check-in screen contract on top of BaseView, where AddToEndSingleStrategy is the default for
 * every method without its own strategy annotation.
 */
package com.ixtatro.presentation.checkin;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CheckInView extends BaseView {
    void updateButtonState(boolean isActive);

    void update(CheckInState checkInState);

    void validateFieldValue(String value);

    void validateLastName(String value);
}
