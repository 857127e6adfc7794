/*
 * Queues every view call as a command so views attached later can be brought up to date. Each
 * method wraps its arguments in a command, passes it to viewCommands.beforeApply, forwards the
 * call to every attached view and then calls afterApply. Which commands stay for replay depends on
 * each command's strategy. The language and error commands use OneExecutionStateStrategy,
 * showFlights uses AddToEndSingleStrategy, and the two progress commands use
 * AddToEndSingleTagStrategy with the shared tag TAG_PROGRESS.
 */
package com.ixtatro.presentation.timetable.result;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimetableResultView$$State extends MvpViewState<TimetableResultView> implements TimetableResultView {

    public class AutoLanguageChangedCommand extends ViewCommand<TimetableResultView> {
        AutoLanguageChangedCommand() {
            // One-shot: the command is kept only until some view receives it, so a language change
            // is not replayed on later attaches.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        // Recording before the view check keeps the command even when no view is attached.
        viewCommands.beforeApply(autoLanguageChangedCommand);

        // Returning here skips afterApply, so a one-shot command stays queued and reaches the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<TimetableResultView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<TimetableResultView> {
        /**
         * Held so the same throwable can be delivered later if no view was attached when the error
         * occurred.
         */
        public final java.lang.Throwable e;

        OnUnexpectedErrorCommand(java.lang.Throwable e) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);

            this.e = e;
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.onUnexpectedError(e);
        }
    }

    @Override
    public void onUnexpectedError(java.lang.Throwable e) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(e);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            view.onUnexpectedError(e);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class HideProgressCommand extends ViewCommand<TimetableResultView> {
        HideProgressCommand() {
            // Shares TAG_PROGRESS with ShowProgressCommand; this tag, not the method name, is what
            // the command passes to AddToEndSingleTagStrategy.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class ShowFlightsCommand extends ViewCommand<TimetableResultView> {
        /**
         * Kept so the latest state can be re-applied to a view that attaches later.
         */
        public final TimetableResultState state;

        ShowFlightsCommand(TimetableResultState state) {
            // AddToEndSingleStrategy drops any earlier ShowFlightsCommand from the queue, so a new
            // view gets only the latest state, not every past one.
            super("showFlights", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.showFlights(state);
        }
    }

    @Override
    public void showFlights(TimetableResultState state) {
        ShowFlightsCommand showFlightsCommand = new ShowFlightsCommand(state);
        viewCommands.beforeApply(showFlightsCommand);

        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            // Each attached view receives the same state object.
            view.showFlights(state);
        }

        viewCommands.afterApply(showFlightsCommand);
    }

    public class ShowProgressCommand extends ViewCommand<TimetableResultView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(TimetableResultView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (TimetableResultView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }
}
