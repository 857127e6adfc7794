/*
 * Declares how the profile info screen's two own calls are queued: state updates persist for
 * replay, while the unauthorized signal is delivered once.
 */
package com.ixtatro.presentation.profile.info;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileInfoView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(ProfileInfoState state);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUnAuthorized();
}
