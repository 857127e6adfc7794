/*
 * Records each call made on the recent search view as a command object, so that calls made while
 * no view is attached are kept and replayed later, and calls made while views are attached reach
 * every one of them. Each interface method builds its command and hands it to the viewCommands
 * queue through beforeApply. It then forwards the call to every attached view and calls
 * afterApply, so the command's strategy can settle what stays queued. The nested command classes
 * carry the call arguments with a tag and strategy class, and their apply methods repeat the call
 * on a view that attaches later.
 */
package com.ixtatro.presentation.recentsearch;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The ViewState class for {@link RecentSearchView}.
 */
public class RecentSearchView$$State extends MvpViewState<RecentSearchView> implements RecentSearchView{

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept for replay; the early return below skips only the immediate forwarding and
        // afterApply.
        viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.hideProgress();
        }

        // afterApply runs only after the call has reached the attached views; with the
        // one-execution strategy used for errors and language changes, this is where the strategy
        // removes the command so it is not replayed.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showRecentSearchList(RecentSearchState viewState) {
        // The state object is captured in the command, so a view that attaches later receives this
        // same RecentSearchState rather than a new one.
        ShowRecentSearchListCommand showRecentSearchListCommand = new ShowRecentSearchListCommand(viewState);
        viewCommands.beforeApply(showRecentSearchListCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.showRecentSearchList(viewState);
        }

        viewCommands.afterApply(showRecentSearchListCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RecentSearchView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class ShowRecentSearchListCommand extends ViewCommand<RecentSearchView> {
        public final RecentSearchState state;

        ShowRecentSearchListCommand(RecentSearchState state) {
            // AddToEndSingleStrategy keeps only the latest showRecentSearchList command in the
            // queue, so a new list replaces any earlier one instead of piling up.
            super("showRecentSearchList", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.showRecentSearchList(state);
        }
    }

    public class ShowProgressCommand extends ViewCommand<RecentSearchView> {

        ShowProgressCommand() {
            // This passes the same tag, TAG_PROGRESS, and the same strategy as
            // HideProgressCommand, so the tag-based strategy handles both progress commands under
            // one tag rather than by command name.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<RecentSearchView> {

        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.hideProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<RecentSearchView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // The error is queued with OneExecutionStateStrategy, so a view receives it once; the
            // throwable is held in the command until then.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.onUnexpectedError(throwable);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<RecentSearchView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<RecentSearchView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecentSearchView recentSearchView) {
            recentSearchView.onUserLanguageChanged();
        }
    }
}
