/*
 * Routes the rationale check and the system permission request through a dialog fragment, which
 * also receives the grant and denial callbacks; the fragment has to pass its permission result to
 * onRequestPermissionsResult for a request to finish.
 */
package com.ixtatro.presentation.core.permissions;

import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;

public class DialogFragmentPermissionHelper extends PermissionHelper {

    private final BaseMvpDialogFragment fragment;

    public DialogFragmentPermissionHelper(BaseMvpDialogFragment fragment) {
        // The context is taken once at construction and later used for permission checks and the
        // rationale dialog.
        super(fragment.getSafeContext(), fragment);
        this.fragment = fragment;
    }

    @Override
    protected boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    protected void doRequestPermissions(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
