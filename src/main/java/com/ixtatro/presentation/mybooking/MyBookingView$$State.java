/*
 * Records and forwards every MyBookingView call so that views attached later still get the right
 * state. Each method wraps its arguments in a command object and hands it to
 * viewCommands.beforeApply. It then calls the same method on every attached view and finally calls
 * afterApply with that command. When no view is attached the method returns after beforeApply, so
 * the command stays in the queue and is replayed through its apply method once a view attaches.
 * The strategy class passed to each command decides what the queue keeps:
 * OneExecutionStateStrategy commands are removed once they reach a view, while
 * AddToEndSingleStrategy commands replace earlier commands of their type and stay for later views.
 */
package com.ixtatro.presentation.mybooking;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MyBookingView$$State extends MvpViewState<MyBookingView> implements MyBookingView {


    /**
     * The command is built before the check for views, so a hide request made while detached is
     * still queued, and views added later get it through HideProgressCommand.apply.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        // Skipping afterApply here leaves the command in the queue for replay; every method of the
        // class has this same early return.
        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.hideProgress();
        }

        // afterApply runs only after every attached view has received the call, which lets the
        // strategy drop one-shot commands once they are delivered.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(onUserLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(onUserLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * UpdateCommand stores the state object by reference, and only the newest update is kept for
     * replay because AddToEndSingleStrategy drops earlier UpdateCommands.
     */
    @Override
    public void update(MyBookingState state) {
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.update(state);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void validateLastName(String lastName) {
        ValidateLastNameCommand validateLastNameCommand = new ValidateLastNameCommand(lastName);
        viewCommands.beforeApply(validateLastNameCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.validateLastName(lastName);
        }

        viewCommands.afterApply(validateLastNameCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(onAutoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(onAutoLanguageChangedCommand);
    }

    @Override
    public void updateButtonState(boolean buttonEnabled) {
        UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(buttonEnabled);
        viewCommands.beforeApply(updateButtonStateCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.updateButtonState(buttonEnabled);
        }

        viewCommands.afterApply(updateButtonStateCommand);
    }

    @Override
    public void validateBookingReference(String bookingReference) {
        ValidateBookingReferenceCommand validateBookingReferenceCommand = new ValidateBookingReferenceCommand(bookingReference);
        viewCommands.beforeApply(validateBookingReferenceCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.validateBookingReference(bookingReference);
        }

        viewCommands.afterApply(validateBookingReferenceCommand);
    }

    /**
     * The error is queued with OneExecutionStateStrategy, so an error raised while no view is
     * attached reaches the next attached view once and is then removed.
     */
    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MyBookingView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * The string passed to super is the command's tag and the class is its queue strategy; both
     * language commands run once and are not replayed after delivery.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<MyBookingView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyBookingView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<MyBookingView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyBookingView view) {
            view.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<MyBookingView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MyBookingView view) {
            view.onUnexpectedError(error);
        }
    }

    /**
     * HideProgressCommand and ShowProgressCommand share the tag TAG_PROGRESS and the same strategy
     * class, so that strategy sees both progress commands under one tag.
     */
    public class HideProgressCommand extends ViewCommand<MyBookingView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MyBookingView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MyBookingView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MyBookingView view) {
            view.showProgress();
        }
    }

    /**
     * Keeps the booking reference argument so apply can repeat the exact call on a view that
     * attaches later.
     */
    public class ValidateBookingReferenceCommand extends ViewCommand<MyBookingView> {
        public final String bookingReference;

        ValidateBookingReferenceCommand(String bookingReference) {
            super("validateBookingReference", AddToEndSingleStrategy.class);
            this.bookingReference = bookingReference;
        }

        @Override
        public void apply(MyBookingView view) {
            view.validateBookingReference(bookingReference);
        }
    }

    public class ValidateLastNameCommand extends ViewCommand<MyBookingView> {
        public final String lastName;

        ValidateLastNameCommand(String lastName) {
            super("validateLastName", AddToEndSingleStrategy.class);
            this.lastName = lastName;
        }

        @Override
        public void apply(MyBookingView view) {
            view.validateLastName(lastName);
        }
    }

    /**
     * The button flag is copied into a final field, and the latest UpdateButtonStateCommand
     * replaces earlier ones in the queue.
     */
    public class UpdateButtonStateCommand extends ViewCommand<MyBookingView> {
        public final boolean buttonEnabled;

        UpdateButtonStateCommand(boolean buttonEnabled) {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.buttonEnabled = buttonEnabled;
        }

        @Override
        public void apply(MyBookingView view) {
            view.updateButtonState(buttonEnabled);
        }
    }

    /**
     * apply passes the same MyBookingState instance that update received, so changes made to that
     * object after the call show up on replay.
     */
    public class UpdateCommand extends ViewCommand<MyBookingView> {
        public final MyBookingState state;

        UpdateCommand(MyBookingState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(MyBookingView view) {
            view.update(state);
        }
    }
}
