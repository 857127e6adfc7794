/*
 * Every Glide hook (options, component registration, manifest parsing) goes unchanged to one
 * IxtaTroGlideModule made in the constructor. No module class is excluded. The request manager
 * factory is the generated one, so Glide's request managers come out as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixtatro.app.IxtaTroGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated entry point for the app's AppGlideModule: Glide loads it by name, and its
 * request manager factory makes GlideApp.with return GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final IxtaTroGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument is not used. The app module is built once here and serves every
        // later hook call.
        appGlideModule = new IxtaTroGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found through the manifest is skipped.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
