/*
 * Moxy view state that sits between FlightStatusTabPresenter and its attached views. Each view
 * method wraps the call in a command, records it under the command's strategy, calls every
 * attached view, then lets the strategy react to the apply. When no view is attached, only the
 * record step runs. The command then waits in the queue and reaches a view when one attaches.
 */
package com.ixtatro.presentation.flightstatus.tab;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightStatusTabView$$State extends MvpViewState<FlightStatusTabView> implements FlightStatusTabView {

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand
        = new HideProgressCommand();
    // The command is recorded before the view check, so it is kept even when no view is attached
    // to receive it now.
    viewCommands.beforeApply(hideProgressCommand);

    // This returns early without calling afterApply, which leaves the command queued for the next
    // attached view.
    if (hasNotView()) return;

    for (FlightStatusTabView view : views) {
      view.hideProgress();
    }

    // afterApply lets the strategy update the queue once all attached views have received the
    // command.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand
        = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) return;

    for (FlightStatusTabView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand
        = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (FlightStatusTabView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void onUnexpectedError(Throwable t) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand
        = new OnUnexpectedErrorCommand(t);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) return;

    for (FlightStatusTabView view : views) {
      view.onUnexpectedError(t);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand
        = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) return;

    for (FlightStatusTabView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<FlightStatusTabView> {
    AutoLanguageChangedCommand() {
      // One-execution commands are dropped from the queue once applied, so a language change is
      // not replayed when a view reattaches.
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightStatusTabView view) {
      view.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<FlightStatusTabView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FlightStatusTabView view) {
      view.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<FlightStatusTabView> {
    public final Throwable t;

    OnUnexpectedErrorCommand(Throwable t) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.t = t;
    }

    @Override
    public void apply(FlightStatusTabView view) {
      view.onUnexpectedError(t);
    }
  }

  public class HideProgressCommand extends ViewCommand<FlightStatusTabView> {
    HideProgressCommand() {
      // Show and hide share the tag "TAG_PROGRESS", which AddToEndSingleTagStrategy receives as
      // the key for both commands.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightStatusTabView view) {
      view.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<FlightStatusTabView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(FlightStatusTabView view) {
      view.showProgress();
    }
  }
}
