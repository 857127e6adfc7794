/*
 * Routes the rationale check and the system permission request through a fragment, which also
 * receives the grant and denial callbacks; the fragment has to pass its permission result to
 * onRequestPermissionsResult for a request to finish.
 */
package com.ixtatro.presentation.core.permissions;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

public class FragmentPermissionHelper extends PermissionHelper {

    private final BaseMvpFragment fragment;

    public FragmentPermissionHelper(BaseMvpFragment fragment) {
        // The context is captured here once and reused for every check and dialog.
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
