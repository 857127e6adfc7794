/*
 * Moxy view state that sits between PlayServicesAvailabilityPresenter and its attached views. Each
 * view method is wrapped in a command, queued according to its strategy, then forwarded to every
 * attached view. Commands still in the queue are replayed when a view attaches later, so a dialog
 * request made while no view is attached still reaches the screen.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PlayServicesAvailabilityView$$State extends
                                                 MvpViewState<PlayServicesAvailabilityView> implements PlayServicesAvailabilityView {
    /**
     * Every method here follows the same steps. First, beforeApply lets the strategy update the
     * queue. The early return keeps the command queued when no view is attached. Each view is then
     * called, and afterApply lets the strategy drop or keep the command.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        // The call goes to every attached view, not only the most recent one.
        for (PlayServicesAvailabilityView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Shares the TAG_PROGRESS tag with ShowProgressCommand; a tag-based strategy uses that tag to
     * match show and hide against each other.
     */
    public class HideProgressCommand extends ViewCommand<PlayServicesAvailabilityView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand
                = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayServicesAvailabilityView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends
                                            ViewCommand<PlayServicesAvailabilityView> {
        /**
         * Runs only once: OneExecutionStateStrategy removes the command after it is applied, so a
         * language change is not replayed on re-attach.
         */
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayServicesAvailabilityView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Uses the same TAG_PROGRESS tag as HideProgressCommand, so the strategy matches the two
     * progress commands by that tag.
     */
    public class ShowProgressCommand extends ViewCommand<PlayServicesAvailabilityView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * The error code is stored in the command, so a replay after a view attaches still shows the
     * dialog for the right code.
     */
    @Override
    public void showPlayServicesErrorDialog(final int errorCode) {
        ShowPlayServicesErrorDialogCommand showPlayServicesErrorDialogCommand
                = new ShowPlayServicesErrorDialogCommand(errorCode);
        viewCommands.beforeApply(showPlayServicesErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayServicesAvailabilityView view : views) {
            view.showPlayServicesErrorDialog(errorCode);
        }

        viewCommands.afterApply(showPlayServicesErrorDialogCommand);
    }

    public class ShowPlayServicesErrorDialogCommand extends
                                                    ViewCommand<PlayServicesAvailabilityView> {
        /**
         * Captured when the command is created. apply passes this exact value, because the command
         * may run long after the original call has returned.
         */
        public final int errorCode;

        ShowPlayServicesErrorDialogCommand(final int errorCode) {
            super("showPlayServicesErrorDialog",
                    OneExecutionStateStrategy.class
            );
            this.errorCode = errorCode;
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.showPlayServicesErrorDialog(errorCode);
        }
    }

    /**
     * Same as onUserLanguageChanged: queued once and executed once, under the tag
     * autoLanguageChanged.
     */
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand
                = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayServicesAvailabilityView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends
                                            ViewCommand<PlayServicesAvailabilityView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    /**
     * The command holds the throwable until it is applied. With no view attached, it stays queued
     * and reaches the first view that attaches.
     */
    @Override
    public void onUnexpectedError(final Throwable cause) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand
                = new OnUnexpectedErrorCommand(cause);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PlayServicesAvailabilityView view : views) {
            view.onUnexpectedError(cause);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends
                                          ViewCommand<PlayServicesAvailabilityView> {
        /**
         * Kept as a field so that apply can hand the same Throwable to a view that attaches later.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(final Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final PlayServicesAvailabilityView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
}
