/*
 * Adapts the permission flow to an activity, which serves as both the Context and the
 * PermissionListener, so rationale checks and system requests go through the activity itself.
 */
package com.ixtatro.presentation.core.permissions;

import android.os.Build;

import com.ixtatro.presentation.core.mvp.BaseMvpActivity;

public class ActivityPermissionHelper extends PermissionHelper {

    private final BaseMvpActivity activity;

    public ActivityPermissionHelper(BaseMvpActivity activity) {
        super(activity, activity);
        this.activity = activity;
    }

    @Override
    protected boolean shouldShowRationale(String permission) {
        // Below API 23 there is no rationale to show, so this yields false there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    protected void doRequestPermissions(String[] permissions, int requestCode) {
        // Does nothing below API 23, where requestPermission has already reported a grant before
        // this is reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
