/*
 * Stands between HelpPresenter and its attached views. Each HelpView method wraps the call in a
 * command, records it with viewCommands, calls every attached view, then marks the command
 * applied. If no view is attached, the command stays recorded for the next attach. Progress
 * commands share the tag TAG_PROGRESS under AddToEndSingleTagStrategy, and the language and error
 * commands use OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.help;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HelpView$$State extends MvpViewState<HelpView> implements HelpView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs first, so the command is recorded even when no view is attached.
        viewCommands.beforeApply(hideProgressCommand);
        // With no views the method stops here and skips afterApply, which leaves the command
        // queued for the next view that attaches.
        if (hasNotView()) return;
        for(HelpView view : views) {
            view.hideProgress();
        }
        // afterApply lets the command's strategy decide, now that the views have received it,
        // whether the command is kept.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);
        if (hasNotView()) return;
        for(HelpView view : views) {
            view.onUserLanguageChanged();
        }
        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for(HelpView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The throwable is stored in the command, so a replay on a later attach passes the same
        // error.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);
        if (hasNotView()) return;
        for(HelpView view : views) {
            view.onUnexpectedError(error);
        }
        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);
        if (hasNotView()) return;
        for(HelpView view : views) {
            view.onAutoLanguageChanged();
        }
        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class HideProgressCommand extends ViewCommand<HelpView> {
        HideProgressCommand() {
            // Shares the tag TAG_PROGRESS with ShowProgressCommand, which lets the strategy group
            // show and hide together.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<HelpView> {
        UserLanguageChangedCommand() {
            // Under OneExecutionStateStrategy the command is dropped after it reaches the views.
            // If no view was attached, it is delivered on the next attach and then dropped.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<HelpView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<HelpView> {
        /**
         * Public and final, so the error can be read but not replaced after construction.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<HelpView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
}
