/*
 * Stands between the presenter and the attached HomeTabView instances. Each view method wraps its
 * call in a command, records it through viewCommands.beforeApply, forwards it to every attached
 * view, and then calls afterApply. If no view is attached, the method returns after beforeApply,
 * so the command stays recorded for its strategy to handle when a view attaches later. The
 * language and error commands use OneExecutionStateStrategy. Both progress commands share the tag
 * TAG_PROGRESS and AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.home.tab;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HomeTabView$$State extends MvpViewState<HomeTabView> implements HomeTabView {

    @Override
    public void onAutoLanguageChanged() {
        HomeTabView$$State.AutoLanguageChangedCommand autoLanguageChangedCommand = new HomeTabView$$State.AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        // Returning here skips afterApply, so a command issued with no view attached is never
        // marked as applied.
        if (hasNotView()) return;

        for (HomeTabView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<HomeTabView> {
        AutoLanguageChangedCommand() {
            // The string is the command's tag, and the strategy decides how the command is kept
            // for views that attach later.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }
        public void apply(HomeTabView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        HomeTabView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand = new HomeTabView$$State.OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (HomeTabView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<HomeTabView> {
        /**
         * Storing the throwable means a replay to a view that attaches later passes the same
         * error.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        public void apply(HomeTabView mvpView) {
            mvpView.onUnexpectedError(this.throwable);
        }
    }

    @Override
    public void showProgress() {
        HomeTabView$$State.ShowProgressCommand showProgressCommand = new HomeTabView$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (HomeTabView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<HomeTabView> {
        ShowProgressCommand() {
            // HideProgressCommand uses the same tag and strategy, so that strategy handles show
            // and hide as one tagged pair.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        public void apply(HomeTabView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        HomeTabView$$State.UserLanguageChangedCommand userLanguageChangedCommand = new HomeTabView$$State.UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (HomeTabView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<HomeTabView> {
        UserLanguageChangedCommand() {
            // This tag differs from the interface method's name, onUserLanguageChanged.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        public void apply(HomeTabView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    @Override
    public void hideProgress() {
        HomeTabView$$State.HideProgressCommand hideProgressCommand = new HomeTabView$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (HomeTabView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<HomeTabView> {
        HideProgressCommand() {
            // This matches the tag ShowProgressCommand uses.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }
        public void apply(HomeTabView mvpView) {
            mvpView.hideProgress();
        }
    }
}
