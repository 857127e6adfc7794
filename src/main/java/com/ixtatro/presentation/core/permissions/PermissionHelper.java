/*
 * Runs one runtime-permission request at a time. requestPermission reports a grant at once when
 * the permission is already held or the platform predates runtime permissions; otherwise it shows
 * an explanatory dialog or asks the system directly. Subclasses supply the rationale check and the
 * actual request call for their host. The host must forward the system's answer to
 * onRequestPermissionsResult, which turns it into a grant or denial on the shared listener, keyed
 * by the request code from RequestPermissionInfo.
 */
package com.ixtatro.presentation.core.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;

import kz.MobyDev.IxtaTro.R;

public abstract class PermissionHelper {

    /**
     * Receives the outcome for a request code; it may be called from requestPermission, from the
     * rationale dialog or from onRequestPermissionsResult.
     */
    public interface PermissionListener {
        void onPermissionGranted(int requestCode);
        void onPermissionDenied(int requestCode);
    }

    private final Context context;
    private final PermissionListener listener;

    protected PermissionHelper(Context context, PermissionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Tells whether the host wants an explanation shown before asking again for this permission.
     */
    protected abstract boolean shouldShowRationale(String permission);
    protected abstract void doRequestPermissions(String[] permissions, int requestCode);

    /**
     * OK asks the system for the single permission through the subclass; Cancel reports a denial
     * without asking the system at all.
     */
    private void showRationaleDialog(RequestPermissionInfo permissionInfo) {
        String permission = permissionInfo.getPermission();

        new AlertDialog.Builder(context)
                .setTitle(permissionInfo.getTitle())
                .setMessage(permissionInfo.getText())
                .setPositiveButton(LocalizedStringUtils.getString(R.string.ok),
                        (dialog, which) -> doRequestPermissions(new String[]{ permission },
                                permissionInfo.getRequestCode())
                )
                .setNegativeButton(LocalizedStringUtils.getString(R.string.cancel),
                        (dialog, which) -> listener.onPermissionDenied(permissionInfo.getRequestCode())
                )
                .setOnKeyListener((dialogInterface, keyCode, event) -> {
                    // The dialog is non-cancelable, so back would otherwise do nothing; here it
                    // counts as a denial and closes the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        listener.onPermissionDenied(permissionInfo.getRequestCode());
                        dialogInterface.dismiss();
                        return true;
                    }

                    return false;
                })
                .setCancelable(false)
                .show();
    }

    public final void requestPermission(RequestPermissionInfo permissionInfo) {
        String permission = permissionInfo.getPermission();

        // Below API 23, permissions are granted at install time, so the grant is reported without
        // any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(permissionInfo.getRequestCode());
        }
        else {
            // When the host asks for a rationale, the dialog decides whether the system request
            // happens; otherwise the system prompt appears straight away.
            if (shouldShowRationale(permission)) {
                showRationaleDialog(permissionInfo);
            }
            else {
                doRequestPermissions(new String[]{ permission }, permissionInfo.getRequestCode());
            }
        }
    }

    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        // Only the first result is read, matching the single-permission arrays this class sends;
        // an empty array, which the platform delivers when a request is interrupted, counts as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(requestCode);
        }
        else {
            listener.onPermissionDenied(requestCode);
        }
    }
}
