/*
 * Moxy view state for FlightStatusView. Each view call becomes a command object that is forwarded
 * to every view attached now and replayed to views that attach later, as its strategy allows.
 * Every method follows the same steps: beforeApply puts the command in the queue under its
 * strategy, and the method returns early when no view is attached, so the command waits for
 * replay. Otherwise each attached view is called, and afterApply lets the strategy drop or keep
 * the command.
 */
package com.ixtatro.presentation.flightstatus;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightStatusView$$State extends MvpViewState<FlightStatusView> implements FlightStatusView {
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        // Returning here skips afterApply, so a OneExecutionStateStrategy command stays queued and
        // runs once on the next view that attaches.
        if (this.hasNotView()) {
            return;
        }

        // The loop reaches every attached view, so several views bound to one presenter all
        // receive the call.
        for (FlightStatusView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(autoLanguageChangedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.onAutoLanguageChanged();
        }

        this.viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        this.viewCommands.beforeApply(userLanguageChangedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.onUserLanguageChanged();
        }

        this.viewCommands.afterApply(userLanguageChangedCommand);
    }

    public void onUnexpectedError(Throwable error) {
        FlightStatusView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand = new FlightStatusView$$State.OnUnexpectedErrorCommand(error);
        this.viewCommands.beforeApply(onUnexpectedErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.onUnexpectedError(error);
        }

        this.viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public void updateButtonState(boolean availability) {
        FlightStatusView$$State.UpdateButtonStateCommand updateButtonStateCommand = new FlightStatusView$$State.UpdateButtonStateCommand(availability);
        this.viewCommands.beforeApply(updateButtonStateCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.updateButtonState(availability);
        }

        this.viewCommands.afterApply(updateButtonStateCommand);
    }

    public void update(FlightStatusState flightStatusResponse) {
        FlightStatusView$$State.UpdateCommand updateCommand = new FlightStatusView$$State.UpdateCommand(flightStatusResponse);
        this.viewCommands.beforeApply(updateCommand);
        if (this.hasNotView()) {
            return;
        }

        for (FlightStatusView view : this.views) {
            view.update(flightStatusResponse);
        }

        this.viewCommands.afterApply(updateCommand);
    }

    public class HideProgressCommand extends ViewCommand<FlightStatusView> {
        HideProgressCommand() {
            // Show and hide pass the same tag, TAG_PROGRESS, to the project's
            // AddToEndSingleTagStrategy, so that strategy sees both commands under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<FlightStatusView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.showProgress();
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<FlightStatusView> {
        AutoLanguageChangedCommand() {
            // Language-change commands run once; after a view applies one, afterApply removes it,
            // so a later reattach does not repeat it.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<FlightStatusView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<FlightStatusView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            // Errors are one-shot, so a view that reattaches after seeing the error is not shown
            // it again.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.onUnexpectedError(this.error);
        }
    }

    public class UpdateButtonStateCommand extends ViewCommand<FlightStatusView> {
        public final boolean availability;

        UpdateButtonStateCommand(boolean availability) {
            // Button availability is dropped after delivery, so a view that attaches later gets no
            // button state from this queue.
            super("updateButtonState", OneExecutionStateStrategy.class);
            this.availability = availability;
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.updateButtonState(this.availability);
        }
    }

    public class UpdateCommand extends ViewCommand<FlightStatusView> {
        public final FlightStatusState flightStatusResponse;

        UpdateCommand(FlightStatusState flightStatusResponse) {
            // AddToEndSingleStrategy keeps only the newest UpdateCommand in the queue, so a view
            // that attaches later gets just the latest state, not every earlier one.
            super("update", AddToEndSingleStrategy.class);
            this.flightStatusResponse = flightStatusResponse;
        }

        public void apply(FlightStatusView mvpView) {
            mvpView.update(this.flightStatusResponse);
        }
    }
}
