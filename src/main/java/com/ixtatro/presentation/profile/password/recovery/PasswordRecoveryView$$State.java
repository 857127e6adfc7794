/*
 * Records each call on the password recovery view as a command in Moxy's view command queue, and
 * forwards the call to every view that is attached. A view that attaches later can then get the
 * state it missed. Each interface method builds a command that carries its arguments and passes it
 * to viewCommands.beforeApply. If no view is attached, the method returns at that point; otherwise
 * it calls the same method on every view in views and then calls afterApply. Each inner command
 * class pairs a tag with a strategy class that decides whether the queue keeps or drops the
 * command, and its apply method repeats the call on a view being restored.
 */
package com.ixtatro.presentation.profile.password.recovery;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordRecoveryView$$State extends MvpViewState<PasswordRecoveryView> implements PasswordRecoveryView {

    @Override
    public void validateMembershipNumber(String membershipNumber) {
        ValidateMembershipNumberCommand validateMembershipNumberCommand = new ValidateMembershipNumberCommand(membershipNumber);
        // beforeApply runs before the attached-view check, so the strategy queues the command even
        // when no view is present.
        viewCommands.beforeApply(validateMembershipNumberCommand);

        // With no view attached the method stops here and afterApply is skipped; the command waits
        // in the queue until the next attach.
        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.validateMembershipNumber(membershipNumber);
        }

        // afterApply gives the strategy a second hook after the views have been called; for
        // AddToEndSingleStrategy the command stays queued for later replay.
        viewCommands.afterApply(validateMembershipNumberCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void update(PasswordRecoveryState state) {
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.update(state);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void updateButtonState(boolean enabled) {
        UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(enabled);
        viewCommands.beforeApply(updateButtonStateCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.updateButtonState(enabled);
        }

        viewCommands.afterApply(updateButtonStateCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The error command uses OneExecutionStateStrategy. If views are attached now, they get
        // the Throwable and afterApply removes the command. If none are attached, the command
        // waits for the next attach and then runs once.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (PasswordRecoveryView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Delivered at most once: OneExecutionStateStrategy drops the command after it has been
     * applied, so a view that reattaches later is not told about the language change again.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<PasswordRecoveryView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    /**
     * Same one-time delivery as the automatic language change, for a language the user picked.
     */
    public class UserLanguageChangedCommand extends ViewCommand<PasswordRecoveryView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<PasswordRecoveryView> {
        /**
         * Kept on the command so the same Throwable can be passed to a view that attaches after
         * the call.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    /**
     * Uses the tag TAG_PROGRESS, the same tag as ShowProgressCommand, while the other commands are
     * tagged with their own method names; the tag-based strategy therefore sees show and hide
     * under one key.
     */
    public class HideProgressCommand extends ViewCommand<PasswordRecoveryView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<PasswordRecoveryView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * AddToEndSingleStrategy removes the earlier command of the same kind and adds this one at the
     * end. As a result, only the most recent membership number is replayed to a view that
     * reattaches.
     */
    public class ValidateMembershipNumberCommand extends ViewCommand<PasswordRecoveryView> {
        public final String membershipNumber;

        ValidateMembershipNumberCommand(String membershipNumber) {
            super("validateMembershipNumber", AddToEndSingleStrategy.class);
            this.membershipNumber = membershipNumber;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.validateMembershipNumber(membershipNumber);
        }
    }

    /**
     * Example: updateButtonState(false) followed by updateButtonState(true) leaves only the true
     * command queued, so a view attaching afterwards gets an enabled button.
     */
    public class UpdateButtonStateCommand extends ViewCommand<PasswordRecoveryView> {
        public final boolean enabled;

        UpdateButtonStateCommand(boolean enabled) {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.updateButtonState(enabled);
        }
    }

    /**
     * Holds the whole PasswordRecoveryState; each new update replaces the previous one in the
     * queue, so a reattached view gets only the latest state.
     */
    public class UpdateCommand extends ViewCommand<PasswordRecoveryView> {
        public final PasswordRecoveryState state;

        UpdateCommand(PasswordRecoveryState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.update(state);
        }
    }
}
