/*
 * Stands between the presenter and any attached views. Each view method wraps its arguments in a
 * command and lets viewCommands record it by strategy. It then calls the same method on every
 * attached view and finally reports the command as applied. With no view attached, a call stops
 * after recording it, so viewCommands can replay it to a view that attaches later. Strategies
 * decide what is kept: showDates keeps only its latest call, the two progress commands share the
 * TAG_PROGRESS tag under AddToEndSingleTagStrategy, and the language and error commands use
 * OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BookingDatesPickerView$$State extends MvpViewState<BookingDatesPickerView> implements BookingDatesPickerView {
  public class HideProgressCommand extends ViewCommand<BookingDatesPickerView> {
    HideProgressCommand() {
      // ShowProgressCommand passes the same tag and strategy, so the two progress commands are
      // tracked together under TAG_PROGRESS.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);
    // Returning here skips afterApply, so the command stays in viewCommands as beforeApply
    // recorded it.
    if (hasNotView()) {
      return;
    }

    // Every attached view gets the call directly, not through apply; apply is used when
    // viewCommands replays the command.
    for (BookingDatesPickerView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  public class UserLanguageChangedCommand extends ViewCommand<BookingDatesPickerView> {
    UserLanguageChangedCommand() {
      // Under OneExecutionStateStrategy, afterApply below removes the command again, so a view
      // that attaches later does not receive a language change that was already delivered.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand command = new UserLanguageChangedCommand();
    viewCommands.beforeApply(command);
    // Leaving before afterApply keeps a one-execution command queued, so a view that attaches
    // later still receives it once.
    if (hasNotView()) {
      return;
    }

    for (BookingDatesPickerView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<BookingDatesPickerView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (BookingDatesPickerView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(command);
  }

  public class ShowDatesCommand extends ViewCommand<BookingDatesPickerView> {
    /**
     * Holds the exact state passed to showDates, so a replay through apply hands a new view that
     * same instance.
     */
    public final BookingDatesPickerState state;

    ShowDatesCommand(
        BookingDatesPickerState state) {
      // AddToEndSingleStrategy keeps only the newest showDates command. A view that attaches again
      // therefore gets the last state rather than every earlier one.
      super("showDates", AddToEndSingleStrategy.class);

      this.state = state;
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.showDates(state);
    }
  }

  @Override
  public void showDates(
      BookingDatesPickerState state) {
    ShowDatesCommand command = new ShowDatesCommand(state);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (BookingDatesPickerView view : views) {
      view.showDates(state);
    }

    viewCommands.afterApply(command);
  }

  public class AutoLanguageChangedCommand extends ViewCommand<BookingDatesPickerView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (BookingDatesPickerView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(command);
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<BookingDatesPickerView> {
    /**
     * Stored so that an error raised while no view was attached can be handed to the next view
     * through apply.
     */
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);

      this.error = error;
    }

    @Override
    public void apply(BookingDatesPickerView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(command);
    // With no view attached, the error stays queued and is shown once, on the next view to attach.
    if (hasNotView()) {
      return;
    }

    for (BookingDatesPickerView view : views) {
      view.onUnexpectedError(error);
    }

    viewCommands.afterApply(command);
  }
}
