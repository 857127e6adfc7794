/*
 * Sits between a presenter and the ProfileInfoView instances attached to it. Each view method
 * wraps its arguments in a command, records it in viewCommands, forwards the call to every
 * attached view, and then reports it as applied. A command's apply replays the same call on a
 * view, so a view that attaches later catches up from the queue. The tag and strategy each command
 * passes decide how long it stays queued.
 */
package com.ixtatro.presentation.profile.info;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileInfoView$$State extends MvpViewState<ProfileInfoView> implements ProfileInfoView {
    /**
     * Hide progress
     */
    @Override
    public void hideProgress() {
        // The command carries no arguments. It is built first so the same object can be queued now
        // and replayed later through apply.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply records the command before any view check, so the call is kept even when no
        // view is attached.
        viewCommands.beforeApply(hideProgressCommand);

        // With no attached view the method stops here and skips afterApply, so the command waits
        // in the queue for the next view.
        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.hideProgress();
        }

        // afterApply runs only after every attached view has handled the call. This is the point
        // where a one-execution command is dropped from the queue.
        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * On user language changed
     */
    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    /**
     * Show progress
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void update(ProfileInfoState state) {
        // The state object is held by the command itself, so a replay hands a late view the same
        // instance passed here.
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.update(state);
        }

        viewCommands.afterApply(updateCommand);
    }

    /**
     * On auto language changed
     */
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void showUnAuthorized() {
        ShowUnAuthorizedCommand showUnAuthorizedCommand = new ShowUnAuthorizedCommand();
        viewCommands.beforeApply(showUnAuthorizedCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.showUnAuthorized();
        }

        viewCommands.afterApply(showUnAuthorizedCommand);
    }

    /**
     * Show unexpected error
     */
    @Override
    public void onUnexpectedError(Throwable error) {
        // The error is kept in the command so a view attached after the failure still receives it.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (ProfileInfoView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ProfileInfoView> {
        AutoLanguageChangedCommand() {
            // OneExecutionStateStrategy keeps this event only until it has been delivered, so a
            // later view is not told of an old language change again.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ProfileInfoView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ProfileInfoView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<ProfileInfoView> {
        HideProgressCommand() {
            // Hide and show progress share the TAG_PROGRESS tag and AddToEndSingleTagStrategy,
            // while each other command is tagged with its own name. This lets the tag strategy
            // treat the two progress calls as one group.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileInfoView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowUnAuthorizedCommand extends ViewCommand<ProfileInfoView> {
        ShowUnAuthorizedCommand() {
            super("showUnAuthorized", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.showUnAuthorized();
        }
    }

    public class UpdateCommand extends ViewCommand<ProfileInfoView> {
        public final ProfileInfoState state;

        UpdateCommand(ProfileInfoState state) {
            // AddToEndSingleStrategy replaces any earlier queued UpdateCommand with this one, so a
            // reattached view is replayed only the latest state.
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.update(state);
        }
    }
}
