/*
 * Moxy view state between the presenter and any attached StopoverHotelsDetailsView instances. Each
 * interface call wraps its arguments in a command and hands it to the command queue. It then
 * forwards the call to every attached view and tells the queue the command was applied. The
 * command strategies decide what the queue keeps for replay when a view attaches later: only the
 * newest update is kept, and language and error events run once.
 */
package com.ixtatro.presentation.stopover.booking;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopoverHotelsDetailsView$$State extends MvpViewState<StopoverHotelsDetailsView> implements StopoverHotelsDetailsView {
    @Override
    public void hideProgress() {
        // The command is queued before the view check. With no view attached, the call is only
        // recorded, and the early return skips afterApply until a view attaches and replays it.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.onUserLanguageChanged();
        }
        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void update(StopoverHotelDetailsState state) {
        // AddToEndSingleStrategy drops any earlier UpdateCommand from the queue, so a view that
        // attaches later receives only the newest state.
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.update(state);
        }
        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.onAutoLanguageChanged();
        }
        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable e) {
        // OneExecutionStateStrategy removes the command once afterApply runs, so an error reaches
        // a view once and is not replayed on re-attach. With no view attached, it waits in the
        // queue until one attaches.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(e);
        viewCommands.beforeApply(onUnexpectedErrorCommand);
        if (hasNotView()) return;
        for (StopoverHotelsDetailsView view : views) {
            view.onUnexpectedError(e);
        }
        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<StopoverHotelsDetailsView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<StopoverHotelsDetailsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<StopoverHotelsDetailsView> {
        /**
         * The error is held in the command so it can be delivered later to a view that was not
         * attached when the error occurred.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<StopoverHotelsDetailsView> {
        HideProgressCommand() {
            // This shares the "TAG_PROGRESS" tag with ShowProgressCommand, so the tag-keyed
            // strategy groups the two progress commands instead of treating them by class.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<StopoverHotelsDetailsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class UpdateCommand extends ViewCommand<StopoverHotelsDetailsView> {
        /**
         * The command keeps a reference to the state, so a replay hands the view the same object
         * that was passed to update.
         */
        public final StopoverHotelDetailsState state;

        UpdateCommand(StopoverHotelDetailsState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(StopoverHotelsDetailsView mvpView) {
            mvpView.update(state);
        }
    }
}
