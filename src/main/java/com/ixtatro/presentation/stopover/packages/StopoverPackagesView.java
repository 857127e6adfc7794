/*
 * Declares the packages screen contract; showPackages uses AddToEndSingleStrategy, so only the
 * latest state is replayed.
 */
package com.ixtatro.presentation.stopover.packages;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StopoverPackagesView extends BaseView {

	@StateStrategyType(AddToEndSingleStrategy.class)
	void showPackages(StopoverPackagesState state);
}
