/*
 * Records each StopoverTermsView call as a Moxy view command and forwards it to every attached
 * view, so a view that attaches later can be replayed into the same state. Each method builds its
 * command and passes it to viewCommands.beforeApply. It stops when no view is attached; otherwise
 * it calls the method on each view and then afterApply. The strategy in each command constructor
 * sets its lifetime in the queue. Language changes and errors are kept until applied once,
 * loadWebPage keeps only the newest page state, and the progress commands share one tag.
 */
package com.ixtatro.presentation.stopover.terms;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;
import com.ixtatro.presentation.web.core.BaseWebViewState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopoverTermsView$$State extends MvpViewState<StopoverTermsView> implements StopoverTermsView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // Queuing comes before the view check, so with no view attached the command waits in the queue
    // and afterApply is not reached.
    this.viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.hideProgress();
    }

    this.viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    this.viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.onUserLanguageChanged();
    }

    this.viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    this.viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.showProgress();
    }

    this.viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void loadWebPage(BaseWebViewState state) {
    // The command keeps this BaseWebViewState, so a view attached later loads the same page.
    LoadWebPageCommand loadWebPageCommand = new LoadWebPageCommand(state);
    this.viewCommands.beforeApply(loadWebPageCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.loadWebPage(state);
    }

    this.viewCommands.afterApply(loadWebPageCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    this.viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.onAutoLanguageChanged();
    }

    this.viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void onUnexpectedError(final Throwable error) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    this.viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) return;

    for(StopoverTermsView view : views) {
      view.onUnexpectedError(error);
    }

    this.viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<StopoverTermsView> {
    AutoLanguageChangedCommand() {
      // OneExecutionStateStrategy removes the command once it has been applied, so a recreated
      // view does not repeat the language change.
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<StopoverTermsView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<StopoverTermsView> {
    /**
     * Held so that a replay passes the same error to the view.
     */
    public final Throwable error;

    OnUnexpectedErrorCommand(final Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  public class HideProgressCommand extends ViewCommand<StopoverTermsView> {
    HideProgressCommand() {
      // Uses the same TAG_PROGRESS tag as ShowProgressCommand, handled by the project's
      // AddToEndSingleTagStrategy.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<StopoverTermsView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.showProgress();
    }
  }

  public class LoadWebPageCommand extends ViewCommand<StopoverTermsView> {
    public final BaseWebViewState state;

    LoadWebPageCommand(BaseWebViewState state) {
      // AddToEndSingleStrategy removes any earlier LoadWebPageCommand first, so only the latest
      // page state is replayed.
      super("loadWebPage", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(StopoverTermsView mvpView) {
      mvpView.loadWebPage(state);
    }
  }
}
