/*
 * Maps each permission the portal may ask for to its manifest name. bbCheckPermissions uses the
 * entry's ordinal as the request code, so WRITE_EXTERNAL_STORAGE is requested with code 0.
 */
package com.welroria.blueboxife

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

enum class BBPermissions(val permission: String) {
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/**
 * True when the permission is held. Otherwise it is requested and false is returned, so the user
 * repeats the action once it is granted. From API 29 (Q) public downloads need no storage permission.
 */
fun Activity.bbCheckPermissions(permission: BBPermissions): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, permission.permission) == PackageManager.PERMISSION_GRANTED)
        return true

    // The answer arrives later in the activity's onRequestPermissionsResult; this call does not
    // wait for it.
    ActivityCompat.requestPermissions(this, arrayOf(permission.permission), permission.ordinal)
    return false
}
