// Stand-in for react-native-bootsplash's com.zoontek.rnbootsplash.RNBootSplash (an npm package, no Maven artifact):
// init applies the boot theme to the activity; it draws no splash screen.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public class RNBootSplash {

    public static void init(Activity activity, int themeResId) {
        activity.setTheme(themeResId);
    }
}
