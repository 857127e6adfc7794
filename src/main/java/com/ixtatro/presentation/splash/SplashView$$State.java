/*
 * Records and relays SplashView calls for Moxy. Each method wraps its call in a ViewCommand and
 * records it in the command queue through beforeApply. If views are attached, the method then
 * calls each view and reports the command with afterApply. The queue's strategy for each command
 * decides what is kept for views that attach later. The two progress commands share the tag
 * TAG_PROGRESS under AddToEndSingleTagStrategy, and the language and error commands use
 * OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.splash;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(hideProgressCommand);

        // With no views attached, afterApply is skipped and the command stays in the queue as
        // beforeApply left it.
        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy update the queue now that the attached views have run the
        // command.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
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

        for (SplashView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The error is stored in the command, so a later apply passes the same Throwable to the
        // view.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    /**
     * One-shot command: OneExecutionStateStrategy keeps it only until it has been applied to a
     * view once.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<SplashView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<SplashView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<SplashView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SplashView view) {
            view.onUnexpectedError(error);
        }
    }

    /**
     * Shares the tag TAG_PROGRESS with ShowProgressCommand, so the tag-based strategy treats both
     * progress commands under one key.
     */
    public class HideProgressCommand extends ViewCommand<SplashView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SplashView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.showProgress();
        }
    }
}
