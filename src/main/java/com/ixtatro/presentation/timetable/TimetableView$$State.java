/*
 * Records each call made on the timetable screen's view as a command object and forwards it to
 * every attached TimetableView, so that a view attaching later can be brought up to date. Each
 * interface method builds its command, passes it to viewCommands.beforeApply, returns early when
 * no view is attached, and otherwise calls the same method on each view in views before calling
 * afterApply. The nested command classes hold the call arguments and a strategy class that decides
 * how long the command stays queued for replay.
 */
package com.ixtatro.presentation.timetable;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimetableView$$State extends MvpViewState<com.ixtatro.presentation.timetable.TimetableView> implements com.ixtatro.presentation.timetable.TimetableView
{

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is queued before the view check, so it is kept even when no view is attached
        // and can be replayed when one arrives.
        viewCommands.beforeApply(hideProgressCommand);

        // With no views attached, afterApply is skipped and the queued command stays in place for
        // the next attach.
        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.hideProgress();
        }

        // Reached only after delivery to the views; at this point the queue drops a one-execution
        // command.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void updateState(com.ixtatro.presentation.timetable.TimetableState state) {
        // The state instance itself is stored in the command, so a later replay hands the view the
        // same object passed here.
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.updateState(state);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.TimetableView view : views)
        {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Under AddToEndSingleStrategy, any earlier UpdateCommand is removed before this one is
     * appended, so a reattached view replays only the most recent state and not every intermediate
     * one.
     */
    public class UpdateCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        public final com.ixtatro.presentation.timetable.TimetableState state;

        UpdateCommand(com.ixtatro.presentation.timetable.TimetableState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.updateState(state);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        ShowProgressCommand()
        {
            // Uses the same tag, "TAG_PROGRESS", and the same strategy class as
            // HideProgressCommand; the two commands differ only in their class and in the view
            // method they call.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        HideProgressCommand()
        {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.hideProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable)
        {
            // OneExecutionStateStrategy keeps the error only until it has been delivered once, so
            // a reattached view does not show it again; if no view is attached, it waits and goes
            // to the next view that attaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.onUnexpectedError(throwable);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        AutoLanguageChangedCommand()
        {
            // Language-change notices are one-shot in the same way: delivered once, then removed
            // from the queue.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.timetable.TimetableView>
    {
        UserLanguageChangedCommand()
        {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.TimetableView view) {
            view.onUserLanguageChanged();
        }
    }
}
