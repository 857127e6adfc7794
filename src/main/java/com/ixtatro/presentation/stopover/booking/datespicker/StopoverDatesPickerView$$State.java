/*
 * Moxy view state for the stopover dates picker. Each view method wraps its call in a command, and
 * beforeApply records the command according to its strategy. If no view is attached it returns
 * there, keeping the command for later replay. Otherwise it calls every attached view, then
 * afterApply. Language and error commands use OneExecutionStateStrategy, so each runs once and is
 * dropped after it is applied. The two progress commands share one tag under a tag-based strategy.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopoverDatesPickerView$$State extends MvpViewState<StopoverDatesPickerView> implements StopoverDatesPickerView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Recording comes before the view check, so a call made while no view is attached is still
        // kept for replay.
        viewCommands.beforeApply(hideProgressCommand);

        // With no view, afterApply is skipped and the command stays stored.
        if (hasNotView()) {
            return;
        }

        for (StopoverDatesPickerView view : views) {
            view.hideProgress();
        }

        // Runs only after every attached view got the call; under a one-time strategy the command
        // is then dropped.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (StopoverDatesPickerView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (StopoverDatesPickerView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The error is held on the command, so a view attached later gets the same object on
        // replay.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (StopoverDatesPickerView view : views) {
            view.onUnexpectedError(error);
        }

        // The error is cleared once it has reached a view, so it is not shown again on reattach.
        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (StopoverDatesPickerView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    /**
     * apply is what replay calls on a newly attached view, and it repeats the direct call.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<StopoverDatesPickerView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopoverDatesPickerView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<StopoverDatesPickerView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopoverDatesPickerView view) {
            view.onUserLanguageChanged();
        }
    }

    /**
     * The public error field stores the throwable until the command is applied.
     */
    public class OnUnexpectedErrorCommand extends ViewCommand<StopoverDatesPickerView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(StopoverDatesPickerView view) {
            view.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<StopoverDatesPickerView> {
        HideProgressCommand() {
            // Show and hide use the same tag and strategy, so both are recorded under one key.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(StopoverDatesPickerView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<StopoverDatesPickerView> {
        ShowProgressCommand() {
            // The tag matches HideProgressCommand's, so these two commands share one key under the
            // tag strategy.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(StopoverDatesPickerView view) {
            view.showProgress();
        }
    }

}
