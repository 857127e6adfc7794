package com.ixtatro.app;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

    /**
     * The cast throws ClassCastException unless Glide returns a GlideRequests here.
     */
    public static GlideRequests with(final Context context) {
        return (GlideRequests) Glide.with(context);
    }

}
