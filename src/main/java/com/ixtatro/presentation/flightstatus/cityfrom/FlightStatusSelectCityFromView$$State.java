/*
 * Moxy view state for the departure-airport screen. Each view method wraps its call in a command,
 * records the command in the queue, forwards the call to every attached view, and then marks the
 * command as applied. Each command's strategy decides what stays queued, so commands issued while
 * no view is attached can reach a view that attaches later.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightStatusSelectCityFromView$$State extends MvpViewState<FlightStatusSelectCityFromView> implements FlightStatusSelectCityFromView {
  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
    // The command is recorded before the view check, so it is queued even when no view is
    // attached.
    viewCommands.beforeApply(onUserLanguageChangedCommand);

    // With no view attached, afterApply is skipped, so a one-time command stays queued until a
    // view attaches and receives it.
    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.onUserLanguageChanged();
    }

    // For one-time commands, this step removes the command from the queue now that the views have
    // run it.
    viewCommands.afterApply(onUserLanguageChangedCommand);
  }

  @Override
  public void showAirports(AirportsState state) {
    ShowAirportsCommand showAirportsCommand = new ShowAirportsCommand(state);
    viewCommands.beforeApply(showAirportsCommand);

    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.showAirports(state);
    }

    viewCommands.afterApply(showAirportsCommand);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(onAutoLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(onAutoLanguageChangedCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(FlightStatusSelectCityFromView view : views) {
      view.onUnexpectedError(error);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  public class UserLanguageChangedCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    UserLanguageChangedCommand() {
      // One-time strategy: the command is delivered once and then dropped, not replayed to views
      // that attach later.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class ShowAirportsCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    /**
     * The state is kept on the command so it can be reapplied to a view that attaches later.
     */
    public final AirportsState state;

    ShowAirportsCommand(AirportsState state) {
      // AddToEndSingleStrategy keeps only the newest ShowAirportsCommand in the queue, so a
      // reattached view gets the latest airport state.
      super("showAirports", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.showAirports(state);
    }
  }

  public class HideProgressCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    HideProgressCommand() {
      // Uses the same tag, TAG_PROGRESS, and the same strategy class as ShowProgressCommand, so
      // the strategy handles both commands under one tag.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    ShowProgressCommand() {
      // Uses the same tag as HideProgressCommand, so showing and hiding progress are queued under
      // one key.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.showProgress();
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<FlightStatusSelectCityFromView> {
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      // The error is applied once and is not shown again to a view that is recreated.
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(FlightStatusSelectCityFromView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }
}
