/*
 * Records each HotelsView call as a Moxy command in viewCommands, then forwards the call to every
 * attached view. If no view is attached, the recorded command stays queued so Moxy can replay it
 * through apply once a view attaches. The strategy class of each command decides what stays
 * queued. Progress commands share a tag. showHotels keeps only its latest command. Language and
 * error commands are OneExecution, which Moxy drops from the queue after they run.
 */
package com.ixtatro.presentation.stopover.hotels;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HotelsView$$State extends MvpViewState<HotelsView> implements HotelsView {

    @Override
    public void hideProgress() {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.HideProgressCommand hideProgressCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.HideProgressCommand();
        // Recording comes before the attached-view check, so a call made while detached is still
        // queued for replay. Swapping these steps would lose that call.
        this.viewCommands.beforeApply(hideProgressCommand);

        // With no view attached, afterApply is skipped and the command stays in the queue as its
        // strategy left it.
        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.hideProgress();
        }
        // afterApply runs only after delivery; this is where Moxy removes a OneExecution command
        // once it has run.
        this.viewCommands.afterApply(hideProgressCommand);
    }


    /**
     * Shares the tag "TAG_PROGRESS" and the AddToEndSingleTagStrategy class with
     * ShowProgressCommand, so that strategy receives show and hide progress under one tag.
     */
    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.hideProgress();
        }
    }


    @Override
    public void onUserLanguageChanged() {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.UserLanguageChangedCommand userLanguageChangedCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.UserLanguageChangedCommand();
        this.viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.onUserLanguageChanged();
        }
        this.viewCommands.afterApply(userLanguageChangedCommand);
    }


    /**
     * One-shot command, so a language change queued while detached is delivered once and then
     * dropped.
     */
    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }


    @Override
    public void showProgress() {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.ShowProgressCommand showProgressCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }


    /**
     * Same tag and strategy as HideProgressCommand, so both progress commands reach the strategy
     * under "TAG_PROGRESS".
     */
    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.showProgress();
        }
    }


    /**
     * Under AddToEndSingleStrategy, each new showHotels command replaces the earlier queued one. A
     * reattached view is handed only the latest state.
     */
    @Override
    public void showHotels(HotelsState state) {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.ShowHotelsCommand showHotelsCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.ShowHotelsCommand(state);
        this.viewCommands.beforeApply(showHotelsCommand);

        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.showHotels(state);
        }
        this.viewCommands.afterApply(showHotelsCommand);
    }


    public class ShowHotelsCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        /**
         * The state is kept on the command so that a replay passes the same HotelsState object the
         * presenter sent.
         */
        public final HotelsState state;

        ShowHotelsCommand(HotelsState state) {
            super("showHotels", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.showHotels(state);
        }
    }


    @Override
    public void onAutoLanguageChanged() {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.AutoLanguageChangedCommand autoLanguageChangedCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.onAutoLanguageChanged();
        }
        this.viewCommands.afterApply(autoLanguageChangedCommand);
    }


    /**
     * One-shot like the user language command; its name "autoLanguageChanged" tells it apart from
     * that command in the queue.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }


    @Override
    public void onUnexpectedError(Throwable error) {
        com.ixtatro.presentation.stopover.hotels.HotelsView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand
                = new com.ixtatro.presentation.stopover.hotels.HotelsView$$State.OnUnexpectedErrorCommand(error);
        this.viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }
        for (com.ixtatro.presentation.stopover.hotels.HotelsView view : this.views) {
            view.onUnexpectedError(error);
        }
        this.viewCommands.afterApply(onUnexpectedErrorCommand);
    }


    /**
     * Keeps the throwable so a view that attaches later still receives it. As a OneExecution
     * command it is delivered only once.
     */
    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.stopover.hotels.HotelsView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.ixtatro.presentation.stopover.hotels.HotelsView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
}
