/*
 * Sits between RegionsPresenter and any attached RegionsView. Each call is wrapped in a command,
 * recorded in viewCommands according to its strategy, forwarded to every attached view, and then
 * reported as applied. When no view is attached, the call stops after it is recorded, so Moxy can
 * replay the command when a view attaches. Errors and language changes use a one-time strategy,
 * showRegions keeps only its latest call, and both progress commands share the tag TAG_PROGRESS.
 */
package com.ixtatro.presentation.regions;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegionsView$$State extends MvpViewState<RegionsView> implements RegionsView {

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply lets the command's strategy place it in the queue before any view sees it.
        viewCommands.beforeApply(command);

        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.showProgress();
        }

        // afterApply lets the strategy keep or drop the command now that the views have run it.
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<RegionsView> {
        ShowProgressCommand() {
            // Uses the same tag and strategy as HideProgressCommand.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // Recorded the same way as showProgress, under the shared progress tag.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<RegionsView> {
        HideProgressCommand() {
            // Uses the same tag as ShowProgressCommand, so both go through one tagged slot of
            // AddToEndSingleTagStrategy.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<RegionsView> {
        /**
         * The throwable is kept so the command can deliver it when the view attaches later.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // OneExecutionStateStrategy delivers the error once, so a view that attaches again
            // does not see it a second time.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<RegionsView> {
        AutoLanguageChangedCommand() {
            // Applied once, like the error command, so the language change does not repeat on
            // reattach.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    public class UserLanguageChangedCommand extends ViewCommand<RegionsView> {
        UserLanguageChangedCommand() {
            // Same one-time delivery as the automatic language change.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    @Override
    public void showRegions(RegionsState regionsState) {
        ShowRegionsCommand command = new ShowRegionsCommand(regionsState);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RegionsView view : views) {
            view.showRegions(regionsState);
        }

        viewCommands.afterApply(command);
    }

    public class ShowRegionsCommand extends ViewCommand<RegionsView> {
        /**
         * The state is kept on the command so the latest list can be replayed to a new view.
         */
        public final RegionsState state;

        ShowRegionsCommand(RegionsState state) {
            // AddToEndSingleStrategy removes earlier showRegions commands from the queue, so a
            // reattached view gets only the newest state.
            super("showRegions", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(RegionsView mvpView) {
            mvpView.showRegions(state);
        }
    }
}
