/*
 * Stands between ServicesPresenter and its views. Each ServicesView call is wrapped in a command,
 * offered to the command queue with beforeApply, sent to every attached view, then reported with
 * afterApply. With no view attached, the method returns early and the command stays queued
 * according to its strategy, so a later view can receive it on attach. Progress commands share the
 * TAG_PROGRESS tag, showServices uses AddToEndSingleStrategy, and the language and error commands
 * use OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.services;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ServicesView$$State extends MvpViewState<ServicesView> implements ServicesView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply comes before the view check, so the command is recorded even when no view is
        // attached; in that case afterApply is skipped.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.hideProgress();
        }

        // afterApply runs only after delivery to the views, so a strategy can drop the command
        // once it has been shown.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showServices(ServicesState state) {
        // The state is captured in the command so it can be replayed to views that attach later.
        ShowServicesCommand showServicesCommand = new ShowServicesCommand(state);
        viewCommands.beforeApply(showServicesCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.showServices(state);
        }

        viewCommands.afterApply(showServicesCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        // The error is queued even with no view attached, so it reaches the next view that
        // attaches.
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (ServicesView mViewView : views) {
            mViewView.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class HideProgressCommand extends ViewCommand<ServicesView> {
        HideProgressCommand() {
            // Uses the same TAG_PROGRESS tag and strategy as ShowProgressCommand, so queued show
            // and hide calls are handled under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ServicesView> {
        UserLanguageChangedCommand() {
            // Delivered to the views once, then removed from the queue rather than replayed.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ServicesView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.showProgress();
        }
    }

    public class ShowServicesCommand extends ViewCommand<ServicesView> {
        /**
         * Kept so the same state can be replayed to views that attach later.
         */
        public final ServicesState state;

        ShowServicesCommand(ServicesState state) {
            // With AddToEndSingleStrategy, a new showServices replaces any earlier one in the
            // queue, so a reattached view gets only the latest state.
            super("showServices", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.showServices(state);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ServicesView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.onAutoLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ServicesView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // The throwable is delivered once and not replayed on later attaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ServicesView mViewView) {
            mViewView.onUnexpectedError(throwable);
        }
    }
}
