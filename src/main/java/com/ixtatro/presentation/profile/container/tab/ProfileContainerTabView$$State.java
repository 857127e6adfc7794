/*
 * A Moxy view state that stands in for the tab view. Each view method wraps the call in a command
 * and hands it to viewCommands.beforeApply. If no view is attached, it stops there, so the command
 * stays queued and can be replayed to a view that attaches later. Otherwise it forwards the call
 * to every attached view and then calls afterApply, which lets the strategy trim the queue.
 */
package com.ixtatro.presentation.profile.container.tab;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileContainerTabView$$State extends MvpViewState<ProfileContainerTabView> implements ProfileContainerTabView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    // Returning before afterApply is what keeps the queued command for a later view; this same
    // path runs in every method below.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the same call, in order.
    for (ProfileContainerTabView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (ProfileContainerTabView view : views) {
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

    for (ProfileContainerTabView view : views) {
      view.showProgress();
    }

    // For one-time commands, afterApply removes the command once it has been delivered, so it
    // isn't shown again.
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    // The error is stored in the command so a queued error can be replayed with the same
    // Throwable.
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (ProfileContainerTabView view : views) {
      view.onUnexpectedError(error);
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

    for (ProfileContainerTabView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  public class HideProgressCommand extends ViewCommand<ProfileContainerTabView> {
    HideProgressCommand() {
      // Show and hide progress share the tag TAG_PROGRESS, so the tag strategy treats them as one
      // group.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ProfileContainerTabView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<ProfileContainerTabView> {
    UserLanguageChangedCommand() {
      // Under OneExecutionStateStrategy, a language change is delivered once and not replayed
      // afterwards.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileContainerTabView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class ShowProgressCommand extends ViewCommand<ProfileContainerTabView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ProfileContainerTabView mvpView) {
      mvpView.showProgress();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<ProfileContainerTabView> {
    /**
     * Public and final, so the queue and strategies can read the error after the command is built.
     */
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ProfileContainerTabView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<ProfileContainerTabView> {
    AutoLanguageChangedCommand() {
      // Handled like the user language change: it is delivered once, when a view is attached.
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileContainerTabView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }
}
