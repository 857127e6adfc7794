/*
 * Base for Moxy dialog fragments that carry a serializable argument object of type T, build their
 * dialog from an optional inflated layout, and share logging, permission routing, progress display
 * and Icepick state handling. A caller passes T to showFragment, which stores it in the arguments
 * bundle through onItemClick and then adds the fragment. onCreateDialog later reads T back into
 * dialogArguments, restores saved fields, inflates and binds the layout, and hands the view to the
 * subclass's createDialogView. The shared CompositeDisposable and the ButterKnife bindings are
 * released in onDestroyView.
 */
package com.ixtatro.presentation.core.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.permissions.DialogFragmentPermissionHelper;
import com.ixtatro.presentation.core.permissions.PermissionHelper;
import com.ixtatro.presentation.utils.dialogs.DebugUtils;
import com.ixtatro.presentation.utils.dialogs.ProgressUtils;
import com.ixtatro.utils.logging.LogSystem;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;

import moxy.MvpAppCompatDialogFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMvpDialogFragment<T extends BaseDialogArguments>
		extends MvpAppCompatDialogFragment implements BaseView, PermissionHelper.PermissionListener {
	/**
	 * The logger name comes from this instance's toString() rather than from the class.
	 */
	protected final Logger logger = LoggerFactory.getLogger(this.toString());

	/**
	 * Set in onCreateDialog from the arguments bundle and replaced by updateArguments; null until
	 * one of these runs.
	 */
	protected T dialogArguments;

	/**
	 * Built in onCreate as a DialogFragmentPermissionHelper for this fragment;
	 * onRequestPermissionsResult forwards every result to it.
	 */
	protected PermissionHelper permissionHelper;

	/**
	 * Scoped to the current inflated view: disposed in onDestroyView and replaced each time a
	 * layout is inflated.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	private Unbinder unbinder;

	public void showProgressDialog() {
		// The fixed tag in the child fragment manager lets hideProgressDialog find the same
		// progress dialog.
		ProgressUtils.showProgress("DIALOG_TAG_PROGRESS", getChildFragmentManager());
	}

	public void hideProgressDialog() {
		ProgressUtils.hideProgress("DIALOG_TAG_PROGRESS", getChildFragmentManager());
	}

	@NonNull
	public Context getSafeContext() {
		// When detached, falls back to the application instance, so callers such as
		// onUnexpectedError still get a non-null Context.
		if (getContext() == null) {
			logger.error("fragment context is null");
			return IxtaTroApplication.getInstance();
		}
		return getContext();
	}

	@CallSuper
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		logger.debug("onActivityCreated");
	}

	@CallSuper
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logger.debug("onActivityResult");
	}

	@CallSuper
	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.debug("onCreate");
		// Both run in onCreate, which precedes onCreateDialog, so initView and createDialogView
		// can rely on the helper and on injected fields.
		permissionHelper = new DialogFragmentPermissionHelper(this);
		injectDependencies(IxtaTroApplication.getInstance().getAppComponent());
	}

	@NonNull
	@Override
	public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
		// Expects the DIALOG_ARGUMENTS entry written by onItemClick, so arguments must be set
		// through showFragment or updateArguments before the dialog is created.
		logger.debug("onCreateDialog");

		//noinspection unchecked
		dialogArguments = (T) getArguments().getSerializable(ExtraConstants.DIALOG_ARGUMENTS);

		// Restores the Icepick-annotated fields that onSaveInstanceState wrote.
		Icepick.restoreInstanceState(this, savedInstanceState);

		// Stays null when getLayoutId() returns 0; binding, initView and the string refresh are
		// then skipped, and createDialogView receives null.
		View view = null;
		// a layout id of 0 means the dialog has no custom view
		if (getLayoutId() != 0) {
			// Inflated without a parent because the dialog, not a container, hosts this view.
			view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
			// unsubscribe observables and bind views
			disposables.dispose();
			// A disposed CompositeDisposable disposes anything added to it afterwards, so a
			// recreated dialog needs a fresh one.
			disposables = new CompositeDisposable();
			// Kept so that onDestroyView can release the bindings.
			unbinder = ButterKnife.bind(this, view);
			// Runs after binding, so bound view fields are already set inside initView.
			initView(savedInstanceState);

			// update strings
			if (LocalizedStringUtils.isLanguageOverridden()) {
				String language = LocalizationUtils.getUserLanguage().getOrThrow().getCode();
				logger.debug("onCreateDialog: update strings " + language);
				// Re-applies strings only when a user language overrides the default, and only
				// after views are bound and initialised.
				onUserLanguageChanged();
			}
		}

		return createDialogView(view, savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		logger.debug("onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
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
		// unbinder stays null when no layout was inflated (layout id 0), which is why it is
		// checked.
		disposables.dispose();
		if (unbinder != null)
			unbinder.unbind();
	}

	@CallSuper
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
	public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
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
	public void showProgress() {
		showProgressDialog();
	}

	@Override
	public void hideProgress() {
		hideProgressDialog();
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
	public void onPermissionGranted(final int permissionToken) {
		// nothing to do
	}

	@Override
	public void onPermissionDenied(final int permissionToken) {
		// nothing to do
	}

	@Override
	public void onUnexpectedError(final Throwable th) {
		// Uses getSafeContext so that the error is still reported after detach.
		LogSystem.logException(logger, "unexpected error", th);
		DebugUtils.logException(getSafeContext(), th);
	}

	@Override
	public void onAutoLanguageChanged() {
	}

	@Override
	public void onUserLanguageChanged() {
	}

	/**
	 * Called from onCreate with the application component; subclasses override it to inject their
	 * fields.
	 */
	protected void injectDependencies(ApplicationComponent appComponent) {
		// defaults implementation
	}

	/**
	 * Return 0 for a dialog without a custom view.
	 */
	protected abstract int getLayoutId();

	protected abstract void initView(Bundle savedInstanceState);

	/**
	 * view is null when getLayoutId() returns 0.
	 */
	protected abstract Dialog createDialogView(View view, Bundle savedInstanceState);

	public void showFragment(final FragmentManager fragmentManager,
	                         String tag,
	                         T arguments) {
		// If any fragment already has this tag, the call only logs an error, so a second show with
		// the same tag does not stack another dialog.
		if (isNotShown(fragmentManager, tag, arguments)) {
			onItemClick(arguments);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(this, tag);
			// Allowing state loss lets the add commit even after the host has saved its state.
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * Replaces both the arguments bundle and the field; views already built from the old value are
	 * not refreshed here.
	 */
	public void updateArguments(T args) {
		onItemClick(args);
		dialogArguments = args;
		logger.warn("update arguments");
	}

	private boolean isNotShown(FragmentManager fragmentManager, String tag, T arguments) {
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			logger
					.error(String.format("fragment is already shown: tag=%s\narguments=%s\nfragment=%s", tag, arguments, fragment));
			return false;
		}
		return true;
	}

	protected void onItemClick(T itemId) {
		// A new Bundle replaces any previous arguments entirely.
		Bundle bundle = new Bundle();
		bundle.putSerializable(ExtraConstants.DIALOG_ARGUMENTS, itemId);
		this.setArguments(bundle);
	}
}
