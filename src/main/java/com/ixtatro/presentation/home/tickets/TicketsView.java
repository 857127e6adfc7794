/*
 * View contract for the tickets screen: the progress, language and error callbacks from BaseView
 * plus showTickets. Only the latest showTickets call is kept for views that attach later.
 */
package com.ixtatro.presentation.home.tickets;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TicketsView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showTickets(TicketsState tickets);

}
