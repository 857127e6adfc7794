/*
 * Subclasses AppGlideModule without overriding anything, leaving Glide's defaults unchanged.
 */
package com.ixtatro.app;

import com.bumptech.glide.module.AppGlideModule;

public final class IxtaTroGlideModule extends AppGlideModule {
}
