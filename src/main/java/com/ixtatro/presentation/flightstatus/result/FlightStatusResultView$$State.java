/*
 * Stands between the presenter and the real views of type FlightStatusResultView. Each view method
 * builds a command object that holds its arguments, hands it to viewCommands under a strategy,
 * then calls the same method on each attached view. Commands kept by their strategy are replayed
 * on views that attach later, so the presenter can call the view while none is attached.
 * FlightStatusResultPresenter$$ViewStateProvider creates it, and views, hasNotView and
 * viewCommands come from MvpViewState.
 */
package com.ixtatro.presentation.flightstatus.result;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightStatusResultView$$State extends MvpViewState<FlightStatusResultView> implements FlightStatusResultView {
    public class AutoLanguageChangedCommand extends ViewCommand<FlightStatusResultView> {
        AutoLanguageChangedCommand() {
            // Under OneExecutionStateStrategy the command stays queued only until it is applied,
            // so a language change reaches a view once, either now or at the next attach.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }


    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        // The command is recorded before the attached check so it is queued even when no view is
        // attached. The early return then skips afterApply, leaving the command for the next view.
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.onAutoLanguageChanged();
        }

        // Runs only after every attached view has received the call, and for this strategy it
        // drops the command from the queue.
        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<FlightStatusResultView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            // The command keeps its Throwable until a view takes it, so an error raised while no
            // view is attached still reaches the next one, once.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }


    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<FlightStatusResultView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }


    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class HideProgressCommand extends ViewCommand<FlightStatusResultView> {
        HideProgressCommand() {
            // Uses TAG_PROGRESS, the same tag as ShowProgressCommand, so the strategy sees both
            // show and hide progress under a single tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.hideProgress();
        }
    }


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<FlightStatusResultView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.showProgress();
        }
    }


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowFlightsCommand extends ViewCommand<FlightStatusResultView> {
        public final FlightStatusResultState state;

        ShowFlightsCommand(FlightStatusResultState state) {
            // AddToEndSingleStrategy removes an earlier queued showFlights command and appends
            // this one, so a view that attaches later gets only the newest state.
            super("showFlights", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(FlightStatusResultView mvpView) {
            mvpView.showFlights(state);
        }
    }


    @Override
    public void showFlights(FlightStatusResultState state) {
        ShowFlightsCommand showFlightsCommand = new ShowFlightsCommand(state);
        viewCommands.beforeApply(showFlightsCommand);

        // With no views attached the command only waits in the queue. Otherwise each view gets
        // showFlights directly, and the command stays queued for views that attach later.
        if (hasNotView()) return;

        for (FlightStatusResultView view : views) {
            view.showFlights(state);
        }

        viewCommands.afterApply(showFlightsCommand);
    }


}
