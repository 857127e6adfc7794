/*
 * Sits between the presenter and any attached dialog views. Each view method wraps the call in a
 * command, records it with viewCommands.beforeApply, forwards it to every attached view and then
 * reports it with afterApply. When no view is attached, the command is only recorded, so it can be
 * replayed to a view that attaches later, subject to its strategy. Progress commands share the tag
 * TAG_PROGRESS and AddToEndSingleTagStrategy, while the language and error commands use
 * OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NomadClubSettingsDialogView$$State extends MvpViewState<NomadClubSettingsDialogView> implements NomadClubSettingsDialogView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply runs before the no-view check, so the command is kept in the queue even when
    // nothing is attached to receive it now.
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (NomadClubSettingsDialogView view : views) {
      view.hideProgress();
    }

    // afterApply is skipped on the early return, so a command recorded while no view is attached
    // has only been seen by beforeApply until a view attaches.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (NomadClubSettingsDialogView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (NomadClubSettingsDialogView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void onUnexpectedError(Throwable throwable) {
    // The throwable is stored in the command so that a later replay passes the same error to the
    // view.
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (NomadClubSettingsDialogView view : views) {
      view.onUnexpectedError(throwable);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (NomadClubSettingsDialogView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  public class HideProgressCommand extends ViewCommand<NomadClubSettingsDialogView> {
    HideProgressCommand() {
      // Show and hide both use TAG_PROGRESS, so the strategy sees them as one group.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NomadClubSettingsDialogView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<NomadClubSettingsDialogView> {
    UserLanguageChangedCommand() {
      // Under OneExecutionStateStrategy the command is dropped after its first delivery and is not
      // replayed to views that attach later.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(NomadClubSettingsDialogView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class ShowProgressCommand extends ViewCommand<NomadClubSettingsDialogView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NomadClubSettingsDialogView mvpView) {
      mvpView.showProgress();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<NomadClubSettingsDialogView> {
    public final Throwable throwable;

    OnUnexpectedErrorCommand(Throwable throwable) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(NomadClubSettingsDialogView mvpView) {
      mvpView.onUnexpectedError(throwable);
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<NomadClubSettingsDialogView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(NomadClubSettingsDialogView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }
}
