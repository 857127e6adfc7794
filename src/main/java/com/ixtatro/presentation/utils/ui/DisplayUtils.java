/*
 * Reads screen dimensions and the status bar height from the system-wide Resources, so no Context
 * or Activity is needed. The size methods pack width and height into a Point built by makePoint,
 * with x as width and y as height.
 */
package com.ixtatro.presentation.utils.ui;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static Point getDisplaySizePx() {
        return getPixelSize(getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own dimen by name. getIdentifier returns 0 when no such resource
        // exists, and the method then returns 0.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static Point makePoint(int width, int height) {
        Point result = new Point();
        result.x = width;
        result.y = height;
        return result;
    }

    public static Point getScreenSizeDp() {
        int w = Resources.getSystem().getConfiguration().screenWidthDp;
        int h = Resources.getSystem().getConfiguration().screenHeightDp;
        // A value of zero or less from Configuration falls back to dividing the raw pixel size by
        // density.
        if (w <= 0 || h <= 0) {
            return getDpSize(getDisplayMetrics());
        }

        return makePoint(w, h);
    }

    public static Point getDpSize(DisplayMetrics displayMetrics) {
        // The cast truncates: 1080 px at density 2.75 gives 392.7, which is stored as 392 dp.
        int w = (int) (displayMetrics.widthPixels / displayMetrics.density);
        int h = (int) (displayMetrics.heightPixels / displayMetrics.density);
        return makePoint(w, h);
    }

    private static Point getPixelSize(DisplayMetrics displayMetrics) {
        return makePoint(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
