/*
 * Sits between a presenter and every attached CheckInView, wrapping each CheckInView call in a
 * Moxy ViewCommand. Each call follows the same order: the command is registered with viewCommands,
 * the call is forwarded to each view in views, and the command is then passed to afterApply.
 * Registering first means a command issued while no view is attached is still kept and can be
 * replayed when one attaches. The strategy class given to each command decides what stays queued.
 * With AddToEndSingleStrategy only the latest command of a kind is kept, and with
 * OneExecutionStateStrategy a command is dropped once it has run.
 */
package com.ixtatro.presentation.checkin;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CheckInView$$State extends MvpViewState<com.ixtatro.presentation.checkin.CheckInView> implements com.ixtatro.presentation.checkin.CheckInView
{

    /**
     * Sets the pattern for the methods below: build a command holding the arguments, record it,
     * forward it live, then let the strategy finish with it.
     */
    @Override
    public void validateFieldValue(String value)
    {
        ValidateFieldValueCommand validateFieldValueCommand = new ValidateFieldValueCommand(value);
        // Must come before the view check; otherwise a value validated while the screen is
        // detached would be lost instead of replayed on attach.
        viewCommands.beforeApply(validateFieldValueCommand);

        // With no view attached, afterApply is skipped, so the command stays queued as its
        // strategy left it and runs when a view later attaches.
        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.validateFieldValue(value);
        }

        // Reached only after every attached view ran the call; for one-execution commands this is
        // where Moxy drops them so they are not replayed again.
        viewCommands.afterApply(validateFieldValueCommand);
    }

    /**
     * Uses OneExecutionStateStrategy, so a language change is delivered once and is not repeated
     * when the view is recreated later.
     */
    @Override
    public void onUserLanguageChanged()
    {
        UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(onUserLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(onUserLanguageChangedCommand);
    }

    /**
     * Progress commands share the tag "TAG_PROGRESS" with hideProgress and use the project's
     * AddToEndSingleTagStrategy, so both are handled by that strategy as one tagged slot.
     */
    @Override
    public void showProgress()
    {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest update: two updates sent while detached, states
     * A then B, leave just B to be replayed on attach.
     */
    @Override
    public void update(CheckInState checkInState)
    {
        UpdateCommand updateCommand = new UpdateCommand(checkInState);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.update(checkInState);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void validateLastName(String lastName)
    {
        ValidateLastNameCommand validateLastNameCommand = new ValidateLastNameCommand(lastName);
        viewCommands.beforeApply(validateLastNameCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.validateLastName(lastName);
        }

        viewCommands.afterApply(validateLastNameCommand);
    }

    @Override
    public void onAutoLanguageChanged()
    {
        // Same one-shot handling as onUserLanguageChanged, under its own tag
        // "autoLanguageChanged".
        AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(onAutoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(onAutoLanguageChangedCommand);
    }

    @Override
    public void hideProgress()
    {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Only the last isActive value is kept for replay; calling true then false while detached
     * restores the button as inactive.
     */
    @Override
    public void updateButtonState(boolean isActive)
    {
        UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(isActive);
        viewCommands.beforeApply(updateButtonStateCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.updateButtonState(isActive);
        }

        viewCommands.afterApply(updateButtonStateCommand);
    }

    /**
     * One-shot delivery: the error reaches the views attached now, or the next view to attach, and
     * is not shown again after that.
     */
    @Override
    public void onUnexpectedError(Throwable e)
    {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(e);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.checkin.CheckInView view : views) {
            view.onUnexpectedError(e);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Holds the validated value so the call can be replayed later without the presenter resending
     * it.
     */
    public class ValidateFieldValueCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        public final String value;

        ValidateFieldValueCommand(String value)
        {
            super("validateFieldValue", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.validateFieldValue(value);
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        UserLanguageChangedCommand()
        {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        ShowProgressCommand()
        {
            // Same tag as HideProgressCommand, so show and hide compete under one strategy entry
            // instead of being tracked separately.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public class UpdateCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        /**
         * Held by reference; the replayed state is the same object the presenter passed in.
         */
        public final CheckInState checkInState;

        UpdateCommand(CheckInState checkInState)
        {
            super("update", AddToEndSingleStrategy.class);
            this.checkInState = checkInState;
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.update(checkInState);
        }
    }

    public class ValidateLastNameCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        public final String lastName;

        ValidateLastNameCommand(String lastName)
        {
            super("validateLastName", AddToEndSingleStrategy.class);
            this.lastName = lastName;
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.validateLastName(lastName);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        AutoLanguageChangedCommand()
        {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        HideProgressCommand()
        {
            // Shares "TAG_PROGRESS" with ShowProgressCommand; see there.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.hideProgress();
        }
    }

    public class UpdateButtonStateCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        public final boolean isActive;

        UpdateButtonStateCommand(boolean isActive)
        {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.isActive = isActive;
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.updateButtonState(isActive);
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.checkin.CheckInView> {
        /**
         * Kept until the command runs, so a queued error survives until a view attaches.
         */
        public final Throwable e;

        OnUnexpectedErrorCommand(Throwable e)
        {
            // One-execution strategy keeps an error from being shown twice when views are
            // recreated.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(com.ixtatro.presentation.checkin.CheckInView mvpView)
        {
            mvpView.onUnexpectedError(e);
        }
    }
}
