/*
 * Stands in for EssentialInfoView toward the presenter. Each view call becomes a command that is
 * recorded in viewCommands, passed to every attached view, and then reported as applied. The
 * progress commands share the tag "TAG_PROGRESS" with AddToEndSingleTagStrategy, while the
 * language-change and error commands use OneExecutionStateStrategy. Commands still held can be
 * replayed through apply to a view that attaches later.
 */
package com.ixtatro.presentation.essentialinfo;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

@SuppressWarnings("ALL")
public class EssentialInfoView$$State extends MvpViewState<EssentialInfoView> implements EssentialInfoView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is stored first, so a show or hide made before any view attaches is not
        // lost.
        viewCommands.beforeApply(hideProgressCommand);

        // With no views attached, the method stops here and afterApply is skipped, so the command
        // stays pending.
        if (hasNotView()) return;

        for (EssentialInfoView view : views) {
            view.hideProgress();
        }

        // afterApply runs only after every attached view has handled the call.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<EssentialInfoView> {
        HideProgressCommand() {
            // Uses the same tag as ShowProgressCommand, so AddToEndSingleTagStrategy gets one key
            // for both progress states.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(EssentialInfoView mvpView) {
            mvpView.hideProgress();
        }
    }
    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (EssentialInfoView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<EssentialInfoView> {
        UserLanguageChangedCommand() {
            // Under OneExecutionStateStrategy the command is delivered once and then removed, so a
            // language change is not repeated on re-attach.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EssentialInfoView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (EssentialInfoView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<EssentialInfoView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(EssentialInfoView mvpView) {
            mvpView.showProgress();
        }
    }
    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (EssentialInfoView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<EssentialInfoView> {
        /**
         * Holds the Throwable so that a view attached later receives the same error object through
         * apply.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(EssentialInfoView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (EssentialInfoView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<EssentialInfoView> {
        AutoLanguageChangedCommand() {
            // Uses OneExecutionStateStrategy like the user-language command, so each automatic
            // language change reaches a view only once.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EssentialInfoView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

}
