/*
 * Sits between WebViewPresenter and its attached views. Each view method wraps the call in a
 * ViewCommand, records it with beforeApply, forwards it to every attached view, then reports it
 * with afterApply. Moxy replays recorded commands to a newly attached view according to each
 * command's strategy. The language and error events use a one-execution strategy, page loads keep
 * only the latest, and progress show/hide share a tag.
 */
package com.ixtatro.presentation.web;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;
import com.ixtatro.presentation.web.core.BaseWebViewState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WebViewView$$State extends MvpViewState<WebViewView> implements WebViewView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached and the method returns early.
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (WebViewView view : views) {
      view.hideProgress();
    }

    // afterApply is reached only when views exist. It lets a one-execution strategy drop the
    // command once it has been delivered.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (WebViewView view : views) {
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

    for (WebViewView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void loadWebPage(BaseWebViewState state) {
    // The state object is kept in the command, so a view attached later receives the same page.
    LoadWebPageCommand loadWebPageCommand = new LoadWebPageCommand(state);
    viewCommands.beforeApply(loadWebPageCommand);

    if (hasNotView()) {
      return;
    }

    for (WebViewView view : views) {
      view.loadWebPage(state);
    }

    viewCommands.afterApply(loadWebPageCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (WebViewView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void onUnexpectedError(Throwable throwable) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (WebViewView view : views) {
      view.onUnexpectedError(throwable);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  public class LoadWebPageCommand extends ViewCommand<WebViewView> {
    public final BaseWebViewState state;

    LoadWebPageCommand(BaseWebViewState state) {
      // AddToEndSingleStrategy keeps just the most recent loadWebPage, so a reattached view loads
      // only the last page requested.
      super("loadWebPage", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.loadWebPage(state);
    }
  }

  public class ShowProgressCommand extends ViewCommand<WebViewView> {
    ShowProgressCommand() {
      // Show and hide pass the same tag, TAG_PROGRESS, to AddToEndSingleTagStrategy instead of a
      // per-method name.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.showProgress();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<WebViewView> {
    UserLanguageChangedCommand() {
      // A one-execution event is delivered once. If no view is attached it waits and reaches the
      // next attached view once, and it is never replayed after that.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class HideProgressCommand extends ViewCommand<WebViewView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<WebViewView> {
    public final Throwable throwable;

    OnUnexpectedErrorCommand(Throwable throwable) {
      // The throwable is held in the command, so an error reported while detached still reaches
      // the next attached view once.
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.onUnexpectedError(throwable);
    }
  }

  public class AutoLanguageChangedCommand extends ViewCommand<WebViewView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(WebViewView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }
}
