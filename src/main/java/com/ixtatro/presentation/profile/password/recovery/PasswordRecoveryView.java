/*
 * Defines the password recovery view by adding three calls to BaseView. Each call is marked
 * AddToEndSingleStrategy, so only the latest call of each kind is kept and replayed to a view that
 * attaches later.
 */
package com.ixtatro.presentation.profile.password.recovery;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PasswordRecoveryView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateMembershipNumber(String membershipNumber);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(PasswordRecoveryState state);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(boolean enabled);
}
