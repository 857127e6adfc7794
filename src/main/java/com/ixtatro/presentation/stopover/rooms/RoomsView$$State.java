/*
 * Records each RoomsView call as a Moxy view command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date by replaying the kept commands. Each
 * interface method builds its command and hands it to viewCommands.beforeApply. It returns early
 * when no view is attached; otherwise it calls the same method on each view and then calls
 * afterApply. The strategy named in each command constructor decides how long the command stays
 * queued. Language changes and errors are kept only until applied once, update keeps only the
 * newest state, and the two progress commands share one tag.
 */
package com.ixtatro.presentation.stopover.rooms;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RoomsView$$State extends MvpViewState<RoomsView> implements RoomsView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply runs before the view check so the command is queued even with no view attached,
    // and afterApply is then skipped, which leaves the command waiting for replay.
    this.viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.hideProgress();
    }

    this.viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    this.viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.onUserLanguageChanged();
    }

    this.viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    this.viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.showProgress();
    }

    this.viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void update(RoomsState state) {
    // The command holds this state object, so a view attached later receives the same RoomsState.
    UpdateCommand updateCommand = new UpdateCommand(state);
    this.viewCommands.beforeApply(updateCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.update(state);
    }

    this.viewCommands.afterApply(updateCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    this.viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.onAutoLanguageChanged();
    }

    this.viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void onUnexpectedError(final Throwable error) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    this.viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) return;

    for(RoomsView view : views) {
      view.onUnexpectedError(error);
    }

    this.viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<RoomsView> {
    AutoLanguageChangedCommand() {
      // With OneExecutionStateStrategy the command is removed from the queue after it has been
      // applied, so a reattached view does not see it again.
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<RoomsView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<RoomsView> {
    /**
     * Kept so that a replayed command passes the same error to the view.
     */
    public final Throwable error;

    OnUnexpectedErrorCommand(final Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  public class HideProgressCommand extends ViewCommand<RoomsView> {
    HideProgressCommand() {
      // Shares the TAG_PROGRESS tag with ShowProgressCommand, and both go through the project's
      // AddToEndSingleTagStrategy.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<RoomsView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.showProgress();
    }
  }

  public class UpdateCommand extends ViewCommand<RoomsView> {
    public final RoomsState state;

    UpdateCommand(RoomsState state) {
      // AddToEndSingleStrategy drops any earlier UpdateCommand before queuing this one, so only
      // the latest RoomsState is replayed.
      super("update", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(RoomsView mvpView) {
      mvpView.update(state);
    }
  }
}
