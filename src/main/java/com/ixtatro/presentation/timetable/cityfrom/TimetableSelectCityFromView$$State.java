/*
 * Queues every call that the origin-airport presenter makes on its view and passes it on to the
 * attached views, so that the screen can be rebuilt after it reattaches. Each method wraps its
 * arguments in a command, registers it with viewCommands.beforeApply, stops if hasNotView reports
 * no view, otherwise invokes the method on each view, and then calls afterApply. The command's
 * strategy class decides whether it stays queued for replay, replaces an older command, or is
 * removed after running once.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimetableSelectCityFromView$$State extends MvpViewState<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView> implements com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView
{

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
        {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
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

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
        {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showAirports(AirportsState airportsState) {
        ShowAirportsCommand showAirportsCommand = new ShowAirportsCommand(airportsState);
        // Registration comes first, so the airport list is queued even when no view is attached
        // and is replayed on the next attach.
        viewCommands.beforeApply(showAirportsCommand);

        // Without a view, the method returns before afterApply; the command stays queued.
        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
        {
            view.showAirports(airportsState);
        }

        // Runs only after the views have received the call; at this point one-shot commands leave
        // the queue.
        viewCommands.afterApply(showAirportsCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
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

        for(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view : views)
        {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Carries the AirportsState reference given to showAirports and passes that same reference to
     * apply on replay.
     */
    public class ShowAirportsCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        public final AirportsState airportsState;

        ShowAirportsCommand(AirportsState airportsState) {
            // With AddToEndSingleStrategy, a new showAirports replaces any earlier queued one, so
            // a reattached view gets only the latest list.
            super("showAirports", AddToEndSingleStrategy.class);
            this.airportsState = airportsState;
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.showAirports(airportsState);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        ShowProgressCommand()
        {
            // ShowProgressCommand and HideProgressCommand share both this tag and
            // AddToEndSingleTagStrategy; they differ only in class and in the view method that
            // apply calls.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        HideProgressCommand()
        {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.hideProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable)
        {
            // One-shot: the error is delivered to a view once and then removed, so reattaching
            // does not show it again; if no view is attached, it waits for the next one.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.onUnexpectedError(throwable);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        AutoLanguageChangedCommand()
        {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView>
    {
        UserLanguageChangedCommand()
        {
            // Also one-shot, like the automatic language change: each notice reaches a view once
            // and is then dropped.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromView view) {
            view.onUserLanguageChanged();
        }
    }
}
