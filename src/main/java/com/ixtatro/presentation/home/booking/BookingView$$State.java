/*
 * Stands in for BookingView, turning each call into a ViewCommand that is kept in the shared
 * viewCommands queue and forwarded to every attached view in views. Every method runs the same
 * sequence: build the command, call beforeApply so its strategy updates the queue, return early
 * when no view is attached, otherwise call the view method on each view and then afterApply. The
 * queue lets a view attached later be brought up to date. Each command's tag and strategy class
 * decide whether it is kept, replaced or dropped after delivery.
 */
package com.ixtatro.presentation.home.booking;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BookingView$$State extends MvpViewState<BookingView> implements BookingView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        // With no view attached, the command is already queued by beforeApply, and skipping
        // afterApply keeps it so it can be delivered when a view attaches.
        if (hasNotView()) return;

        for (BookingView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (BookingView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (BookingView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void updateState(BookingState bookingState) {
        // The command holds the given BookingState, so a view attached later receives this state;
        // under AddToEndSingleStrategy a newer update replaces the older queued update instead of
        // piling up.
        UpdateCommand updateCommand = new UpdateCommand(bookingState);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for (BookingView view : views) {
            view.updateState(bookingState);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (BookingView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        // Under OneExecutionStateStrategy, afterApply drops the command once views have received
        // it, so an error is shown only once; with no view attached it waits in the queue for the
        // next attach.
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (BookingView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class UpdateCommand extends ViewCommand<BookingView> {
        public final BookingState state;

        UpdateCommand(BookingState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(BookingView mvpView) {
            mvpView.updateState(this.state);
        }
    }

    public class HideProgressCommand extends ViewCommand<BookingView> {
        HideProgressCommand() {
            // Show and hide pass the same tag, TAG_PROGRESS, while every other command here has
            // its own tag, so AddToEndSingleTagStrategy receives one shared key for both progress
            // commands.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<BookingView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingView mvpView) {
            mvpView.showProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<BookingView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BookingView mvpView) {
            // Delivers the Throwable captured when onUnexpectedError was called, so a view that
            // attaches after the failure still gets the original error.
            mvpView.onUnexpectedError(this.error);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<BookingView> {
        AutoLanguageChangedCommand() {
            // Language changes use OneExecutionStateStrategy, so each is delivered once and is not
            // replayed to views attached afterwards.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<BookingView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
}
