/*
 * Records every call made on the packages view as a command before passing it to each attached
 * view, so a view that attaches later can be brought up to date by replaying the queue. Each
 * public method wraps its arguments in a command and hands it to viewCommands.beforeApply. It then
 * returns early if no view is attached; otherwise it calls the same method on every view in views
 * and finally calls afterApply. The strategy class given in each command's constructor decides how
 * long the queue keeps the command. The two progress commands share one tag.
 */
package com.ixtatro.presentation.stopover.packages;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopoverPackagesView$$State extends MvpViewState<StopoverPackagesView> implements StopoverPackagesView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply runs ahead of the attached-view check, so the command enters the queue even when
    // nothing is showing yet.
    viewCommands.beforeApply(hideProgressCommand);

    // With no view attached, the method returns before afterApply, so the queued command waits and
    // is applied when a view attaches.
    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.hideProgress();
    }

    // afterApply lets the strategy act after delivery; a OneExecutionStateStrategy command is
    // dropped here so it is not replayed.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showPackages(StopoverPackagesState state) {
    // The state object is stored in the command so a replay hands the same instance to a newly
    // attached view.
    ShowPackagesCommand showPackagesCommand = new ShowPackagesCommand(state);
    viewCommands.beforeApply(showPackagesCommand);

    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.showPackages(state);
    }

    viewCommands.afterApply(showPackagesCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    // The error is kept in the command so a view attaching later still receives it.
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView())  return;

    for (StopoverPackagesView view : views) {
      view.onUnexpectedError(error);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  public class HideProgressCommand extends ViewCommand<StopoverPackagesView> {
    HideProgressCommand() {
      // Uses the tag "TAG_PROGRESS", the same tag as ShowProgressCommand, so
      // AddToEndSingleTagStrategy handles show and hide under one tag.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<StopoverPackagesView> {
    UserLanguageChangedCommand() {
      // OneExecutionStateStrategy delivers the language change once and does not replay it on
      // reattach.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class ShowProgressCommand extends ViewCommand<StopoverPackagesView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowPackagesCommand extends ViewCommand<StopoverPackagesView> {
    public final StopoverPackagesState state;

    ShowPackagesCommand(StopoverPackagesState state) {
      // AddToEndSingleStrategy keeps only the newest showPackages command in the queue, so a
      // reattached view receives just the latest state.
      super("showPackages", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.showPackages(state);
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<StopoverPackagesView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<StopoverPackagesView> {
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      // Delivered once under OneExecutionStateStrategy, so an error is not shown again after a
      // view reattaches.
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(StopoverPackagesView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }
}
