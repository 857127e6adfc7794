/*
 * Records every call made on BaseWebViewView as a Moxy ViewCommand and forwards it to the attached
 * views, so that a view attaching later can be brought up to date from the recorded queue. Each
 * method follows the same sequence: build a command, hand it to viewCommands.beforeApply so its
 * strategy updates the queue, stop early if no view is attached, call the method on every attached
 * view, then call afterApply. The command's strategy decides what stays queued for later replay.
 */
package com.ixtatro.presentation.web.core;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BaseWebViewView$$State extends MvpViewState<BaseWebViewView> implements BaseWebViewView {
  /**
   * Carries the page state so the call can be replayed on a view that attaches later;
   * AddToEndSingleStrategy keeps only the newest loadWebPage in the queue.
   */
  public class LoadWebPageCommand extends ViewCommand<BaseWebViewView> {
    public final BaseWebViewState state;

    LoadWebPageCommand(BaseWebViewState state) {
      super("loadWebPage", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.loadWebPage(state);
    }
  }

  @Override
  public void loadWebPage(BaseWebViewState state) {
    LoadWebPageCommand command = new LoadWebPageCommand(state);
    // The command is queued before the view check, so a call made while no view is attached is
    // still delivered when one attaches.
    viewCommands.beforeApply(command);

    // With no attached view the loop and afterApply are skipped, and the command waits in the
    // queue.
    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.loadWebPage(state);
    }

    // afterApply lets the strategy remove commands that should not be replayed, such as
    // OneExecutionStateStrategy ones.
    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<BaseWebViewView> {
    ShowProgressCommand() {
      // Show and hide use the same tag, which is the key AddToEndSingleTagStrategy receives for
      // both commands.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.showProgress();
    }

    viewCommands.afterApply(command);
  }

  public class HideProgressCommand extends ViewCommand<BaseWebViewView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  public class UserLanguageChangedCommand extends ViewCommand<BaseWebViewView> {
    UserLanguageChangedCommand() {
      // OneExecutionStateStrategy runs this once on a view and then drops it, so a recreated view
      // does not see the language change again.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand command = new UserLanguageChangedCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.onUserLanguageChanged();
    }

    viewCommands.afterApply(command);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<BaseWebViewView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.onAutoLanguageChanged();
    }

    viewCommands.afterApply(command);
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<BaseWebViewView> {
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      // The Throwable is held by the command until it is applied once; it is not replayed after
      // that.
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BaseWebViewView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (BaseWebViewView mvpView : views) {
      mvpView.onUnexpectedError(error);
    }

    viewCommands.afterApply(command);
  }
}
