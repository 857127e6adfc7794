/*
 * Records each SavedPassengersView call as a command object and forwards it to every attached
 * view, so a view that attaches later still gets the calls it missed. Each method builds its
 * command and hands it to viewCommands.beforeApply, where the command's strategy decides what
 * stays queued. It returns early when no view is attached; otherwise it invokes the same method on
 * each view and then calls afterApply. The strategy class and tag given in each command
 * constructor decide whether the command is kept for replay or dropped after it runs.
 */
package com.ixtatro.presentation.savedpassengers;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SavedPassengersView$$State extends MvpViewState<SavedPassengersView>
        implements SavedPassengersView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Recording comes before the view check so that a call made while no view is attached is
        // still queued and replayed on attach.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SavedPassengersView view : views) {
            view.hideProgress();
        }

        // afterApply runs only when views actually received the call; for
        // OneExecutionStateStrategy commands this is where the command leaves the queue so it is
        // not replayed again.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (SavedPassengersView view : views) {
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

        for (SavedPassengersView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSavedPassengers(SavedPassengersState state) {
        // The state object is held by the command and replayed as is; AddToEndSingleStrategy keeps
        // only the latest showSavedPassengers, so a re-attached view sees the newest list rather
        // than every past one.
        ShowSavedPassengersCommand showSavedPassengersCommand = new ShowSavedPassengersCommand(state);
        viewCommands.beforeApply(showSavedPassengersCommand);

        if (hasNotView()) {
            return;
        }

        for (SavedPassengersView view : views) {
            view.showSavedPassengers(state);
        }

        viewCommands.afterApply(showSavedPassengersCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (SavedPassengersView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        // With no view attached, afterApply is skipped, so the error stays queued and is delivered
        // once to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (SavedPassengersView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Passes the same tag, TAG_PROGRESS, and the same strategy class as ShowProgressCommand;
     * changing either in only one of the two would separate how the progress commands are queued.
     */
    public class HideProgressCommand extends ViewCommand<SavedPassengersView> {

        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.hideProgress();
        }

    }

    /**
     * One-shot command that is replayed at most once to a view attaching after the call, then
     * discarded.
     */
    public class UserLanguageChangedCommand extends ViewCommand<SavedPassengersView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.onUserLanguageChanged();
        }

    }

    public class ShowProgressCommand extends ViewCommand<SavedPassengersView> {

        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.showProgress();
        }

    }

    public class ShowSavedPassengersCommand extends ViewCommand<SavedPassengersView> {

        public final SavedPassengersState state;

        ShowSavedPassengersCommand(SavedPassengersState state) {
            super("showSavedPassengers", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.showSavedPassengers(state);
        }

    }

    public class AutoLanguageChangedCommand extends ViewCommand<SavedPassengersView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.onAutoLanguageChanged();
        }

    }

    public class OnUnexpectedErrorCommand extends ViewCommand<SavedPassengersView> {

        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SavedPassengersView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }

    }

}
