package com.ixtatro.test;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView shadow, which also keeps what the page posted: use with @Config(shadows = PostingWebView.class). */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {

    public static String lastPostUrl;
    public static String lastPostData;

    @Resetter
    public static void reset() {
        ShadowWebView.reset();
        lastPostUrl = null;
        lastPostData = null;
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        lastPostUrl = url;
        lastPostData = new String(postData);
    }
}
