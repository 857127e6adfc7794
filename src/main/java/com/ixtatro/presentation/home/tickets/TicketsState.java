/*
 * Immutable result sent to the tickets view. Lombok @Value makes the fields final and adds
 * getters. The private builder constructor passes the success flag, title and message to BaseState
 * and keeps the ticket list. Equality and toString include the BaseState fields.
 */
package com.ixtatro.presentation.home.tickets;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.TicketModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TicketsState extends BaseState {

    @NonNull
    List<TicketModel> ticketModels;

    @Builder(setterPrefix = "set", builderClassName = "TicketsStateBuilder")
    private TicketsState(boolean isSuccess, String title, String message, @NonNull List<TicketModel> ticketModels) {
        super(isSuccess, title, message);
        this.ticketModels = ticketModels;
    }

}
