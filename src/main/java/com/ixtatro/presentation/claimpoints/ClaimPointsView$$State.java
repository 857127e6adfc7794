/*
 * Records each ClaimPointsView call as a command and passes it to the views that are attached at
 * that moment. It also keeps the queue that Moxy replays into views that attach later. Each
 * interface method builds its command and hands it to viewCommands.beforeApply, where the
 * command's strategy places it in the queue. If no view is attached the method returns early;
 * otherwise it calls the same method on every attached view and then calls afterApply. The inner
 * command classes keep the call's arguments and repeat the call in apply during replay, and the
 * tag and strategy each one passes to super decide how it is queued.
 */
package com.ixtatro.presentation.claimpoints;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * hideProgress, showProgress, onUnexpectedError and the two language callbacks are not declared in
 * ClaimPointsView itself, so they reach this class through BaseView.
 */
public class ClaimPointsView$$State extends MvpViewState<ClaimPointsView> implements ClaimPointsView {
    
    
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is queued before anything else, even when no view is attached, and that is
        // how a view that attaches later still receives this call.
        viewCommands.beforeApply(hideProgressCommand);
        
        // With no attached view the method stops here and afterApply is skipped, so the command
        // stays queued until the next view attaches.
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.hideProgress();
        }
        
        // afterApply is reached only after every attached view has received the call, and it gives
        // the command's strategy the chance to drop commands that must not be replayed.
        viewCommands.afterApply(hideProgressCommand);
    }
    
    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.onUserLanguageChanged();
        }
        
        // userLanguageChanged uses OneExecutionStateStrategy, so this step takes the command out
        // of the queue once it has been delivered, and a view that attaches afterwards does not
        // get the language change again.
        viewCommands.afterApply(userLanguageChangedCommand);
    }
    
    @Override
    public void validateTicketNumber(String errorText) {
        ValidateTicketNumberCommand validateTicketNumberCommand = new ValidateTicketNumberCommand(
                errorText);
        viewCommands.beforeApply(validateTicketNumberCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.validateTicketNumber(errorText);
        }
        
        viewCommands.afterApply(validateTicketNumberCommand);
    }
    
    @Override
    public void update(ClaimPointsState state) {
        // The command holds only the state reference it was given. Under AddToEndSingleStrategy a
        // newer update replaces the earlier UpdateCommand in the queue, so a reattached view
        // receives only the latest state.
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.update(state);
        }
        
        viewCommands.afterApply(updateCommand);
    }
    
    @Override
    public void validateFlightNumber(String errorText) {
        ValidateFlightNumberCommand validateFlightNumberCommand = new ValidateFlightNumberCommand(
                errorText);
        viewCommands.beforeApply(validateFlightNumberCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.validateFlightNumber(errorText);
        }
        
        viewCommands.afterApply(validateFlightNumberCommand);
    }
    
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.onAutoLanguageChanged();
        }
        
        viewCommands.afterApply(autoLanguageChangedCommand);
    }
    
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.showProgress();
        }
        
        viewCommands.afterApply(showProgressCommand);
    }
    
    @Override
    public void updateButtonState(boolean enabled) {
        // For example, updateButtonState(false) followed by updateButtonState(true) leaves a
        // single queued command with enabled true, because AddToEndSingleStrategy removes the
        // earlier command of the same class before it appends the new one.
        UpdateButtonStateCommand updateButtonStateCommand = new UpdateButtonStateCommand(enabled);
        viewCommands.beforeApply(updateButtonStateCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.updateButtonState(enabled);
        }
        
        viewCommands.afterApply(updateButtonStateCommand);
    }
    
    @Override
    public void onUnexpectedError(Throwable error) {
        // The error stays in the queue only until it has been delivered once; under
        // OneExecutionStateStrategy, views that attach after that delivery do not see it again.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);
        
        if (views == null || views.isEmpty()) {
            return;
        }
        
        for (ClaimPointsView view : views) {
            view.onUnexpectedError(error);
        }
        
        viewCommands.afterApply(onUnexpectedErrorCommand);
    }
    
    public
    class HideProgressCommand extends ViewCommand<ClaimPointsView> {
        HideProgressCommand() {
            // Uses the tag TAG_PROGRESS and AddToEndSingleTagStrategy, the same as
            // ShowProgressCommand, while the other commands here use their method name as the tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.hideProgress();
        }
    }
    
    public
    class UserLanguageChangedCommand extends ViewCommand<ClaimPointsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
    
    public
    class ValidateTicketNumberCommand extends ViewCommand<ClaimPointsView> {
        /**
         * Stored so that apply can repeat validateTicketNumber with the same message during
         * replay; it holds whatever the caller passed, null included.
         */
        public final String errorText;
        
        ValidateTicketNumberCommand(String errorText) {
            super("validateTicketNumber", AddToEndSingleStrategy.class);
            this.errorText = errorText;
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.validateTicketNumber(errorText);
        }
    }
    
    public
    class UpdateCommand extends ViewCommand<ClaimPointsView> {
        /**
         * The state the view receives on replay, kept as the reference that was passed to update.
         */
        public final ClaimPointsState state;
        
        UpdateCommand(ClaimPointsState state) {
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.update(state);
        }
    }
    
    public
    class ValidateFlightNumberCommand extends ViewCommand<ClaimPointsView> {
        public final String errorText;
        
        ValidateFlightNumberCommand(String errorText) {
            super("validateFlightNumber", AddToEndSingleStrategy.class);
            this.errorText = errorText;
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.validateFlightNumber(errorText);
        }
    }
    
    public
    class AutoLanguageChangedCommand extends ViewCommand<ClaimPointsView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
    
    public
    class ShowProgressCommand extends ViewCommand<ClaimPointsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.showProgress();
        }
    }
    
    public
    class UpdateButtonStateCommand extends ViewCommand<ClaimPointsView> {
        public final boolean enabled;
        
        UpdateButtonStateCommand(boolean enabled) {
            super("updateButtonState", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.updateButtonState(enabled);
        }
    }
    
    public
    class OnUnexpectedErrorCommand extends ViewCommand<ClaimPointsView> {
        /**
         * Passed unchanged to onUnexpectedError when the command is applied to a view that
         * attaches before the command is delivered.
         */
        public final Throwable error;
        
        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }
        
        @Override
        public void apply(ClaimPointsView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
}
