/*
 * Stands between the presenter and any attached dialog views. Each view method wraps its call in a
 * command, records it with viewCommands.beforeApply, forwards the call to every attached view and
 * then reports it with afterApply. The command's strategy decides what is kept for a view that
 * attaches later: updateState keeps only the latest state, while close, errors and language
 * changes stay queued until they run once. The two progress commands share the TAG_PROGRESS tag
 * under the project's own strategy.
 */
package com.ixtatro.presentation.checkin.dialogs;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CheckInParameterDialogView$$State extends MvpViewState<CheckInParameterDialogView> implements CheckInParameterDialogView {

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        // The command is recorded before the no-view check, so a close requested while no view is
        // attached stays queued and runs on the next attach; afterApply is skipped in that case.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // views can hold more than one view, and each receives the same call.
        for (CheckInParameterDialogView view : views) {
            view.close();
        }

        // For a one-execution command, afterApply is where the command leaves the queue once the
        // attached views have run it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateState(CheckInParameterDialogState state) {
        // Example: updateState(A) and then updateState(B) while detached leave only B queued under
        // AddToEndSingleStrategy, so a reattached dialog draws B once.
        UpdateCommand command = new UpdateCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.updateState(state);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The command holds the Throwable, so a queued error can still be delivered after a view
        // attaches.
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CheckInParameterDialogView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Replay to a newly attached view goes through apply, while the direct calls above do not.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<CheckInParameterDialogView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }


    public class CloseCommand extends ViewCommand<CheckInParameterDialogView> {

        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.close();
        }
    }


    public class HideProgressCommand extends ViewCommand<CheckInParameterDialogView> {

        HideProgressCommand() {
            // Show and hide pass the same tag string, TAG_PROGRESS, instead of their own names;
            // how that tag is used depends on AddToEndSingleTagStrategy.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class OnUnexpectedErrorCommand extends ViewCommand<CheckInParameterDialogView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }


    public class ShowProgressCommand extends ViewCommand<CheckInParameterDialogView> {

        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.showProgress();
        }
    }


    public class UpdateCommand extends ViewCommand<CheckInParameterDialogView> {
        /**
         * The state is stored by reference, so replay redraws exactly what was last sent.
         */
        public final CheckInParameterDialogState state;

        UpdateCommand(CheckInParameterDialogState state) {
            // This strategy matches the @StateStrategyType on the interface method.
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.updateState(state);
        }
    }


    public class UserLanguageChangedCommand extends ViewCommand<CheckInParameterDialogView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckInParameterDialogView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
}
