/*
 * Moxy view state standing in for ActivitiesView. Each view method wraps its call and argument in
 * a ViewCommand, records it through viewCommands.beforeApply, forwards the call to every attached
 * view, then calls afterApply. With no view attached the method returns after beforeApply, so the
 * command stays in viewCommands as its strategy left it, for Moxy to apply when a view attaches.
 * Language changes, unauthorized and unexpected errors use OneExecutionStateStrategy,
 * showActivities uses AddToEndSingleStrategy, and show/hide progress share the tag "TAG_PROGRESS"
 * under AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.activities;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ActivitiesView$$State extends MvpViewState<ActivitiesView> implements ActivitiesView {
  @Override
  public void hideProgress() {
    com.ixtatro.presentation.activities.ActivitiesView$$State.HideProgressCommand hideProgressCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.HideProgressCommand();
    // beforeApply comes before the view check so the strategy records the command even when no
    // view is attached; moving it below the return would lose calls made while detached.
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.hideProgress();
    }

    // afterApply runs only after a real delivery; for OneExecutionStateStrategy this is where Moxy
    // drops the command so it is not applied again on reattach.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    com.ixtatro.presentation.activities.ActivitiesView$$State.UserLanguageChangedCommand userLanguageChangedCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    com.ixtatro.presentation.activities.ActivitiesView$$State.ShowProgressCommand showProgressCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showActivities(ActivitiesState state) {
    // The command holds this state object by reference, so a view attaching later is shown the
    // same instance the presenter passed.
    com.ixtatro.presentation.activities.ActivitiesView$$State.ShowActivitiesCommand showActivitiesCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.ShowActivitiesCommand(state);
    viewCommands.beforeApply(showActivitiesCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.showActivities(state);
    }

    viewCommands.afterApply(showActivitiesCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    com.ixtatro.presentation.activities.ActivitiesView$$State.AutoLanguageChangedCommand autoLanguageChangedCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void showUnAuthorized() {
    com.ixtatro.presentation.activities.ActivitiesView$$State.ShowUnAuthorizedCommand showUnAuthorizedCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.ShowUnAuthorizedCommand();
    viewCommands.beforeApply(showUnAuthorizedCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.showUnAuthorized();
    }

    viewCommands.afterApply(showUnAuthorizedCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    // The Throwable is stored in the command so a view that attaches later can still receive it.
    com.ixtatro.presentation.activities.ActivitiesView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand = new com.ixtatro.presentation.activities.ActivitiesView$$State.OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (ActivitiesView view : views) {
      view.onUnexpectedError(error);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  /**
   * Command classes are inner, non-static classes; their package-private constructors mean only
   * this view state creates them.
   */
  public class AutoLanguageChangedCommand extends ViewCommand<ActivitiesView> {
    AutoLanguageChangedCommand() {
      // The first super argument is the command tag, here the method's own name; the second picks
      // the strategy that decides how the command is kept.
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<ActivitiesView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<ActivitiesView> {
    /**
     * Kept public and final so apply, and any strategy inspecting the queue, sees the exact error
     * given to onUnexpectedError.
     */
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  public class HideProgressCommand extends ViewCommand<ActivitiesView> {
    HideProgressCommand() {
      // Hide and show progress use the same tag "TAG_PROGRESS" while every other command uses its
      // own name, so AddToEndSingleTagStrategy sees the pair under one tag.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<ActivitiesView> {
    ShowProgressCommand() {
      // Same tag as HideProgressCommand; the two differ only in the view method apply calls.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowUnAuthorizedCommand extends ViewCommand<ActivitiesView> {
    ShowUnAuthorizedCommand() {
      super("showUnAuthorized", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.showUnAuthorized();
    }
  }

  public class ShowActivitiesCommand extends ViewCommand<ActivitiesView> {
    public final ActivitiesState state;

    ShowActivitiesCommand(ActivitiesState state) {
      // AddToEndSingleStrategy removes earlier commands of this class before adding the new one,
      // so after three showActivities calls only the third state remains to replay.
      super("showActivities", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(ActivitiesView mvpView) {
      mvpView.showActivities(state);
    }
  }
}
