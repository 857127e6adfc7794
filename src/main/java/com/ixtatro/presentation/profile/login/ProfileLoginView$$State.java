/*
 * Relays each login-screen view call through Moxy's view-state command queue. Each public method
 * wraps its arguments in a matching nested command and records it with viewCommands.beforeApply.
 * It then calls every attached view directly and confirms with afterApply only when a view is
 * attached. The strategy class passed to each command decides whether the queue keeps it for views
 * that attach later. AddToEndSingleStrategy commands keep only their latest copy for replay, while
 * OneExecutionStateStrategy commands are meant to reach a view once and then be dropped.
 */
package com.ixtatro.presentation.profile.login;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileLoginView$$State extends MvpViewState<ProfileLoginView> implements ProfileLoginView {

    /**
     * Carries the latest screen state so a view that attaches later can be brought up to date by
     * apply.
     */
    public class UpdateCommand extends ViewCommand<ProfileLoginView> {
        public final ProfileLoginState state;

        UpdateCommand(ProfileLoginState state) {
            // The "update" tag and AddToEndSingleStrategy mean a newer update replaces an older
            // queued one instead of piling up.
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.updateState(this.state);
        }
    }

    @Override
    public void updateState(ProfileLoginState state) {
        UpdateCommand command = new UpdateCommand(state);
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept for later replay.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached; the direct loop and afterApply are then
        // skipped and the queued command waits for attachment.
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.updateState(state);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ValidateMembershipNumberCommand extends ViewCommand<ProfileLoginView> {
        /**
         * Null or empty meaning is decided by the view; the command only stores and replays the
         * value.
         */
        public final String membershipNumberError;

        ValidateMembershipNumberCommand(String membershipNumberError) {
            super("validateMembershipNumber", AddToEndSingleStrategy.class);
            this.membershipNumberError = membershipNumberError;
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.validateMembershipNumber(this.membershipNumberError);
        }
    }

    @Override
    public void validateMembershipNumber(String membershipNumberError) {
        ValidateMembershipNumberCommand command = new ValidateMembershipNumberCommand(membershipNumberError);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.validateMembershipNumber(membershipNumberError);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class UpdateButtonStateCommand extends ViewCommand<ProfileLoginView> {
        /**
         * Holds a primitive flag; replaying it re-applies the last enabled or disabled state to a
         * newly attached view.
         */
        public final boolean buttonEnabledState;

        UpdateButtonStateCommand(boolean buttonEnabledState) {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.buttonEnabledState = buttonEnabledState;
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.updateButtonState(this.buttonEnabledState);
        }
    }

    @Override
    public void updateButtonState(boolean buttonEnabledState) {
        UpdateButtonStateCommand command = new UpdateButtonStateCommand(buttonEnabledState);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.updateButtonState(buttonEnabledState);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileLoginView> {
        ShowProgressCommand() {
            // Show and hide share the tag "TAG_PROGRESS", so AddToEndSingleTagStrategy handles
            // both under one key; what it keeps is up to that strategy.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.showProgress();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class HideProgressCommand extends ViewCommand<ProfileLoginView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.hideProgress();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ProfileLoginView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            // One-execution strategy keeps an error from being shown again each time the view
            // reattaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.onUnexpectedError(this.error);
        }
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.onUnexpectedError(error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ProfileLoginView> {
        AutoLanguageChangedCommand() {
            // The tag "autoLanguageChanged" differs from the interface method name
            // onAutoLanguageChanged that apply calls.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.onAutoLanguageChanged();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ProfileLoginView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileLoginView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ProfileLoginView view : this.views) {
                view.onUserLanguageChanged();
            }
            this.viewCommands.afterApply(command);
        }
    }
}
