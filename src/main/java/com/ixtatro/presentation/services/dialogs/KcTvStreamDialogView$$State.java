/*
 * Sits between KcTvStreamDialogPresenter and its attached views. Each view method wraps the call
 * in a command, records it in viewCommands, forwards it to every attached view and then reports it
 * as applied. When no view is attached, the method returns after recording, so Moxy can replay the
 * command once a view attaches. Each nested command class stores a tag, a strategy class and any
 * arguments, and its apply makes the same call on one view.
 */
package com.ixtatro.presentation.services.dialogs;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class KcTvStreamDialogView$$State extends MvpViewState<KcTvStreamDialogView> implements KcTvStreamDialogView {

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        // beforeApply comes first so the strategy records the command even when the early return
        // below skips delivery.
        viewCommands.beforeApply(closeCommand);

        // With no view, the command is not delivered now and afterApply is skipped, which leaves
        // it in the strategy's stored queue.
        if (hasNotView()) {
            return;
        }

        for (KcTvStreamDialogView view : views) {
            view.close();
        }

        // Under OneExecutionStateStrategy this removes the command after delivery, so close is not
        // replayed to a view that attaches later, for example after rotation.
        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void hideProgress() {
        // Show and hide progress share the tag TAG_PROGRESS and AddToEndSingleTagStrategy, so that
        // strategy handles both under one tag.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (KcTvStreamDialogView view : views) {
            view.hideProgress();
        }

        // Reports the command as applied; what stays stored after this depends on the progress
        // strategy.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (KcTvStreamDialogView view : views) {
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

        for (KcTvStreamDialogView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        // The Throwable is kept in the command so that a replay passes the same error to the view.
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (KcTvStreamDialogView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (KcTvStreamDialogView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class CloseCommand extends ViewCommand<KcTvStreamDialogView> {
        CloseCommand() {
            // The tag names the command, and OneExecutionStateStrategy delivers it to the attached
            // views once.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.close();
        }
    }

    public class HideProgressCommand extends ViewCommand<KcTvStreamDialogView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<KcTvStreamDialogView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<KcTvStreamDialogView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.showProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<KcTvStreamDialogView> {
        /**
         * Final and public, so apply and any replay pass the error captured when the command was
         * created.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.onUnexpectedError(error);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<KcTvStreamDialogView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KcTvStreamDialogView view) {
            view.onAutoLanguageChanged();
        }
    }
}
