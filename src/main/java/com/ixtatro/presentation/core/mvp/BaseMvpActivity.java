/*
 * onCreate creates a permission helper, and every permission result is forwarded to it. The grant
 * and deny handlers do nothing until a subclass overrides them. Unexpected errors go to
 * LogSystem.logException and then to DebugUtils. showProgress and hideProgress pass one fixed tag
 * to ProgressUtils.
 */
package com.ixtatro.presentation.core.mvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.core.permissions.ActivityPermissionHelper;
import com.ixtatro.presentation.core.permissions.PermissionHelper;
import com.ixtatro.presentation.utils.dialogs.DebugUtils;
import com.ixtatro.presentation.utils.dialogs.ProgressUtils;
import com.ixtatro.utils.logging.LogSystem;

import moxy.MvpAppCompatActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.terrakok.cicerone.Navigator;

/**
 * Base for Moxy activities. Its navigator is set on Cicerone's holder while the activity is
 * resumed, so router commands sent in the meantime wait for it. It also forwards permission
 * results.
 */
public abstract class BaseMvpActivity
		extends MvpAppCompatActivity
		implements BaseView, PermissionHelper.PermissionListener {
	/**
	 * The logger name comes from this instance's toString, which by default is the class name plus
	 * identity hash, so each activity instance logs under its own name.
	 */
	protected final Logger logger = LoggerFactory.getLogger(this.toString());

	protected PermissionHelper permissionHelper;

	@CallSuper
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.debug("onCreate");
		// Created right after super.onCreate, so it exists before any permission result is
		// forwarded to it.
		permissionHelper = new ActivityPermissionHelper(this);
	}

	@CallSuper
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		logger.debug("onResumeFragments");
		// Set here rather than in onResume, so the navigator runs commands only once the fragment
		// manager has resumed its fragments.
		IxtaTroApplication.getInstance().getCicerone().getNavigatorHolder().setNavigator(getNavigator());
	}

	@CallSuper
	@Override
	protected void onPause() {
		// Removed before super.onPause, so no router command reaches this navigator once the
		// activity starts pausing.
		IxtaTroApplication.getInstance().getCicerone().getNavigatorHolder().removeNavigator();
		super.onPause();
		logger.debug("onPause");
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
	                                       @NonNull final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// super runs first, so the framework's own handling happens before the helper sees the
		// result.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
		// logException reaches crash reports only when remote logging is enabled. DebugUtils also
		// receives this activity as the context.
		DebugUtils.logException(this, th);
	}

	@Override
	public void showProgress() {
		// hideProgress uses the same tag, which lets it find the dialog shown here.
		ProgressUtils.showProgress("DIALOG_TAG_PROGRESS", getSupportFragmentManager());
	}

	@Override
	public void hideProgress() {
		ProgressUtils.hideProgress("DIALOG_TAG_PROGRESS", getSupportFragmentManager());
	}

	@Override
	public void onAutoLanguageChanged() {
	}

	@Override
	public void onUserLanguageChanged() {
	}

	/**
	 * Subclasses return their Moxy presenter.
	 */
	protected abstract BasePresenter getPresenter();

	/**
	 * Set on the navigator holder from onResumeFragments until onPause.
	 */
	protected abstract Navigator getNavigator();
}
