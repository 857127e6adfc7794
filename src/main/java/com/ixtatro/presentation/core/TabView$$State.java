/*
 * Command queue between TabPresenter and its TabView implementations. Each view call becomes a
 * command, the command's strategy decides what stays queued, and the call is forwarded to all
 * attached views. Queued commands are replayed to any view that attaches later, so calls made
 * while detached are not lost.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TabView$$State extends MvpViewState<TabView> implements TabView {
    /**
     * beforeApply updates the queue first. With no view attached, the method returns early and
     * skips afterApply, so the command stays queued for replay.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        // Forwarded to every attached view in turn.
        for (TabView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Tagged TAG_PROGRESS like ShowProgressCommand, so the tag-based strategy matches the two
     * progress commands through that tag.
     */
    public class HideProgressCommand extends ViewCommand<TabView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }
        @Override
        public void apply(final TabView mvpView) {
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

        for (TabView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<TabView> {
        /**
         * One-execution command: it is dropped from the queue after it runs, so views that
         * re-attach do not receive the language change again.
         */
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(final TabView mvpView) {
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

        for (TabView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Same progress tag as HideProgressCommand.
     */
    public class ShowProgressCommand extends ViewCommand<TabView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }
        @Override
        public void apply(final TabView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * The cause is stored in the command, so it can still be delivered when no view is attached
     * yet.
     */
    @Override
    public void onUnexpectedError(final Throwable cause) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand
                = new OnUnexpectedErrorCommand(cause);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TabView view : views) {
            view.onUnexpectedError(cause);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<TabView> {
        /**
         * Final, so a replayed command delivers exactly the throwable that was passed in.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(final Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }
        @Override
        public void apply(final TabView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    /**
     * Same one-time handling as onUserLanguageChanged, under its own tag autoLanguageChanged.
     */
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand
                = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (TabView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<TabView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(final TabView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
}
