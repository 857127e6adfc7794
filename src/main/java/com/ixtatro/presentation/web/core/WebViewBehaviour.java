/*
 * Wraps one WebView to drive an in-app web screen. configure installs a shared WebViewClient, a
 * chrome client and a download listener. Together they route link clicks into in-page loads,
 * external intents or a native flight search, and report each page's start and its success or
 * failure to the Listener. loadUrl, goBack and destroy act on the same webView reference. destroy
 * clears that reference, after which every method only logs and returns, so configure must run
 * before loading and destroy must come last.
 */
package com.ixtatro.presentation.web.core;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixtatro.domain.core.Consumer;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.presentation.utils.timetablemap.TimeTableMapView;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebViewBehaviour {

    /**
     * Object.toString gives the class name plus a hash, so each instance logs under its own logger
     * name.
     */
    private final Logger log = LoggerFactory.getLogger(toString());

    private final Context context;

    /**
     * Not final because destroy sets it to null; every entry point checks for null first.
     */
    private WebView webView;

    private final Listener listener;

    /**
     * The presenter and the activity are used only by link routing, to start a native flight
     * search.
     */
    BaseWebViewPresenter presenter;

    FragmentActivity activity;

    public WebViewBehaviour(
            Context context,
            WebView webView,
            Listener listener,
            BaseWebViewPresenter presenter,
            FragmentActivity activity
    ) {
        this.context = context;
        this.webView = webView;
        this.listener = listener;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * One client instance is shared by every page load; its error flag carries state from
     * onReceivedError to onPageFinished.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        // Reset in onPageStarted, set in onReceivedError, and read in onPageFinished to pick the
        // Listener callback.
        private boolean errorReceived;

        // The intent is started only if some installed activity resolves it; otherwise the URL is
        // dropped after logging.
        private void openIntent(String url) {
            log.debug("open intent: " + url);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(browserIntent);
            }
        }

        // Returning false lets the WebView load the URL itself; returning true means the URL was
        // handled here or deliberately ignored.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            log.debug("shouldOverrideUrlLoading: url = " + url);

            if (webView == null) {
                log.error("web view is null");
                return false;
            }

            if (URLUtil.isNetworkUrl(url)) {
                // A request for the URL already shown is left to the WebView.
                if (TextUtils.equals(view.getUrl(), url)) {
                    return false;
                } else {
                    // URLs on this host are handed to an external app instead of loading in place.
                    if (url.startsWith("https://halyk.page.link")) {
                        openIntent(url);
                    } else {
                        if (url.contains("Book-Flights")) {

                            String[] parts = url.split("/");

                            if (parts.length > 10) {

                                String from = parts[8];
                                String to = parts[10];

                                TimeTableMapView mapView = new TimeTableMapView();
                                Airport fromAirport = mapView.findAirport(from, activity);

                                Airport toAirport = mapView.findAirport(to, activity);


                                // The page is not loaded in this branch; the presenter takes over
                                // with the two looked-up airports.
                                presenter.searchFlights(fromAirport, toAirport);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else if (url.contains("Kupit-bilet")) {

                            String[] parts = url.split("/");

                            if (parts.length > 10) {

                                String from = parts[8];
                                String to = parts[10];

                                TimeTableMapView mapView = new TimeTableMapView();
                                Airport fromAirport = mapView.findAirport(from, activity);

                                Airport toAirport = mapView.findAirport(to, activity);


                                presenter.searchFlights(fromAirport, toAirport);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else if (url.contains("Bilet-satyp-alu")) {

                            String[] parts = url.split("/");

                            if (parts.length > 10) {

                                String from = parts[8];
                                String to = parts[10];

                                TimeTableMapView mapView = new TimeTableMapView();
                                Airport fromAirport = mapView.findAirport(from, activity);

                                Airport toAirport = mapView.findAirport(to, activity);


                                presenter.searchFlights(fromAirport, toAirport);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else if (!url.contains("prepare-download.html")) {
                            webView.loadUrl(url, extraHeaders);
                        }
                    }
                    return true;
                }
            } else {
                // Non-network schemes such as tel: or mailto: go to an external app through
                // ACTION_VIEW.
                openIntent(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            log.debug("onPageStarted");
            listener.onLoadStarted();
            errorReceived = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            log.debug("onPageFinished");
            // Exactly one of onLoadError or onLoadFinished fires for each finished page.
            if (errorReceived) {
                listener.onLoadError();
            } else {
                listener.onLoadFinished();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            log.debug("onReceivedError: errorCode = "
                    + errorCode + "; description = " + description + "; failingUrl = " + failingUrl);

            if (webView == null) {
                log.error("web view is null");
                return;
            }

            errorReceived = true;

            // Loading about:blank replaces the error page, and goBack refuses to step onto such
            // blank entries.
            view.loadUrl("about:blank");

            // For example, "intent:foo" is stripped to "foo" before openIntent tries to resolve
            // it.
            if (failingUrl.startsWith("intent:")) {
                openIntent(failingUrl.substring("intent:".length()));
            }
        }
    };

    /**
     * Sent with every GET load made by this class; Collections.singletonMap is immutable.
     */
    public static final Map<String, String> extraHeaders = Collections.singletonMap(
            "X-IxtatroMobileApp",
            "Android 6.0.26")
            ;

    @SuppressLint("SetJavaScriptEnabled")
    public void configure(int requestCode, Consumer<FileChooserParameters> fileChooserConsumer) {
        if (webView == null) {
            log.error("web view is null");
            return;
        }

        // Clear form data, history and cache
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                String url = null;
                WebView.HitTestResult result = view == null ? null : view.getHitTestResult();
                if (result != null) {
                    url = result.getExtra();
                }
                log.debug("url is " + url + "; opening in browser");
                if (url != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(browserIntent);
                }
                return false;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileChooserConsumer.accept(FileChooserParameters.builder()
                        .setFileChooserParams(fileChooserParams)
                        .setFilePathCallback(filePathCallback)
                        .build());
                return true;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    //Notify client once download is completed!
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(context, "File Downloading...", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context, "Download failed. please try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when the WebView actually navigated back; false leaves the back press to
     * the caller.
     */
    public boolean goBack() {
        if (webView == null) {
            log.warn("web view is null");
            return false;
        }

        WebBackForwardList history = webView.copyBackForwardList();

        // Also refuses when the current or previous entry is about:blank, which onReceivedError
        // loads after a failure.
        if (!webView.canGoBack()
            || "about:blank".equals(getCurrentUrl(history))
            || "about:blank".equals(getPreviousUrl(history))
        ) {
            return false;
        }

        webView.goBack();
        return true;
    }

    /**
     * Returns null when the list is empty (index -1) or the current entry is the first one (index
     * 0).
     */
    private String getPreviousUrl(WebBackForwardList history) {
        int currentIndex = history.getCurrentIndex();
        if (currentIndex <= 0)
            return null;
        return history.getItemAtIndex(currentIndex - 1).getUrl();
    }

    /**
     * With null postParams this is a GET with extraHeaders. Otherwise it is a POST whose body is
     * the string's bytes in the platform default charset, sent without the extra headers.
     */
    public void loadUrl(String url, String postParams) {
        if (url == null) {
            log.error("url is null");
            return;
        }

        log.debug("url is " + url + (postParams == null ? "" : "; do post"));
        if (webView == null) {
            log.warn("web view is null");
            return;
        }
        if (postParams == null) {
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.postUrl(url, postParams.getBytes());
        }
    }

    /**
     * Detaches both clients and drops the reference; from then on every method of this class logs
     * a message and returns.
     */
    public void destroy() {
        if (webView == null) {
            log.warn("web view is null");
            return;
        }

        log.debug("clear web view");

        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearView();
        webView = null;
    }

    /**
     * Returns null only for an empty history, where the current index is -1.
     */
    private String getCurrentUrl(WebBackForwardList history) {
        int currentIndex = history.getCurrentIndex();
        if (currentIndex < 0)
            return null;
        return history.getItemAtIndex(currentIndex).getUrl();
    }

    /**
     * Receives the callbacks that webViewClient fires on page start and page finish.
     */
    public interface Listener {
        void onLoadStarted();

        void onLoadFinished();

        void onLoadError();
    }
}
