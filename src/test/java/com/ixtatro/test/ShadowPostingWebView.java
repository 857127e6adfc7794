/*
 * Records the URL and body of WebView.postUrl so a test can read them back after a page posts;
 * each call overwrites the previous one, and the body is decoded as UTF-8 text.
 */
package com.ixtatro.test;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/** Robolectric's web view, which also keeps the last POST (its own shadow has no postUrl). */
@Implements(WebView.class)
public class ShadowPostingWebView extends ShadowWebView {
    public String postedUrl;
    public String postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = new String(postData, StandardCharsets.UTF_8);
    }
}
