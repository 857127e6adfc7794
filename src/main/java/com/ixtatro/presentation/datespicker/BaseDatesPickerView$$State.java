/*
 * Sits between a presenter and its BaseDatesPickerView instances. Each view method wraps the call
 * in a command, hands it to viewCommands.beforeApply, forwards it to every attached view, and then
 * reports it through afterApply. A view that attaches later can be brought up to date by calling
 * apply on the commands still held. The progress calls share the tag "TAG_PROGRESS" under
 * AddToEndSingleTagStrategy, while the language-change and error calls use Moxy's
 * OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.datespicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

@SuppressWarnings("ALL")
public class BaseDatesPickerView$$State extends MvpViewState<BaseDatesPickerView> implements BaseDatesPickerView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is recorded before the hasNotView check, so a hide sent while no view is
        // attached is still kept for later delivery.
        viewCommands.beforeApply(hideProgressCommand);

        // With no view attached the method returns before afterApply, so the command's strategy
        // never sees it as applied.
        if (hasNotView()) return;

        for (BaseDatesPickerView view : views) {
            view.hideProgress();
        }

        // afterApply runs only after every attached view has been called, and the strategy then
        // decides whether the command stays in viewCommands.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<BaseDatesPickerView> {
        HideProgressCommand() {
            // Both progress commands pass the same tag, "TAG_PROGRESS", to
            // AddToEndSingleTagStrategy, so any tag-based handling in that strategy sees show and
            // hide under one key.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BaseDatesPickerView mvpView) {
            mvpView.hideProgress();
        }
    }
    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (BaseDatesPickerView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<BaseDatesPickerView> {
        UserLanguageChangedCommand() {
            // Under Moxy's OneExecutionStateStrategy the command waits until it is delivered once
            // and is then dropped, so a language change is not repeated when a view re-attaches.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseDatesPickerView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (BaseDatesPickerView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<BaseDatesPickerView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BaseDatesPickerView mvpView) {
            mvpView.showProgress();
        }
    }
    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (BaseDatesPickerView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<BaseDatesPickerView> {
        /**
         * The error is kept on the command so that apply passes the same Throwable to a view that
         * was not attached when onUnexpectedError was called.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BaseDatesPickerView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (BaseDatesPickerView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<BaseDatesPickerView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseDatesPickerView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

}
