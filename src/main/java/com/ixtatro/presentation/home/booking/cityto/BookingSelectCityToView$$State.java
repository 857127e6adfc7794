/*
 * Relays BookingSelectCityToPresenter's view calls to the attached views while keeping a command
 * log in viewCommands. Each method builds a command holding its arguments, records it, calls every
 * attached view directly, and then marks it applied. Strategies decide which commands survive that
 * step, so a view that attaches later receives the kept ones again and one-shot ones only if they
 * were never shown.
 */
package com.ixtatro.presentation.home.booking.cityto;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class BookingSelectCityToView$$State extends MvpViewState<BookingSelectCityToView> implements BookingSelectCityToView {

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // The command is recorded before the view check, so nothing is lost while the fragment is
        // detached.
        viewCommands.beforeApply(command);

        // With no view the method ends before afterApply, leaving a one-shot command queued for
        // the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call; Moxy allows more than one view per presenter.
        for (BookingSelectCityToView view : views) {
            view.hideProgress();
        }

        // afterApply is where a one-shot strategy drops the command after it has been shown.
        viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityToView view : views) {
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

        for (BookingSelectCityToView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAirports(AirportsState state) {
        // The command keeps a reference to this AirportsState and replays that same object later.
        ShowAirportsCommand command = new ShowAirportsCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityToView view : views) {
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

        for (BookingSelectCityToView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        // An error raised while detached stays in the queue and reaches the next attached view
        // once.
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BookingSelectCityToView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(command);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<BookingSelectCityToView> {

        AutoLanguageChangedCommand() {
            // OneExecutionStateStrategy removes the command once delivered, so a language change
            // is not repeated after the fragment is recreated.
            super("autoLanguageChanged", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<BookingSelectCityToView> {

        UserLanguageChangedCommand() {
            super("userLanguageChanged", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<BookingSelectCityToView> {

        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<BookingSelectCityToView> {

        HideProgressCommand() {
            // Progress commands share the tag TAG_PROGRESS and the project's
            // AddToEndSingleTagStrategy, while each other command uses its own name.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<BookingSelectCityToView> {

        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.showProgress();
        }
    }

    public class ShowAirportsCommand extends ViewCommand<BookingSelectCityToView> {

        public final AirportsState state;

        ShowAirportsCommand(AirportsState state) {
            // AddToEndSingleStrategy replaces any earlier showAirports command, so only the latest
            // list is replayed.
            super("showAirports", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(BookingSelectCityToView view) {
            view.showAirports(state);
        }
    }
}
