/*
 * Stands in for FlightDetailsInfoView on the presenter side. Each view call is wrapped in a
 * command object, recorded in viewCommands and then forwarded to every attached view. When no view
 * is attached, the call stops after recording, so the command waits in the queue until a view
 * attaches. The strategy given to each command decides whether it stays queued: the progress
 * commands share one tag, and the error and language commands use a run-once strategy.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightDetailsInfoView$$State extends MvpViewState<FlightDetailsInfoView> implements FlightDetailsInfoView {
  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    // Recorded before the view check, so the call is not lost when no view is attached yet.
    this.viewCommands.beforeApply(showProgressCommand);

    // Returning here skips afterApply, which leaves the command queued for a view that attaches
    // later.
    if (hasNotView()) {
      return;
    }

    for (FlightDetailsInfoView view : views) {
      view.showProgress();
    }

    // Runs only after every attached view has received the call, so the strategy can then update
    // the queue.
    this.viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    this.viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (FlightDetailsInfoView view : views) {
      view.hideProgress();
    }

    this.viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    // The throwable is kept in the command, so a view that attaches later receives the same error
    // object.
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    this.viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (FlightDetailsInfoView view : views) {
      view.onUnexpectedError(error);
    }

    this.viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    this.viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (FlightDetailsInfoView view : views) {
      view.onUserLanguageChanged();
    }

    this.viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    this.viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (FlightDetailsInfoView view : views) {
      view.onAutoLanguageChanged();
    }

    this.viewCommands.afterApply(autoLanguageChangedCommand);
  }

  /**
   * Show progress and hide progress both use the tag TAG_PROGRESS under AddToEndSingleTagStrategy,
   * so the queue groups them under one tag rather than keeping them as unrelated commands.
   */
  public class ShowProgressCommand extends ViewCommand<FlightDetailsInfoView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightDetailsInfoView view) {
      view.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<FlightDetailsInfoView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightDetailsInfoView view) {
      view.hideProgress();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<FlightDetailsInfoView> {
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      // Under Moxy's OneExecutionStateStrategy, the command is dropped from the queue once it has
      // been applied, so an error is delivered once and is not replayed when a view reattaches.
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(FlightDetailsInfoView view) {
      view.onUnexpectedError(error);
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<FlightDetailsInfoView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightDetailsInfoView view) {
      view.onUserLanguageChanged();
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<FlightDetailsInfoView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightDetailsInfoView view) {
      view.onAutoLanguageChanged();
    }
  }
}
