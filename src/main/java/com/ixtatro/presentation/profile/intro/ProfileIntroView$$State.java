/*
 * Queues and forwards the intro view's calls in the same way as the other view states. Every call
 * is recorded first, sent to each attached view, then marked applied. The only calls are the
 * inherited progress, language and error callbacks.
 */
package com.ixtatro.presentation.profile.intro;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileIntroView$$State extends MvpViewState<ProfileIntroView> implements ProfileIntroView {
    /**
     * Hide progress
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Recording happens before the view check, so a call made while detached is still kept for
        // replay.
        viewCommands.beforeApply(hideProgressCommand);

        // Without attached views, afterApply is skipped and the command stays queued until a view
        // attaches.
        if (hasNotView()) return;

        for (ProfileIntroView view : views) {
            view.hideProgress();
        }

        // afterApply follows delivery to every attached view, and lets a one-execution command
        // leave the queue.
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

        for (ProfileIntroView view : views) {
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

        for (ProfileIntroView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Show unexpected error
     */
    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (ProfileIntroView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * On auto language changed
     */
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (ProfileIntroView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ProfileIntroView> {
        AutoLanguageChangedCommand() {
            // Each language change is a one-off event, dropped once a view has received it.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileIntroView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ProfileIntroView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileIntroView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ProfileIntroView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            // The throwable is held by the command so a view attached after the failure still gets
            // it.
            this.error = error;
        }

        @Override
        public void apply(ProfileIntroView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<ProfileIntroView> {
        HideProgressCommand() {
            // This command and ShowProgressCommand share the TAG_PROGRESS tag, so the tag strategy
            // handles show and hide as one progress group.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileIntroView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileIntroView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileIntroView mvpView) {
            mvpView.showProgress();
        }
    }
}
