/*
 * RequestManager subclass whose builder factory creates GlideRequest objects and whose stored
 * options are always GlideOptions, so code reached through GlideApp.with keeps the app's narrowed
 * types.
 */
package com.ixtatro.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Builds the GlideRequest directly; the casts in asDrawable and asBitmap rely on the base
     * class creating its builders through this method.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> loadUrl(String url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    /**
     * Plain RequestOptions are copied into a new GlideOptions via apply, while GlideOptions are
     * stored unchanged.
     */
    @Override
    protected void setRequestOptions(
            RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

}
