/*
 * Records each call to the password-change view as a command object and passes it on to every
 * attached view, so a view that attaches later can be brought up to date from the kept commands.
 * Each public method builds the matching inner command from its arguments and gives it to the
 * shared viewCommands queue through beforeApply. If no view is attached it returns there;
 * otherwise it calls the same method on each view and then reports afterApply. The strategy class
 * each command hands to its superclass decides what the queue keeps.
 */
package com.ixtatro.presentation.profile.password.change;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every method uses the views collection and the viewCommands queue, and both come from
 * MvpViewState.
 */
public class PasswordChangeView$$State extends MvpViewState<com.ixtatro.presentation.profile.password.change.PasswordChangeView> implements com.ixtatro.presentation.profile.password.change.PasswordChangeView
{
  public PasswordChangeView$$State()
  {
  }
  
  @Override
  public void hideProgress()
  {
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.HideProgressCommand hideProgressCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.HideProgressCommand();
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached; it then waits there and is replayed when a view attaches.
    viewCommands.beforeApply(hideProgressCommand);
    
    // With no view attached, the call ends here and skips both the views and afterApply, and the
    // command already queued delivers it later.
    if (hasNotView()) {
      return;
    }
    // Each attached view gets the same call, in the order the views collection iterates.
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.hideProgress();
    }
    // afterApply lets the strategy act after the views have run; for a OneExecutionStateStrategy
    // command, this is where Moxy drops it so it is not replayed.
    viewCommands.afterApply(hideProgressCommand);
  }
  
  @Override
  public void onUserLanguageChanged()
  {
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.UserLanguageChangedCommand userLanguageChangedCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.UserLanguageChangedCommand();
    viewCommands.beforeApply(userLanguageChangedCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.onUserLanguageChanged();
    }
    viewCommands.afterApply(userLanguageChangedCommand);
  }
  
  @Override
  public void validateNewPasswordAgain(String confirmationError)
  {
    // The confirmation message is captured in the command, so a replay shows the same text that
    // was passed here.
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ValidateNewPasswordAgainCommand validateNewPasswordAgainCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ValidateNewPasswordAgainCommand(confirmationError);
    viewCommands.beforeApply(validateNewPasswordAgainCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.validateNewPasswordAgain(confirmationError);
    }
    viewCommands.afterApply(validateNewPasswordAgainCommand);
  }
  
  @Override
  public void onAutoLanguageChanged()
  {
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.AutoLanguageChangedCommand autoLanguageChangedCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.AutoLanguageChangedCommand();
    viewCommands.beforeApply(autoLanguageChangedCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.onAutoLanguageChanged();
    }
    viewCommands.afterApply(autoLanguageChangedCommand);
  }
  
  @Override
  public void showProgress()
  {
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ShowProgressCommand showProgressCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.showProgress();
    }
    viewCommands.afterApply(showProgressCommand);
  }
  
  @Override
  public void updateButtonState(boolean enabled)
  {
    // enabled is stored with the command, so a view that attaches later receives the last value
    // passed here.
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.UpdateButtonStateCommand updateButtonStateCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.UpdateButtonStateCommand(enabled);
    viewCommands.beforeApply(updateButtonStateCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.updateButtonState(enabled);
    }
    viewCommands.afterApply(updateButtonStateCommand);
  }
  
  @Override
  public void validateNewPassword(String passwordError)
  {
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ValidateNewPasswordCommand validateNewPasswordCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.ValidateNewPasswordCommand(passwordError);
    viewCommands.beforeApply(validateNewPasswordCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.validateNewPassword(passwordError);
    }
    viewCommands.afterApply(validateNewPasswordCommand);
  }
  
  @Override
  public void onUnexpectedError(Throwable error)
  {
    // The command holds the throwable until it is delivered; because its strategy runs it once, a
    // view that attaches after delivery does not see the error again.
    com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand = new com.ixtatro.presentation.profile.password.change.PasswordChangeView$$State.OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);
    
    if (hasNotView()) {
      return;
    }
    Iterator iter = views.iterator(); for (; iter.hasNext();) { com.ixtatro.presentation.profile.password.change.PasswordChangeView localPasswordChangeView = (com.ixtatro.presentation.profile.password.change.PasswordChangeView)iter.next();
      localPasswordChangeView.onUnexpectedError(error);
    }
    viewCommands.afterApply(onUnexpectedErrorCommand);
  }
  
  /**
   * Delivered once under the tag autoLanguageChanged, either to the views present now or to the
   * next view that attaches, and then forgotten.
   */
  public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.onAutoLanguageChanged();
    }
  }
  
  public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    HideProgressCommand() {
      // Shares the tag TAG_PROGRESS with ShowProgressCommand, so a strategy that works by tag
      // handles both progress commands together rather than one slot each.
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.hideProgress();
    }
  }
  
  public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    public final Throwable error;
    
    OnUnexpectedErrorCommand(Throwable error)
    {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.onUnexpectedError(error);
    }
  }
  
  public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.showProgress();
    }
  }
  
  public class UpdateButtonStateCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    public final boolean enabled;
    
    UpdateButtonStateCommand(boolean enabled)
    {
      // AddToEndSingleStrategy removes any earlier queued command with the tag updateButtonState
      // and appends this one, so a replay restores only the latest button state.
      super("updateButtonState", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.updateButtonState(enabled);
    }
  }
  
  public class ValidateNewPasswordAgainCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    public final String confirmationError;
    
    ValidateNewPasswordAgainCommand(String confirmationError)
    {
      // Keyed by its own tag, so it replaces only an earlier confirmation error and leaves the
      // error queued by ValidateNewPasswordCommand alone.
      super("validateNewPasswordAgain", AddToEndSingleStrategy.class);
      this.confirmationError = confirmationError;
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.validateNewPasswordAgain(confirmationError);
    }
  }
  
  public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    UserLanguageChangedCommand() {
      // Like the automatic language command, this runs once on the views present or on the next
      // one to attach, and is then dropped.
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.onUserLanguageChanged();
    }
  }
  
  public class ValidateNewPasswordCommand extends ViewCommand<com.ixtatro.presentation.profile.password.change.PasswordChangeView>
  {
    public final String passwordError;
    
    ValidateNewPasswordCommand(String passwordError)
    {
      // Replaces only the earlier queued validateNewPassword command, so the errors for the two
      // password fields are replayed independently.
      super("validateNewPassword", AddToEndSingleStrategy.class);
      this.passwordError = passwordError;
    }
    
    @Override
    public void apply(com.ixtatro.presentation.profile.password.change.PasswordChangeView mViewObject)
    {
      mViewObject.validateNewPassword(passwordError);
    }
  }
}
