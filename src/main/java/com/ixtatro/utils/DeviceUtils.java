package com.ixtatro.utils;

import android.os.Environment;

public class DeviceUtils {
    /**
     * Returns true when the external storage is mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
