/*
 * Stands between the presenter and any attached settings views, turning each view call into a
 * command object that Moxy's view state both forwards and queues. Every method builds its command,
 * lets the command's strategy update the queue in beforeApply, sends the call to each attached
 * view, then lets the strategy act again in afterApply. The queue is what gets replayed to a view
 * that attaches later, so the strategy picked in each command constructor decides what a returning
 * view sees: a single latest settings snapshot, a shared progress slot, or one-shot events.
 */
package com.ixtatro.presentation.settings;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsView$$State extends MvpViewState<com.ixtatro.presentation.settings.SettingsView> implements com.ixtatro.presentation.settings.SettingsView
{


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs first and before the view check, so the command is queued even when no
        // view is attached and can be delivered on attach.
        viewCommands.beforeApply(hideProgressCommand);

        // With no views attached the call ends here and afterApply is skipped, so a one-shot
        // command stays queued until a view receives it.
        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.hideProgress();
        }

        // For OneExecutionStateStrategy commands this is the step that drops them from the queue
        // after they reach the views.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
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

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSettings(com.ixtatro.presentation.settings.SettingsState settingsState) {
        // The snapshot is kept by the command so the same state can be replayed unchanged to a
        // view that attaches later.
        ShowSettingsCommand showSettingsCommand = new ShowSettingsCommand(settingsState);
        viewCommands.beforeApply(showSettingsCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.showSettings(settingsState);
        }

        viewCommands.afterApply(showSettingsCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void showPlayServicesErrorDialog(int googlePlayServicesErrorCode) {
        // The error code is copied into the command so a late-attaching view still gets the exact
        // code.
        ShowPlayServicesErrorDialogCommand showPlayServicesErrorDialogCommand = new ShowPlayServicesErrorDialogCommand(googlePlayServicesErrorCode);
        viewCommands.beforeApply(showPlayServicesErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.showPlayServicesErrorDialog(googlePlayServicesErrorCode);
        }

        viewCommands.afterApply(showPlayServicesErrorDialogCommand);
    }

    @Override
    public void onUnexpectedError(java.lang.Throwable throwable) {
        // The throwable is held by the queued command until delivery, so it stays reachable for
        // that long.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.ixtatro.presentation.settings.SettingsView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        AutoLanguageChangedCommand() {
            // A one-shot event: replayed at most once, so a recreated view does not react to the
            // same language change again.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        public final Throwable throwable;
        OnUnexpectedErrorCommand(java.lang.Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    /**
     * Created with the same TAG_PROGRESS tag and strategy as ShowProgressCommand, so whatever that
     * strategy does by tag applies to the pair together.
     */
    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowPlayServicesErrorDialogCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        public final int errorCode;
        ShowPlayServicesErrorDialogCommand(int googlePlayServicesErrorCode) {
            super("showPlayServicesErrorDialog", OneExecutionStateStrategy.class);
            this.errorCode = googlePlayServicesErrorCode;
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.showPlayServicesErrorDialog(errorCode);
        }
    }

    public class ShowSettingsCommand extends ViewCommand<com.ixtatro.presentation.settings.SettingsView> {
        public final SettingsState settingsState;
        ShowSettingsCommand(SettingsState settingsState) {
            // AddToEndSingleStrategy removes any queued command of this class before adding the
            // new one, so only the newest snapshot is replayed.
            super("showSettings", AddToEndSingleStrategy.class);
            this.settingsState = settingsState;
        }

        @Override
        public void apply(com.ixtatro.presentation.settings.SettingsView mvpView) {
            mvpView.showSettings(settingsState);
        }
    }
}
