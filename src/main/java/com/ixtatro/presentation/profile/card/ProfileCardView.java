/*
 * Adds updateData to BaseView's progress, language and error calls. Its strategy keeps only the
 * newest card state for replay to a reattached fragment.
 */
package com.ixtatro.presentation.profile.card;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileCardView extends BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void updateData(ProfileCardState state);
}
