/*
 * Sits between BookingSelectCityFromPresenter and its attached views and remembers what they were
 * told. Each view method wraps its arguments in a command, records it in viewCommands, forwards
 * the call to every attached view, and then reports it as applied. Each command's strategy decides
 * what stays recorded, so a view that attaches later gets the kept commands and not the one-shot
 * ones already shown.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class BookingSelectCityFromView$$State extends MvpViewState<BookingSelectCityFromView> implements BookingSelectCityFromView {

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // Recording comes before the view check, so the command is queued even when no view is
        // attached yet.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-shot command left in the queue is still
        // delivered once a view attaches.
        if (hasNotView()) {
            return;
        }

        // Moxy may hold several views for one presenter, and every one gets the same call.
        for (BookingSelectCityFromView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy remove a command that must run only once; a kept
        // showAirports command stays queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityFromView view : views) {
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

        for (BookingSelectCityFromView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAirports(AirportsState state) {
        // The command stores this AirportsState by reference, so a later replay shows this same
        // object.
        ShowAirportsCommand command = new ShowAirportsCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityFromView view : views) {
            view.showAirports(state);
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

        for (BookingSelectCityFromView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // The error travels in the command. With no view attached it waits in the queue and is
        // shown once when a view returns.
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityFromView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both language-change commands and the error command use OneExecutionStateStrategy, which
     * removes them after one delivery so a recreated fragment does not see them again.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<BookingSelectCityFromView> {

        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<BookingSelectCityFromView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<BookingSelectCityFromView> {

        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<BookingSelectCityFromView> {

        HideProgressCommand() {
            // Show and hide progress are built under the same tag, TAG_PROGRESS, while every other
            // command here has its own name, so the project's AddToEndSingleTagStrategy receives
            // the pair under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<BookingSelectCityFromView> {

        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.showProgress();
        }
    }

    public class ShowAirportsCommand extends ViewCommand<BookingSelectCityFromView> {

        public final AirportsState state;

        ShowAirportsCommand(AirportsState state) {
            // AddToEndSingleStrategy keeps only the newest showAirports command, so a returning
            // view gets the latest list rather than every earlier one.
            super("showAirports", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(BookingSelectCityFromView view) {
            view.showAirports(state);
        }
    }
}
