/*
 * Moxy view state that sits between the presenter and any attached BaseDatePickerView. Each
 * interface method wraps its call in a command, hands it to viewCommands, then forwards the call
 * to every attached view. Progress commands share the tag "TAG_PROGRESS" and use
 * AddToEndSingleTagStrategy, while language changes and errors use OneExecutionStateStrategy. The
 * strategy chosen for each command decides what is kept for views that attach later.
 */
package com.ixtatro.presentation.datepicker;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BaseDatePickerView$$State extends MvpViewState<BaseDatePickerView> implements BaseDatePickerView {
	@Override public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		// beforeApply runs before the view check, so the command is queued even when no view is
		// attached and Moxy can replay it on attach.
		viewCommands.beforeApply(hideProgressCommand);

		// With no view attached, afterApply is skipped, so under OneExecutionStateStrategy the
		// command stays queued until a view attaches and receives it.
		if (hasNotView()) return;

		for(BaseDatePickerView view : views) {
			view.hideProgress();
		}

		// afterApply lets the strategy keep or drop the command once every view has run it; a
		// one-execution command is removed here.
		viewCommands.afterApply(hideProgressCommand);
	}

	@Override public void onUserLanguageChanged() {
		UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
		viewCommands.beforeApply(onUserLanguageChangedCommand);

		if (hasNotView()) return;

		for(BaseDatePickerView view : views) {
			view.onUserLanguageChanged();
		}

		viewCommands.afterApply(onUserLanguageChangedCommand);
	}

	@Override public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) return;

		for(BaseDatePickerView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override public void onUnexpectedError(Throwable error) {
		OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
		viewCommands.beforeApply(onUnexpectedErrorCommand);

		if (hasNotView()) return;

		for(BaseDatePickerView view : views) {
			view.onUnexpectedError(error);
		}

		viewCommands.afterApply(onUnexpectedErrorCommand);
	}

	@Override public void onAutoLanguageChanged() {
		AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
		viewCommands.beforeApply(onAutoLanguageChangedCommand);

		if (hasNotView()) return;

		for(BaseDatePickerView view : views) {
			view.onAutoLanguageChanged();
		}

		viewCommands.afterApply(onAutoLanguageChangedCommand);
	}

	public class HideProgressCommand extends ViewCommand<BaseDatePickerView> {
		HideProgressCommand() {
			// Shares the tag "TAG_PROGRESS" with ShowProgressCommand, so the strategy receives
			// show and hide as the same kind of command.
			super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(BaseDatePickerView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class UserLanguageChangedCommand extends ViewCommand<BaseDatePickerView> {
		UserLanguageChangedCommand() {
			super("userLanguageChanged", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BaseDatePickerView mvpView) {
			mvpView.onUserLanguageChanged();
		}
	}

	public class ShowProgressCommand extends ViewCommand<BaseDatePickerView> {
		ShowProgressCommand() {
			super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(BaseDatePickerView mvpView) {
			mvpView.showProgress();
		}
	}

	public class OnUnexpectedErrorCommand extends ViewCommand<BaseDatePickerView> {
		/**
		 * The error is held on the command so a replay to a later view passes the same Throwable.
		 */
		public final Throwable error;

		OnUnexpectedErrorCommand(Throwable error) {
			super("onUnexpectedError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(BaseDatePickerView mvpView) {
			mvpView.onUnexpectedError(error);
		}
	}

	public class AutoLanguageChangedCommand extends ViewCommand<BaseDatePickerView> {
		AutoLanguageChangedCommand() {
			super("autoLanguageChanged", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BaseDatePickerView mvpView) {
			mvpView.onAutoLanguageChanged();
		}
	}
}
