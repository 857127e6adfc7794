/*
 * Stands between CheckInTabPresenter and its views. Each view method wraps the call in a
 * ViewCommand, lets viewCommands record it by its strategy, calls every attached view, then tells
 * viewCommands the command ran. While no view is attached, the command stays queued so Moxy can
 * replay it when one attaches. Language and error commands use OneExecutionStateStrategy, so they
 * reach a view once and are not replayed afterwards. The progress commands use
 * AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.checkin.tab;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CheckInTabView$$State extends MvpViewState<CheckInTabView> implements CheckInTabView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply must come first so that the command is queued even when no view is attached.
        viewCommands.beforeApply(hideProgressCommand);

        // Returning here skips afterApply, which keeps the command pending for the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (CheckInTabView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy drop or keep the command now that every view has received
        // it; one-shot commands are removed at this point.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(onUserLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (CheckInTabView view : views) {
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

        for (CheckInTabView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The Throwable is kept in the command, so a replay to a later view passes the same error
        // object.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CheckInTabView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand onUserLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(onUserLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (CheckInTabView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(onUserLanguageChangedCommand);
    }

    /**
     * Each command class holds what apply needs to repeat the call on a view that missed it; apply
     * is what Moxy runs on replay.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<CheckInTabView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckInTabView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<CheckInTabView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckInTabView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<CheckInTabView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CheckInTabView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<CheckInTabView> {
        HideProgressCommand() {
            // Shares its tag with ShowProgressCommand, so AddToEndSingleTagStrategy sees both
            // progress commands under the one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CheckInTabView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CheckInTabView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CheckInTabView mvpView) {
            mvpView.showProgress();
        }
    }
}
