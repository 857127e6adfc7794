/*
 * Declares the three login-screen calls that carry data, each kept as its latest value for replay;
 * the progress, error and language calls come through BaseView.
 */
package com.ixtatro.presentation.profile.login;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileLoginView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateState(ProfileLoginState state);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(boolean isEnabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateMembershipNumber(String message);
}
