/*
 * Narrows Glide's RequestOptions so every chained option call returns GlideOptions instead of the
 * base type. Each override delegates to RequestOptions and casts the result. The casts rely on the
 * base methods returning this object or a copy of the same class. GlideRequests stores its options
 * as this type, wrapping any other RequestOptions through apply.
 */
package com.ixtatro.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Cloneable is declared so the overridden clone can hand back a GlideOptions copy, which callers
 * can change without affecting options other requests still hold.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(final boolean val) {
        return (GlideOptions) super.onlyRetrieveFromCache(val);
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * The base return value is discarded and this is returned, so a locked instance stays typed as
     * GlideOptions in a chain.
     */
    @Override
    public GlideOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions sizeMultiplier(final float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions diskCacheStrategy(final DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions priority(final Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions placeholder(final Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions skipMemoryCache(final boolean val) {
        return (GlideOptions) super.skipMemoryCache(val);
    }

    /**
     * Width and height are the target size in pixels used for decoding instead of the size of the
     * target the image is loaded into.
     */
    @Override
    public GlideOptions override(final int width, final int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions signature(final Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public <Y> GlideOptions set(final Option<Y> option, final Y y) {
        return (GlideOptions) super.set(option, y);
    }

    @Override
    public GlideOptions decode(final Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions downsample(final DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions transform(final Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * Merges the given options into this one; GlideRequests calls it on a fresh GlideOptions to
     * turn plain RequestOptions into this type, so the argument may be any BaseRequestOptions
     * subclass.
     */
    @Override
    public GlideOptions apply(
            final BaseRequestOptions<?> o) {
        return (GlideOptions) super.apply(o);
    }

    /**
     * Marks these options so later changes are made on a copy; the result is cast like the other
     * overrides.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

}
