/*
 * Declares the claim-points screen calls that the presenter makes on top of BaseView, and gives
 * each one the strategy its queued command uses.
 */
package com.ixtatro.presentation.claimpoints;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ClaimPointsView extends BaseView {
    
    /**
     * With AddToEndSingleStrategy only the latest call of each method stays queued for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateTicketNumber(String errorText);
    
    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(ClaimPointsState state);
    
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(boolean enabled);
    
    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateFlightNumber(String errorText);
}
