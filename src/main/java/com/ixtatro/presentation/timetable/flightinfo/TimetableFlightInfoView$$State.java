/*
 * Stands between the presenter and its views. Each view method wraps the call in a command and
 * records it with viewCommands.beforeApply, then calls every attached view. After that it marks
 * the command applied with afterApply. When no view is attached, the method returns right after
 * recording, so the command stays queued for a view that attaches later. The language and error
 * commands use Moxy's OneExecutionStateStrategy. The two progress commands share the tag
 * TAG_PROGRESS under AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimetableFlightInfoView$$State extends MvpViewState<TimetableFlightInfoView> implements TimetableFlightInfoView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    // Returning here skips afterApply, so the recorded command stays pending until a view
    // attaches.
    if (hasNotView()) { return; }
    for(TimetableFlightInfoView view : views) {
      view.hideProgress();
    }
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) { return; }
    for(TimetableFlightInfoView view : views) {
      view.onUserLanguageChanged();
    }
    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) { return; }
    for(TimetableFlightInfoView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void onUnexpectedError(Throwable e) {
    // The throwable is kept in the command so a later apply passes the same error to the view.
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(e);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) { return; }
    for(TimetableFlightInfoView view : views) {
      view.onUnexpectedError(e);
    }
    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) { return; }
    for(TimetableFlightInfoView view : views) {
      view.onAutoLanguageChanged();
    }
    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<TimetableFlightInfoView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimetableFlightInfoView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<TimetableFlightInfoView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimetableFlightInfoView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<TimetableFlightInfoView> {
    public final Throwable throwable;

    OnUnexpectedErrorCommand(Throwable throwable) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(TimetableFlightInfoView mvpView) {
      mvpView.onUnexpectedError(throwable);
    }
  }

  /**
   * Uses the same TAG_PROGRESS tag as ShowProgressCommand, so the two are handled under one tag by
   * their strategy.
   */
  public class HideProgressCommand extends ViewCommand<TimetableFlightInfoView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(TimetableFlightInfoView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<TimetableFlightInfoView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(TimetableFlightInfoView mvpView) {
      mvpView.showProgress();
    }
  }
}
