/*
 * Records each call made to TimetableDatesPickerView as a command and forwards it to the attached
 * views, so a view that attaches later can be restored. Each method builds its command, queues it
 * through viewCommands.beforeApply by its strategy, returns if no view is attached, calls every
 * attached view, then runs viewCommands.afterApply so the strategy can drop commands that should
 * not be replayed. The nested command classes hold the tag, the strategy and any argument needed
 * to repeat a call on one view.
 */
package com.ixtatro.presentation.timetable.datespicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimetableDatesPickerView$$State extends MvpViewState<TimetableDatesPickerView> implements TimetableDatesPickerView {

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        // If no view is attached, the queued command waits for the next attach, and afterApply is
        // not run yet.
        if (hasNotView()) return;


        // Every attached view receives the call; afterApply then runs once for all of them.
        for(TimetableDatesPickerView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;


        for(TimetableDatesPickerView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;


        for(TimetableDatesPickerView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable e) {
        // The error is kept in the command until delivered, so it still reaches a view that
        // attaches after the failure.
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(e);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;


        for(TimetableDatesPickerView view : views) {
            view.onUnexpectedError(e);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;


        for(TimetableDatesPickerView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<TimetableDatesPickerView> {
        HideProgressCommand() {
            // Shares "TAG_PROGRESS" with ShowProgressCommand, so AddToEndSingleTagStrategy sees
            // progress show and hide under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TimetableDatesPickerView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<TimetableDatesPickerView> {
        UserLanguageChangedCommand() {
            // OneExecutionStateStrategy delivers this once and then drops it, so it is not
            // replayed on reattach.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimetableDatesPickerView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<TimetableDatesPickerView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TimetableDatesPickerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<TimetableDatesPickerView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TimetableDatesPickerView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<TimetableDatesPickerView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimetableDatesPickerView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
}
