/*
 * Moxy view state for the date picker. Each of the five view methods creates a ViewCommand,
 * records it in viewCommands, then calls the method on every attached view and reports the command
 * applied. Recorded commands are replayed by Moxy to views that attach later. The two language
 * commands and the error command use OneExecutionStateStrategy, and the show and hide progress
 * commands share the TAG_PROGRESS tag under the project's AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ClaimPointsDatePickerView$$State extends MvpViewState<ClaimPointsDatePickerView> implements ClaimPointsDatePickerView {

    public class HideProgressCommand extends ViewCommand<ClaimPointsDatePickerView> {
        HideProgressCommand() {
            // HideProgressCommand has the same tag and strategy as ShowProgressCommand, so the
            // queue handles the two under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsDatePickerView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ClaimPointsDatePickerView> {
        UserLanguageChangedCommand() {
            // With OneExecutionStateStrategy, the command is dropped after its first delivery, so
            // it is never replayed to a view that attaches later.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsDatePickerView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ClaimPointsDatePickerView> {
        public final Throwable throwable;

        /**
         * The Throwable is kept on the command so that a replay can pass the same object to a view
         * attached after the error.
         */
        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ClaimPointsDatePickerView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ClaimPointsDatePickerView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsDatePickerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ClaimPointsDatePickerView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsDatePickerView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Recording comes first so the command is queued whether or not a view is present.
        viewCommands.beforeApply(hideProgressCommand);


        // Returning here skips afterApply, so an undelivered command stays queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (ClaimPointsDatePickerView view : views) {
            view.hideProgress();
        }

        // afterApply is called only after every attached view has been called; this is the point
        // where the strategy may remove the command.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsDatePickerView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsDatePickerView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsDatePickerView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsDatePickerView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }
}
