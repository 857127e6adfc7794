/*
 * Base for Moxy fragments with an optional toolbar, exposing fixed lifecycle steps that subclasses
 * extend through hooks. onCreate builds the permission helper and runs injection. The final
 * onCreateView restores Icepick state and inflates getLayoutId(). onViewCreated then resets the
 * disposable container and binds views, and the final onActivityCreated passes the bound toolbar
 * to onToolbarReady, calls onPostCreate and refreshes strings when a user language is overridden.
 * Alert dialog callbacks go to the presenter from getPresenter, and onDestroyView disposes
 * subscriptions added via addDisposable and releases the bindings.
 */
package com.ixtatro.presentation.core.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.OnBackPressedListener;
import com.ixtatro.presentation.core.dialogs.AlertDialogFragment;
import com.ixtatro.presentation.core.permissions.FragmentPermissionHelper;
import com.ixtatro.presentation.core.permissions.PermissionHelper;
import com.ixtatro.presentation.core.widgets.ExtendedEditText;
import com.ixtatro.presentation.utils.dialogs.DebugUtils;
import com.ixtatro.presentation.utils.dialogs.ProgressUtils;
import com.ixtatro.presentation.utils.ui.WidgetUtils;
import com.ixtatro.utils.logging.LogSystem;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.MvpAppCompatFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMvpFragment
		extends MvpAppCompatFragment
		implements BaseView, PermissionHelper.PermissionListener,
		OnBackPressedListener, AlertDialogFragment.Listener, ExtendedEditText.OnBackPressedListener {
	/**
	 * The logger name comes from this instance's toString() rather than from the class.
	 */
	protected final Logger logger = LoggerFactory.getLogger(this.toString());

	protected PermissionHelper permissionHelper;

	private CompositeDisposable disposables = new CompositeDisposable();
	private Unbinder unbinder;

	/**
	 * Bound optionally: it stays null for layouts without R.id.toolbar, so the toolbar helpers go
	 * through runOnToolbar.
	 */
	@Nullable
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@CallSuper
	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		logger.debug("onActivityCreated");

		if (toolbar != null) {
			onToolbarReady(toolbar);
		}
		// onPostCreate runs after onToolbarReady, so the toolbar is already configured when it is
		// called.
		onPostCreate(savedInstanceState);

		// update strings
		if (LocalizedStringUtils.isLanguageOverridden()) {
			String language = LocalizationUtils.getUserLanguage().getOrThrow().getCode();
			logger.debug("onActivityCreated: update strings " + language);
			// Refreshes strings only when a user language overrides the default, and only after
			// the subclass hooks have run.
			onUserLanguageChanged();
		}
	}

	@CallSuper
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logger.debug("onActivityResult");
	}

	@CallSuper
	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		logger.debug("onAttach: " + context);
	}

	@CallSuper
	@Override
	public void onAttachFragment(final Fragment childFragment) {
		super.onAttachFragment(childFragment);
		logger.debug("onAttachFragment: " + childFragment);
	}

	@CallSuper
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.debug("onCreate");
		// Both run before onCreateView, so later hooks can use the helper and the injected fields.
		permissionHelper = new FragmentPermissionHelper(this);
		injectDependencies(IxtaTroApplication.getInstance().getAppComponent());
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                               final Bundle savedInstanceState) {
		logger.debug("onCreateView");
		// Restores state before inflation, so restored fields are available in onViewCreated and
		// later hooks; subclasses may override restoreState.
		restoreState(savedInstanceState);
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(getLayoutId(), container, false);
	}

	@CallSuper
	@Override
	public void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
		// Hands the destroyed fragment to the application's reference watcher.
		IxtaTroApplication.getInstance().getRefWatcher().watch(this);
	}

	@CallSuper
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		logger.debug("onDestroyView");
		// Disposes every subscription added through addDisposable or addDisposables for this view.
		disposables.dispose();
		if (unbinder != null)
			unbinder.unbind();
		if (toolbar != null) {
			toolbar.setOnMenuItemClickListener(null);
			toolbar.setNavigationOnClickListener(null);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		logger.debug("onDetach");
	}

	@CallSuper
	@Override
	public void onPause() {
		super.onPause();
		logger.debug("onPause");
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
	                                             final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Final so that subclasses cannot skip forwarding results to permissionHelper.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@CallSuper
	@Override
	public void onResume() {
		super.onResume();
		logger.debug("onResume");
	}

	@CallSuper
	@Override
	public void onSaveInstanceState(@NonNull final Bundle outState) {
		super.onSaveInstanceState(outState);
		logger.debug("onSaveInstanceState");
		Icepick.saveInstanceState(this, outState);
	}

	@CallSuper
	@Override
	public void onStart() {
		super.onStart();
		logger.debug("onStart");
	}

	@CallSuper
	@Override
	public void onStop() {
		super.onStop();
		logger.debug("onStop");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// unsubscribe observables and bind views
		disposables.dispose();
		// A disposed CompositeDisposable disposes anything added to it afterwards, so each new
		// view gets a fresh container.
		disposables = new CompositeDisposable();
		// Binding fills toolbar and any subclass fields; the returned Unbinder is released in
		// onDestroyView.
		unbinder = ButterKnife.bind(this, view);
	}

	@Override
	public void onPermissionGranted(final int permissionToken) {
		// nothing to do
	}

	@Override
	public void onPermissionDenied(final int permissionToken) {
		// nothing to do
	}

	@Override
	public void onUnexpectedError(final Throwable th) {
		LogSystem.logException(logger, "unexpected error", th);
		DebugUtils.logException(getSafeContext(), th);
	}

	@Override
	public void showProgress() {
		showProgressDialog();
	}

	@Override
	public void hideProgress() {
		hideProgressDialog();
	}

	public void showProgressDialog() {
		ProgressUtils.showProgress("DIALOG_TAG_PROGRESS", getChildFragmentManager());
	}

	public void hideProgressDialog() {
		ProgressUtils.hideProgress("DIALOG_TAG_PROGRESS", getChildFragmentManager());
	}

	@CallSuper
	@Override
	public void startActivity(final Intent intent) {
		super.startActivity(intent);
		if (getActivity() != null) {
			// Passing 0 for both animations turns off the transition; this is skipped when the
			// fragment has no activity.
			getActivity().overridePendingTransition(0, 0);
		}
	}

	@CallSuper
	@Override
	public void startActivityForResult(final Intent intent, final int requestCode) {
		super.startActivityForResult(intent, requestCode);
		if (getActivity() != null) {
			getActivity().overridePendingTransition(0, 0);
		}
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onBackPressed(final ExtendedEditText editText) {
		// A back press inside an ExtendedEditText only clears that field's focus.
		editText.clearFocus();
	}

	@Override
	public void onDialogCancelled(final String screenId) {
		// Each alert callback forwards screenId to the presenter: cancel goes to onMessage,
		// negative to navigateTo, positive to openScreen. The Dialog argument is not used.
		getPresenter().onMessage(screenId);
	}

	@Override
	public void onNegativeButtonClicked(final String screenId, final Dialog dialog) {
		getPresenter().navigateTo(screenId);
	}

	@Override
	public void onPositiveButtonClicked(final String screenId, final Dialog dialog) {
		getPresenter().openScreen(screenId);
	}

	@Override
	public void onAutoLanguageChanged() {
	}

	@Override
	public void onUserLanguageChanged() {
	}

	@NonNull
	public Context getSafeContext() {
		// When detached, falls back to the application instance, so the result is never null.
		if (getContext() == null) {
			logger.error("fragment context is null");
			return IxtaTroApplication.getInstance();
		}
		return getContext();
	}

	@CallSuper
	protected void injectDependencies(final ApplicationComponent appComponent) {
	}

	/**
	 * Called from onActivityCreated only when a toolbar view was bound.
	 */
	protected void onToolbarReady(@NonNull final Toolbar toolbar) {
		// default implementation
	}

	protected abstract int getLayoutId();

	protected void onPostCreate(Bundle savedInstanceState) {
		// default implementation
	}

	/**
	 * Used by the alert dialog callbacks, so it must return a presenter whenever such a dialog can
	 * report back.
	 */
	protected abstract BasePresenter getPresenter();

	protected void restoreState(Bundle savedInstanceState) {
		// Protected so that subclasses can extend it; it is called from onCreateView before
		// inflation.
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@CallSuper
	protected void hideKeyboard() {
		// Returns with a warning when the fragment is detached or nothing has focus; otherwise it
		// clears focus before hiding the keyboard.
		if (getActivity() == null) {
			logger.warn("activity is null");
			return;
		}
		final View viewToHide = getActivity().getCurrentFocus();
		if (viewToHide == null) {
			logger.warn("focused view is null");
			return;
		}
		viewToHide.clearFocus();
		WidgetUtils.hideKeyboard(viewToHide);
	}

	protected final void setToolbarTitle(@Nullable final String title) {
		runOnToolbar(() -> toolbar.setTitle(title));
	}

	protected final void setMenuItemVisible(@IdRes final int menuItemId, final boolean visible) {
		runOnToolbar(() -> {
			final MenuItem menuItem = toolbar.getMenu().findItem(menuItemId);
			// A missing item is logged and ignored rather than thrown.
			if (menuItem == null) {
				logger.error("menu item not found");
				return;
			}
			menuItem.setVisible(visible);
		});
	}

	protected final void setNavigationIconRes(@DrawableRes final int iconRes) {
		runOnToolbar(() -> {
			// A resource id of 0 removes the navigation icon instead of loading a drawable.
			if (iconRes == 0) {
				toolbar.setNavigationIcon(null);
			} else {
				toolbar.setNavigationIcon(iconRes);
			}
		});
	}

	protected final void inflateToolbarMenu(@MenuRes final int menuId) {
		runOnToolbar(() -> {
			// Clearing first makes repeated calls replace the menu rather than append to it; a
			// menuId of 0 leaves the menu empty.
			toolbar.getMenu().clear();
			if (menuId != 0) {
				toolbar.inflateMenu(menuId);
			}
		});
	}

	protected final void setToolbarBackgroundColor(@ColorInt final int color) {
		runOnToolbar(() -> toolbar.setBackgroundColor(color));
	}

	protected void setStatusBarColor(@ColorInt final int color) {
		// Logs and returns without a change when detached, because the status bar belongs to the
		// activity window.
		if (getActivity() == null) {
			logger.error("activity is null");
			return;
		}
		getActivity().getWindow().setStatusBarColor(color);
	}

	protected final void addDisposable(final Disposable disposable) {
		disposables.add(disposable);
	}

	protected final void addDisposables(final List<Disposable> disposables) {
		// The list is copied into an array for addAll; an empty list adds nothing.
		this.disposables.addAll(disposables.toArray(new Disposable[0]));
	}

	private void runOnToolbar(final Runnable runnable) {
		// Shared guard for every toolbar helper: it logs and skips the action when no toolbar is
		// bound, for example in a layout without one or after unbind.
		if (toolbar == null) {
			logger.error("toolbar is null");
			return;
		}
		runnable.run();
	}
}
