/*
 * Moxy view state that stands between callers and the attached profile container views, recording
 * each call as a command before passing it on. Each method wraps its arguments in a command and
 * gives it to viewCommands.beforeApply so the command's strategy can place it in the history. It
 * then forwards the call to every attached view and calls afterApply. When no view is attached,
 * the method stops after recording, and the history is replayed through each command's apply once
 * a view attaches. Language and error notices use one-shot strategies, while content updates keep
 * only the newest entry.
 */
package com.ixtatro.presentation.profile.container;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileContainerView$$State extends MvpViewState<ProfileContainerView> implements ProfileContainerView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Recording happens before the view check so the command enters history even when no view
        // is attached.
        this.viewCommands.beforeApply(hideProgressCommand);

        // With no attached view the method returns without afterApply, leaving one-shot commands
        // queued until a view attaches.
        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.hideProgress();
        }

        // afterApply lets the strategy discard commands meant to run once, such as the language
        // and error notices.
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
        this.viewCommands.beforeApply(onUserLanguageChangedCommand);

        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.onUserLanguageChanged();
        }

        this.viewCommands.afterApply(onUserLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void updateContent(ProfileContainerState state) {
        // The command keeps a reference to the state object, so replay hands that same snapshot to
        // views that attach later.
        UpdateContentCommand updateContentCommand = new UpdateContentCommand(state);
        this.viewCommands.beforeApply(updateContentCommand);

        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.updateContent(state);
        }

        this.viewCommands.afterApply(updateContentCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(onAutoLanguageChangedCommand);

        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.onAutoLanguageChanged();
        }

        this.viewCommands.afterApply(onAutoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        this.viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (this.hasNotView()) return;

        for(ProfileContainerView view : this.views) {
            view.onUnexpectedError(throwable);
        }

        this.viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ProfileContainerView> {
        AutoLanguageChangedCommand() {
            // OneExecutionStateStrategy drops this command from history after it runs, so a
            // reattached view does not receive it again.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ProfileContainerView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ProfileContainerView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // The throwable is held until delivery, so an error raised while no view is attached
            // still reaches the next one.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    public class HideProgressCommand extends ViewCommand<ProfileContainerView> {
        HideProgressCommand() {
            // This command shares its tag and strategy class with ShowProgressCommand, so the
            // strategy sees both under one key.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileContainerView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class UpdateContentCommand extends ViewCommand<ProfileContainerView> {
        public final ProfileContainerState state;

        UpdateContentCommand(ProfileContainerState state) {
            // AddToEndSingleStrategy removes earlier commands of this class before appending, so
            // history holds only the latest content.
            super("updateContent", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProfileContainerView mvpView) {
            mvpView.updateContent(state);
        }
    }
}
