/*
 * Records each call on the main view as a command and forwards it to every attached view, the same
 * scheme as the languages view state but without a list update. Each override passes its command
 * to beforeApply, stops there when no view is attached so the command waits in the queue, and
 * otherwise calls each view and then afterApply.
 */
package com.ixtatro.presentation.main;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Done before the view check so a call made while no view is attached is still queued for
        // the next one.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.hideProgress();
        }

        // Not reached on the early return, so one-shot commands remain queued until delivered.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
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
        for (MainView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        // The throwable is stored in the command before queueing, so the error survives until a
        // view can show it.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.onUnexpectedError(throwable);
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
        for (MainView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    /**
     * Shares the TAG_PROGRESS tag and strategy class with ShowProgressCommand, so the strategy
     * handles show and hide as one tagged group.
     */
    public class HideProgressCommand extends ViewCommand<MainView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<MainView> {
        UserLanguageChangedCommand() {
            // Queued while no view is attached, run once on the next attach, then removed from the
            // queue.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MainView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Holds the throwable so a view attaching later receives the same error once.
     */
    public class OnUnexpectedErrorCommand extends ViewCommand<MainView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    /**
     * Same one-shot delivery as the user language notice.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<MainView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
}
