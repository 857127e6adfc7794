/*
 * Moxy view-state proxy for MyUpgradeView. Each view method wraps its arguments in a command, lets
 * viewCommands queue it by the command's strategy, and forwards the call to every attached view.
 * When no view is attached the call returns after queuing, so the command is kept and replayed to
 * the next view that attaches. AddToEndSingleStrategy commands keep only the newest of their
 * class, so a returning view gets the last state, button state and field errors, while
 * OneExecutionStateStrategy commands are dropped once applied.
 */
package com.ixtatro.presentation.myupgrade;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MyUpgradeView$$State extends MvpViewState<MyUpgradeView> implements MyUpgradeView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply queues the command under its strategy before any view is touched, so the command
    // is recorded even when no view is attached.
    viewCommands.beforeApply(hideProgressCommand);

    // Returning here skips afterApply and leaves the command queued for replay to the next
    // attached view.
    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.hideProgress();
    }
    // afterApply lets the strategy keep or drop the command now that it has run.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.onUserLanguageChanged();
    }
    viewCommands.afterApply(userLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void update(MyUpgradeState arg0) {
    // The state object is stored in the command, and that object is what a reattached view
    // receives.
    UpdateCommand updateCommand = new UpdateCommand(arg0);
    viewCommands.beforeApply(updateCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.update(arg0);
    }
    viewCommands.afterApply(updateCommand);
  }

  @Override
  public void validateLastName(String arg0) {
    ValidateLastNameCommand validateLastNameCommand = new ValidateLastNameCommand(arg0);
    viewCommands.beforeApply(validateLastNameCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.validateLastName(arg0);
    }
    viewCommands.afterApply(validateLastNameCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.onAutoLanguageChanged();
    }
    viewCommands.afterApply(autoLanguageChangedCommand);
  }

  @Override
  public void updateButtonState(boolean arg0) {
    UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(arg0);
    viewCommands.beforeApply(updateButtonStateCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.updateButtonState(arg0);
    }
    viewCommands.afterApply(updateButtonStateCommand);
  }

  @Override
  public void validateBookingReference(String arg0) {
    ValidateBookingReferenceCommand validateBookingReferenceCommand = new ValidateBookingReferenceCommand(arg0);
    viewCommands.beforeApply(validateBookingReferenceCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.validateBookingReference(arg0);
    }
    viewCommands.afterApply(validateBookingReferenceCommand);
  }

  @Override
  public void onUnexpectedError(Throwable arg0) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(arg0);
    viewCommands.beforeApply(onUnexpectedErrorCommand);

    if (hasNotView()) return;

    for(MyUpgradeView view : views) {
      view.onUnexpectedError(arg0);
    }
    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  /**
   * Language-change and unexpected-error commands use OneExecutionStateStrategy. They stay queued
   * while no view is attached, are applied once and are then removed, so a view created later does
   * not see them again.
   */
  public class AutoLanguageChangedCommand extends ViewCommand<MyUpgradeView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<MyUpgradeView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  public class OnUnexpectedErrorCommand extends ViewCommand<MyUpgradeView> {
    public final Throwable throwable;

    OnUnexpectedErrorCommand(Throwable throwable) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.onUnexpectedError(throwable);
    }
  }

  /**
   * Show and hide progress share the tag TAG_PROGRESS and the AddToEndSingleTagStrategy type, so
   * that strategy sees both under one tag rather than two.
   */
  public class HideProgressCommand extends ViewCommand<MyUpgradeView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<MyUpgradeView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * Holds the message passed by the presenter, which may be null. AddToEndSingleStrategy keeps
   * only the latest one, so on replay a cleared error replaces an older message.
   */
  public class ValidateBookingReferenceCommand extends ViewCommand<MyUpgradeView> {
    public final String bookingReference;

    ValidateBookingReferenceCommand(String bookingReference) {
      super("validateBookingReference", AddToEndSingleStrategy.class);
      this.bookingReference = bookingReference;
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.validateBookingReference(bookingReference);
    }
  }

  public class ValidateLastNameCommand extends ViewCommand<MyUpgradeView> {
    public final String lastName;

    ValidateLastNameCommand(String lastName) {
      super("validateLastName", AddToEndSingleStrategy.class);
      this.lastName = lastName;
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.validateLastName(lastName);
    }
  }

  /**
   * Holds the enabled flag computed from both fields being non-empty; only the newest flag stays
   * in the queue.
   */
  public class UpdateButtonStateCommand extends ViewCommand<MyUpgradeView> {
    public final boolean enabled;

    UpdateButtonStateCommand(boolean enabled) {
      super("updateButtonState", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.updateButtonState(enabled);
    }
  }

  /**
   * Replays the newest form state to the view; an earlier UpdateCommand is removed when a new one
   * is queued.
   */
  public class UpdateCommand extends ViewCommand<MyUpgradeView> {
    public final MyUpgradeState state;

    UpdateCommand(MyUpgradeState state) {
      super("update", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(MyUpgradeView mvpView) {
      mvpView.update(state);
    }
  }
}
