/*
 * Sits between ProfileCardPresenter and the attached views. Each view method wraps its call in a
 * command, records it in viewCommands, forwards it to every attached view and then marks it
 * applied. Each command's strategy decides what Moxy replays when a view attaches. updateData
 * keeps only its latest state. Show and hide progress share the TAG_PROGRESS tag under
 * AddToEndSingleTagStrategy. Language changes and errors run once and are then dropped.
 */
package com.ixtatro.presentation.profile.card;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileCardView$$State extends MvpViewState<ProfileCardView> implements ProfileCardView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs even when no view is attached, so the command is recorded under its
        // strategy for a later attach.
        viewCommands.beforeApply(hideProgressCommand);

        // With no view, the loop and afterApply are skipped, and the recorded command waits for
        // the next attach.
        if (hasNotView()) {
            return;
        }

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.hideProgress();
        }

        // afterApply lets the strategy keep or drop the command now that it has been applied.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ProfileCardView> {

        HideProgressCommand() {
            // Uses the same TAG_PROGRESS tag as ShowProgressCommand, so the strategy sees both
            // under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileCardView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        // A one-execution command with no view stays queued until a view attaches, and is removed
        // after it runs once.
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<ProfileCardView> {

        UserLanguageChangedCommand() {
            // Runs once and is not replayed on later attaches.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileCardView mvpView) {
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

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ProfileCardView> {

        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileCardView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void updateData(ProfileCardState state) {
        // The command holds this state object, so a reattached view gets the same instance back.
        UpdateDataCommand updateDataCommand = new UpdateDataCommand(state);
        viewCommands.beforeApply(updateDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.updateData(state);
        }

        viewCommands.afterApply(updateDataCommand);
    }

    public class UpdateDataCommand extends ViewCommand<ProfileCardView> {
        public final ProfileCardState state;

        UpdateDataCommand(ProfileCardState state) {
            // AddToEndSingle drops any older updateData from the queue. For example, two updates
            // while detached give the fragment one call, with the second state.
            super("updateData", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProfileCardView mvpView) {
            mvpView.updateData(state);
        }
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ProfileCardView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileCardView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        // The command keeps the throwable until it is delivered.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileCardView viewcarrier : views) {
            viewcarrier.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ProfileCardView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // One-shot, so an error already shown is not shown again when a view reattaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ProfileCardView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }
}
