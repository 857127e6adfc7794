/*
 * Sits between TicketsPresenter and the attached TicketsView instances. Each view call is wrapped
 * in a command and passed to viewCommands.beforeApply. It is then run on every attached view and
 * finally passed to afterApply. With no view attached, it returns after beforeApply, leaving the
 * command queued for a later view. Language and error commands use OneExecutionStateStrategy. Show
 * and hide progress share the tag TAG_PROGRESS under AddToEndSingleTagStrategy. showTickets uses
 * AddToEndSingleStrategy.
 */
package com.ixtatro.presentation.home.tickets;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TicketsView$$State extends MvpViewState<TicketsView> implements TicketsView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the view check so the command enters the queue even when no view
        // is attached and can be replayed on attach.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.hideProgress();
        }

        // afterApply lets the command's strategy decide, once views have run it, whether it stays
        // queued for replay.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTickets(TicketsState tickets) {
        // Under AddToEndSingleStrategy, beforeApply drops any earlier ShowTicketsCommand from the
        // queue, so a later view receives only the newest TicketsState.
        ShowTicketsCommand showTicketsCommand = new ShowTicketsCommand(tickets);
        viewCommands.beforeApply(showTicketsCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.showTickets(tickets);
        }

        // This command stays queued after afterApply, which is how a recreated fragment gets the
        // ticket list back without a new load.
        viewCommands.afterApply(showTicketsCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        // Under OneExecutionStateStrategy, an error raised with no view attached waits in the
        // queue. It is delivered once to the next view that attaches and then removed.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketsView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<TicketsView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<TicketsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<TicketsView> {
        /**
         * Kept on the command so a queued error can be replayed later with the same throwable.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable1) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            throwable = throwable1;
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    public class HideProgressCommand extends ViewCommand<TicketsView> {
        HideProgressCommand() {
            // Uses the same tag as ShowProgressCommand; the show and hide progress commands are
            // the only ones here that carry TAG_PROGRESS.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<TicketsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowTicketsCommand extends ViewCommand<TicketsView> {
        /**
         * Stored so the command can replay the same state to views that attach after it was
         * issued.
         */
        public final TicketsState tickets;

        ShowTicketsCommand(TicketsState tickets1) {
            // Tag and strategy match the @StateStrategyType declared on TicketsView.showTickets.
            super("showTickets", AddToEndSingleStrategy.class);
            tickets = tickets1;
        }

        @Override
        public void apply(TicketsView mvpView) {
            mvpView.showTickets(tickets);
        }
    }
}
