/*
 * ButterKnife binding for BaseMvpFragment that looks up the optional toolbar when bound and clears
 * it when unbound.
 */
package com.ixtatro.presentation.core.mvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class BaseMvpFragment_ViewBinding implements Unbinder {
	private BaseMvpFragment target;

	@UiThread
	public BaseMvpFragment_ViewBinding(BaseMvpFragment target, View source) {
		this.target = target;

		target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseMvpFragment target = this.target;
		// target is cleared on the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
	}
}
