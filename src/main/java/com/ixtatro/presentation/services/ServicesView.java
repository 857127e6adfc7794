/*
 * Adds showServices to the base view contract. Its AddToEndSingle strategy keeps only the most
 * recent state for views that attach later.
 */
package com.ixtatro.presentation.services;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ServicesView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showServices(ServicesState state);
}
