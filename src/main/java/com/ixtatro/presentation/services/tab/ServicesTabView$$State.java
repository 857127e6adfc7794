/*
 * Stands between the presenter and its attached ServicesTabView objects. Each view method wraps
 * the call in a ViewCommand and lets the command queue record it according to the command's
 * strategy. It then forwards the call to every attached view and reports the command applied.
 * Commands recorded while no view is attached stay queued, so Moxy can replay them when a view
 * attaches. The two progress commands share the tag TAG_PROGRESS, while the language and error
 * commands use OneExecutionStateStrategy.
 */
package com.ixtatro.presentation.services.tab;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ServicesTabView$$State extends MvpViewState<ServicesTabView> implements ServicesTabView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        viewCommands.beforeApply(hideProgressCommand);

        // With no view, afterApply is skipped, and the queued command is left for replay once a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for(ServicesTabView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy update the queue after delivery; under
        // OneExecutionStateStrategy this removes the command, so it is not replayed later.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }

        for(ServicesTabView view : views) {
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

        for(ServicesTabView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        // The throwable is kept inside the command, so a replay delivers the same error to a newly
        // attached view.
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ServicesTabView view : views) {
            view.onUnexpectedError(throwable);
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

        for(ServicesTabView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class HideProgressCommand extends ViewCommand<ServicesTabView> {
        HideProgressCommand() {
            // Shares the tag TAG_PROGRESS with ShowProgressCommand, so the tag-based strategy sees
            // showing and hiding progress as one group.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ServicesTabView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ServicesTabView> {
        UserLanguageChangedCommand() {
            // Under OneExecutionStateStrategy the language change is delivered once and not
            // replayed after a view has received it.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesTabView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ServicesTabView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ServicesTabView mvpView) {
            mvpView.showProgress();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ServicesTabView> {
        /**
         * Public and final so the captured error can be read from the queued command.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ServicesTabView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ServicesTabView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesTabView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

}
