/*
 * Records each call made on the languages view as a command object and forwards it to every
 * attached view. Each override builds its command, hands it to the Moxy command queue through
 * beforeApply, returns early when no view is attached, and otherwise calls the same method on each
 * view before afterApply lets the command's strategy decide whether it stays queued. The nested
 * command classes carry the call's arguments plus a tag and strategy class that control how a view
 * attaching later gets the call replayed.
 */
package com.ixtatro.presentation.languages;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LanguagesView$$State extends MvpViewState<LanguagesView> implements LanguagesView {

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs even when no view is attached, which is how a call made while the
        // screen is detached is kept for the next view that attaches; moving it after the
        // hasNotView check would drop such calls.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }
        for (LanguagesView view : views) {
            view.hideProgress();
        }

        // Skipped on the early return, so a one-shot command stays in the queue until some view
        // has actually received it.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }
        for (LanguagesView view : views) {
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
        for (LanguagesView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showLanguages(LanguagesState languages) {
        // The state object is captured in the command so a view attaching later is shown the same
        // languages.
        ShowLanguagesCommand showLanguagesCommand = new ShowLanguagesCommand(languages);
        viewCommands.beforeApply(showLanguagesCommand);

        if (hasNotView()) {
            return;
        }
        for (LanguagesView view : views) {
            view.showLanguages(languages);
        }

        viewCommands.afterApply(showLanguagesCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) {
            return;
        }
        for (LanguagesView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) {
            return;
        }
        for (LanguagesView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    /**
     * Show and hide progress both pass the tag TAG_PROGRESS with the same strategy class, so that
     * strategy sees them as one tagged group rather than two unrelated commands.
     */
    public class HideProgressCommand extends ViewCommand<LanguagesView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Uses the one-execution strategy: the notice is queued while no view is attached, delivered
     * once on the next attach, and dropped from the queue after afterApply.
     */
    public class UserLanguageChangedCommand extends ViewCommand<LanguagesView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<LanguagesView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowLanguagesCommand extends ViewCommand<LanguagesView> {
        public final LanguagesState languages;

        ShowLanguagesCommand(LanguagesState languages) {
            // AddToEndSingleStrategy keeps only the latest showLanguages command in the queue, so
            // a reattached view gets the newest state rather than every earlier one.
            super("showLanguages", AddToEndSingleStrategy.class);
            this.languages = languages;
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.showLanguages(languages);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<LanguagesView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    /**
     * Keeps the throwable so a view attaching after the failure still receives it once.
     */
    public class OnUnexpectedErrorCommand extends ViewCommand<LanguagesView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LanguagesView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }
}
