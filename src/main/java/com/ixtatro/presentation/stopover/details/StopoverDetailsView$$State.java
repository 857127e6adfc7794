/*
 * Keeps a command log for StopoverDetailsView and forwards each view call to every attached view.
 * Each method wraps its arguments in a command and hands it to viewCommands.beforeApply so the
 * command's strategy can record it. It returns early when no view is attached; otherwise it calls
 * the same method on each view and then afterApply. Views that attach later are brought up to date
 * by replaying the recorded commands through each command's apply. The tag and strategy class
 * passed to each command's constructor decide how it is kept: one-shot events, the latest value
 * per command class, or a shared progress tag.
 */
package com.ixtatro.presentation.stopover.details;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopoverDetailsView$$State extends MvpViewState<StopoverDetailsView> implements StopoverDetailsView {
    @Override
    public void validateEmail(String errorMessage) {
        // The command is built and recorded before the view check, so an error message sent while
        // no view is attached is still there to replay once a view attaches.
        ValidateEmailCommand validateEmailCommand = new ValidateEmailCommand(errorMessage);
        this.viewCommands.beforeApply(validateEmailCommand);
        // Returning here skips afterApply, so the command stays in the log in whatever form
        // beforeApply left it.
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.validateEmail(errorMessage);
        }
        // afterApply runs only after all views have handled the call, so the strategy can drop or
        // keep the command once it has been delivered.
        this.viewCommands.afterApply(validateEmailCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        this.viewCommands.beforeApply(userLanguageChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.onUserLanguageChanged();
        }
        this.viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void validateArrivalFlightNumber(String errorMessage) {
        ValidateArrivalFlightNumberCommand validateArrivalFlightNumberCommand = new ValidateArrivalFlightNumberCommand(errorMessage);
        this.viewCommands.beforeApply(validateArrivalFlightNumberCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.validateArrivalFlightNumber(errorMessage);
        }
        this.viewCommands.afterApply(validateArrivalFlightNumberCommand);
    }

    @Override
    public void showProgress() {
        // Progress calls are recorded even without a view, so a view that attaches mid-load can be
        // put back into the progress state from the log.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void update(StopoverDetailsState stopoverDetailsState) {
        // UpdateCommand uses AddToEndSingleStrategy, so each call replaces the previous update in
        // the log and a reattached view receives only the newest StopoverDetailsState.
        UpdateCommand updateCommand = new UpdateCommand(stopoverDetailsState);
        this.viewCommands.beforeApply(updateCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.update(stopoverDetailsState);
        }
        this.viewCommands.afterApply(updateCommand);
    }

    @Override
    public void validateDepartureFlightNumber(String errorMessage) {
        ValidateDepartureFlightNumberCommand validateDepartureFlightNumberCommand = new ValidateDepartureFlightNumberCommand(errorMessage);
        this.viewCommands.beforeApply(validateDepartureFlightNumberCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.validateDepartureFlightNumber(errorMessage);
        }
        this.viewCommands.afterApply(validateDepartureFlightNumberCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(autoLanguageChangedCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.onAutoLanguageChanged();
        }
        this.viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void updateButtonState(boolean isEnabled) {
        // Only the latest flag survives for replay; for example, calls with false and then true
        // leave a single command carrying true.
        UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(isEnabled);
        this.viewCommands.beforeApply(updateButtonStateCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.updateButtonState(isEnabled);
        }
        this.viewCommands.afterApply(updateButtonStateCommand);
    }

    @Override
    public void validateBookingReference(String errorMessage) {
        ValidateBookingReferenceCommand validateBookingReferenceCommand = new ValidateBookingReferenceCommand(errorMessage);
        this.viewCommands.beforeApply(validateBookingReferenceCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.validateBookingReference(errorMessage);
        }
        this.viewCommands.afterApply(validateBookingReferenceCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The Throwable is held by the command until it is delivered; being one-shot, it reaches a
        // view once and is then removed from the log.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        this.viewCommands.beforeApply(onUnexpectedErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (StopoverDetailsView it : this.views) {
            it.onUnexpectedError(error);
        }
        this.viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<StopoverDetailsView> {
        AutoLanguageChangedCommand() {
            // With OneExecutionStateStrategy, Moxy adds the command on beforeApply and removes it
            // on afterApply, so a delivered language refresh is not re-run for views attaching
            // later. If no view was attached, the command stays and is delivered once on the next
            // attach.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<StopoverDetailsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<StopoverDetailsView> {
        /**
         * Kept final so apply replays exactly the Throwable that was passed in.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            // One-shot like the language commands, so the same error is not reported again when a
            // view reattaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.onUnexpectedError(this.error);
        }
    }

    public class HideProgressCommand extends ViewCommand<StopoverDetailsView> {
        HideProgressCommand() {
            // Show and hide progress share the tag TAG_PROGRESS and the project's
            // AddToEndSingleTagStrategy, so that strategy sees both commands under one tag rather
            // than under their own names.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<StopoverDetailsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.showProgress();
        }
    }

    public class UpdateCommand extends ViewCommand<StopoverDetailsView> {
        public final StopoverDetailsState stopoverDetailsState;

        UpdateCommand(StopoverDetailsState stopoverDetailsState) {
            // AddToEndSingleStrategy removes any earlier command of the same class before
            // appending this one, so the log holds at most one UpdateCommand.
            super("update", AddToEndSingleStrategy.class);
            this.stopoverDetailsState = stopoverDetailsState;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            // On replay, the view receives the same StopoverDetailsState reference the presenter
            // supplied to update.
            stopoverDetailsView.update(this.stopoverDetailsState);
        }
    }

    public class UpdateButtonStateCommand extends ViewCommand<StopoverDetailsView> {
        public final boolean isEnabled;

        UpdateButtonStateCommand(boolean isEnabled) {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.updateButtonState(this.isEnabled);
        }
    }

    public class ValidateBookingReferenceCommand extends ViewCommand<StopoverDetailsView> {
        public final String errorMessage;

        ValidateBookingReferenceCommand(String errorMessage) {
            // Each field validation has its own command class, so under AddToEndSingleStrategy a
            // booking reference error never displaces an email or flight number error. Each field
            // keeps only its latest message.
            super("validateBookingReference", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.validateBookingReference(this.errorMessage);
        }
    }

    public class ValidateEmailCommand extends ViewCommand<StopoverDetailsView> {
        public final String errorMessage;

        ValidateEmailCommand(String errorMessage) {
            super("validateEmail", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.validateEmail(this.errorMessage);
        }
    }

    public class ValidateDepartureFlightNumberCommand extends ViewCommand<StopoverDetailsView> {
        public final String errorMessage;

        ValidateDepartureFlightNumberCommand(String errorMessage) {
            super("validateDepartureFlightNumber", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.validateDepartureFlightNumber(this.errorMessage);
        }
    }

    public class ValidateArrivalFlightNumberCommand extends ViewCommand<StopoverDetailsView> {
        public final String errorMessage;

        ValidateArrivalFlightNumberCommand(String errorMessage) {
            super("validateArrivalFlightNumber", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StopoverDetailsView stopoverDetailsView) {
            stopoverDetailsView.validateArrivalFlightNumber(this.errorMessage);
        }
    }
}
