/*
 * Stands between MainContentPresenter and the attached MainContentView instances. Each view method
 * wraps its arguments in a command and registers it in viewCommands. It then forwards the call to
 * each attached view and lets viewCommands react once the call is done. Which commands survive for
 * views that attach later depends on the strategy class each command names. selectAppPartition and
 * highlightServices keep only the latest call; the dialog, language and error calls run once; the
 * two progress calls share the TAG_PROGRESS tag.
 */
package com.ixtatro.presentation.main.content;

import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainContentView$$State extends MvpViewState<com.ixtatro.presentation.main.content.MainContentView> implements com.ixtatro.presentation.main.content.MainContentView
{
    @Override
    public void showKcTvDialog() {
        com.ixtatro.presentation.main.content.MainContentView$$State.ShowKcTvDialogCommand showKcTvDialogCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.ShowKcTvDialogCommand();
        // beforeApply runs before the view check, so a call made while no view is attached is
        // still recorded and can be replayed on attach.
        viewCommands.beforeApply(showKcTvDialogCommand);

        // Returning here skips afterApply, so under OneExecutionStateStrategy the dialog command
        // stays queued and runs once when a view attaches.
        if (hasNotView())return;

        // views may hold more than one view; each one gets the call in turn.
        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.showKcTvDialog();
        }

        // For a one-execution command this removes it after delivery, so a later reattach does not
        // open the dialog again.
        viewCommands.afterApply(showKcTvDialogCommand);
    }

    @Override
    public void hideProgress() {
        com.ixtatro.presentation.main.content.MainContentView$$State.HideProgressCommand hideProgressCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.HideProgressCommand();
        // Carries the TAG_PROGRESS tag that showProgress also uses, so the strategy sees show and
        // hide under one tag.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        com.ixtatro.presentation.main.content.MainContentView$$State.UserLanguageChangedCommand userLanguageChangedCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.UserLanguageChangedCommand();
        // Handled once, like the dialog: a language change made with no view attached is delivered
        // once on the next attach.
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        com.ixtatro.presentation.main.content.MainContentView$$State.ShowProgressCommand showProgressCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void selectAppPartition(com.ixtatro.domain.core.types.AppPartition appPartition) {
        com.ixtatro.presentation.main.content.MainContentView$$State.SelectAppPartitionCommand selectAppPartitionCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.SelectAppPartitionCommand(appPartition);
        // AddToEndSingleStrategy drops earlier selectAppPartition commands, so only the latest
        // partition is replayed: HOME then SERVICES with no view attached gives a new view
        // SERVICES alone.
        viewCommands.beforeApply(selectAppPartitionCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.selectAppPartition(appPartition);
        }

        viewCommands.afterApply(selectAppPartitionCommand);
    }

    @Override
    public void highlightServices(boolean highlight) {
        com.ixtatro.presentation.main.content.MainContentView$$State.HighlightServicesCommand highlightServicesCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.HighlightServicesCommand(highlight);
        // The same single-slot rule applies: highlight true then false leaves only false to
        // replay.
        viewCommands.beforeApply(highlightServicesCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.highlightServices(highlight);
        }

        viewCommands.afterApply(highlightServicesCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        com.ixtatro.presentation.main.content.MainContentView$$State.AutoLanguageChangedCommand autoLanguageChangedCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(java.lang.Throwable throwable) {
        com.ixtatro.presentation.main.content.MainContentView$$State.OnUnexpectedErrorCommand onUnexpectedErrorCommand
                = new com.ixtatro.presentation.main.content.MainContentView$$State.OnUnexpectedErrorCommand(throwable);
        // The command keeps the Throwable until it is applied, so an error raised with no view
        // attached still reaches the next view.
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView())return;

        for(com.ixtatro.presentation.main.content.MainContentView view : views) {
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }


    /**
     * Each command's first constructor argument is the tag the strategy uses to match commands;
     * apply replays the call on one view.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.onAutoLanguageChanged();
        }
    }


    public class UserLanguageChangedCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.onUserLanguageChanged();
        }
    }


    public class OnUnexpectedErrorCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        /**
         * Held so the error can be replayed to a view that attaches after the call.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.onUnexpectedError(throwable);
        }
    }


    public class HideProgressCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        HideProgressCommand() {
            // Tagged TAG_PROGRESS rather than with a method name, the same tag ShowProgressCommand
            // uses, so the strategy sees both under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.hideProgress();
        }
    }


    public class ShowProgressCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.showProgress();
        }
    }


    public class ShowKcTvDialogCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        ShowKcTvDialogCommand() {
            super("showKcTvDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.showKcTvDialog();
        }
    }


    public class HighlightServicesCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        /**
         * The value to replay; the strategy keeps one such command, so this is the last highlight
         * requested.
         */
        public final boolean highlight;

        HighlightServicesCommand(boolean highlight) {
            super("highlightServices", AddToEndSingleStrategy.class);
            this.highlight = highlight;
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.highlightServices(highlight);
        }
    }


    public class SelectAppPartitionCommand extends ViewCommand<com.ixtatro.presentation.main.content.MainContentView> {
        /**
         * The last partition requested, replayed to a newly attached view so that its selected
         * button matches.
         */
        public final AppPartition appPartition;

        SelectAppPartitionCommand(AppPartition appPartition) {
            super("selectAppPartition", AddToEndSingleStrategy.class);
            this.appPartition = appPartition;
        }

        @Override
        public void apply(com.ixtatro.presentation.main.content.MainContentView mainContentView) {
            mainContentView.selectAppPartition(appPartition);
        }
    }


}
