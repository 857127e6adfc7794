/*
 * Adds a Play Services error dialog request to the base view contract.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PlayServicesAvailabilityView extends BaseView {

    /**
     * Executed once and then dropped, so the dialog is not shown again on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPlayServicesErrorDialog(int errorCode);
}
