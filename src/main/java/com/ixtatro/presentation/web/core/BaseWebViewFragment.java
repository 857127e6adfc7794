/*
 * Hosts a WebView screen that loads either a link passed in the fragment arguments or a page the
 * presenter fetches, and shows loading and failure through a progress bar and a no-signal layout.
 * onPostCreate builds a WebViewBehaviour with this fragment as its listener, gives the presenter
 * the WebInfoType from the arguments, and loads the argument link itself only when that type is
 * null; otherwise the presenter later calls loadWebPage. File uploads go through a chooser started
 * with REQUEST_FILE_CHOOSER, whose result onActivityResult passes to the stored callback. Back
 * presses first walk the web history, then destroy the behaviour and defer to the presenter.
 */
package com.ixtatro.presentation.web.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.utils.ui.LayoutUtils;

import kz.MobyDev.IxtaTro.R;

public abstract class BaseWebViewFragment<V extends BaseWebViewView> extends ChildFragment implements BaseWebViewView, WebViewBehaviour.Listener {

    /**
     * Request code used by both configure and onActivityResult, so the chooser result is routed
     * back to the WebView's pending callback.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.layout_no_signal)
    View layoutNoSignal;

    @BindView(R.id.text_view_retry)
    TextView textViewRetry;

    // region Fields
    private WebViewBehaviour webViewBehaviour;
    /**
     * Callback from the latest file chooser request; onActivityResult delivers the picked URIs to
     * it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by the toolbar navigation click so that the next onBackPressed skips web history and
     * goes straight to teardown.
     */
    private boolean exitRequested;
    // endregion

    Toolbar toolbar = null;

    /**
     * Shares the LINK argument as plain text through a system chooser titled "Share"; with no
     * arguments the link is null.
     */
    private void shareContent() {
        String link = getArguments() == null ? null : getArguments().getString(ExtraConstants.LINK);

        String postData = getArguments() == null ? null : getArguments().getString(ExtraConstants.POST_DATA);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link + "");
        startActivity(Intent.createChooser(intent, "Share"));

    }


    // region Delegate methods
    @Override
    public void onLoadStarted() {
        showProgress();
    }

    @Override
    public void onLoadFinished() {
        hideProgress();
    }

    @Override
    public void onLoadError() {
        // A load error hides progress and shows the no-signal layout; showProgress hides that
        // layout again when the next load starts.
        hideProgress();
        LayoutUtils.showNoSignal(layoutNoSignal);
    }
    // endregion

    // region ChildFragment
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Remote debugging of WebView contents is turned on only when the app is debuggable.
        if ((getSafeContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The behaviour gets this fragment as its Listener, so its load events drive the onLoad*
        // methods above.
        webViewBehaviour = new WebViewBehaviour(getSafeContext(), webView, this, getWebViewPresenter(), getActivity());

        // When a page asks for a file, the callback is stored before the chooser starts, so
        // onActivityResult can answer it under the same request code.
        webViewBehaviour.configure(
                REQUEST_FILE_CHOOSER,
                parameters -> {
                    filePathCallback = parameters.getFilePathCallback();
                    startActivityForResult(parameters.getFileChooserParams().createIntent(), REQUEST_FILE_CHOOSER);
                }
        );

        // The type must reach the presenter before loadUrlIfNeeded runs, because that method
        // checks it to decide whether to load the argument link itself.
        WebInfoType type = getArguments() == null ? null : (WebInfoType) getArguments().getSerializable(ExtraConstants.TYPE);
        getWebViewPresenter().setWebInfoType(type);

        loadUrlIfNeeded();
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        // Kept so that onPause and onResume can swap the toolbar colours.
        this.toolbar = toolbar;
        toolbar.setTitle(getArguments() == null ? null : getArguments().getString(ExtraConstants.TITLE, ""));
        toolbar.setTitleTextColor(getResources().getColor(R.color.icon_color_blue));
        toolbar.getBackground().setTint(getResources().getColor(R.color.exo_white));

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.getNavigationIcon().setTint(getResources().getColor(R.color.icon_color_blue));
        toolbar.setNavigationOnClickListener(view -> onNavigationClick());

        // The share menu is added only when the title is empty, meaning the TITLE argument was
        // absent or empty. Titles blanked on the next check were non-empty here, so those screens
        // never get the menu.
        if (toolbar.getTitle().equals("")) {
            toolbar.inflateMenu(R.menu.web_share);
        }
        // For a few fixed titles the title is cleared after the menu check, so those screens show
        // neither a title nor a share item.
        if (toolbar.getTitle().equals("Sample Carrier") || toolbar.getTitle().equals("Пример Перевозчик") || toolbar.getTitle().equals("Пример Перевозчик")) {
            toolbar.setTitle("");
        }


        // Returns true only for the share item; any other id is reported as unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.web_share: {
                    shareContent();
                    break;
                }
                default:
                    return false;
            }
            return true;
        });

    }
    //endregion

    // region BaseWebViewView
    @Override
    public void showProgress() {
        // Starting a load always clears the no-signal layout, so a retry does not leave the error
        // showing.
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
    // endregion

    // region Abstract methods
    protected abstract BaseWebViewPresenter<V> getWebViewPresenter();
    // endregion
    // region Private methods

    private void onNavigationClick() {
        // exitWebView asks the router to exit. The flag makes onBackPressed, if it is reached,
        // bypass web history and leave at once.
        exitRequested = true;
        getWebViewPresenter().exitWebView();
    }

    @Override
    public boolean onBackPressed() {
        logger.debug("onBackPressed");
        // Explicit exit: the flag is reset, the WebView is torn down and the presenter decides the
        // result; its handleBackNavigation as shown returns false.
        if (exitRequested) {
            exitRequested = false;

            webViewBehaviour.destroy();

            return getWebViewPresenter().handleBackNavigation();
        }

        // Web history is used up first. Only when there is nothing left to go back to does the
        // fragment tear down and let back navigation proceed.
        if (webViewBehaviour.goBack()) {
            return true;
        }

        webViewBehaviour.destroy();

        return getWebViewPresenter().handleBackNavigation();
    }

    /**
     * With no WebInfoType this loads the LINK and POST_DATA arguments directly and returns true.
     * With a type it returns false and leaves the page to the presenter's loadWebPage.
     * onRetryClick uses this result to decide whether to ask the presenter to retry.
     */
    private boolean loadUrlIfNeeded() {
        boolean intercept;

        if (getWebViewPresenter().getWebInfoType() == null) {
            // just load initial url
            Bundle bundle = getArguments();
            String postData = null;
            String url = bundle == null ? null : bundle.getString(ExtraConstants.LINK);
            if (bundle != null)
                postData = bundle.getString(ExtraConstants.POST_DATA);
            webViewBehaviour.loadUrl(url, postData);
            intercept = true;
        } else {
            // nothing to load
            intercept = false;
        }

        return intercept;
    }
// endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled;

        // Only the chooser request is consumed here; any other request code goes to the
        // superclass.
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER: {
                if (filePathCallback != null) {
                    // parseResult turns the chooser's result code and intent into the URI array
                    // the WebView expects, or null when nothing was picked.
                    Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);

                    filePathCallback.onReceiveValue(result);
                } else {
                    // With no stored callback there is nothing to answer, so the result is only
                    // logged, yet it still counts as handled.
                    logger.error("value callback is not set");
                }

                handled = true;
                break;
            }
            default:
                handled = false;
        }

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is torn down before the superclass unbinds and nulls the bound view fields.
        webViewBehaviour.destroy();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toolbar != null) {
            // Leaving the screen restores a primary-coloured toolbar with a white icon; onResume
            // reapplies the white toolbar and blue icon from onToolbarReady.
            toolbar.getBackground().setTint(getResources().getColor(R.color.primary));
            toolbar.getNavigationIcon().setTint(getResources().getColor(R.color.exo_white));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbar != null) {
            toolbar.getBackground().setTint(getResources().getColor(R.color.exo_white));
            toolbar.getNavigationIcon().setTint(getResources().getColor(R.color.icon_color_blue));
        }
    }

    /**
     * Invoked by the view binding when the retry text is tapped. With no type the argument link is
     * reloaded; otherwise the presenter's retry counter is bumped, which reruns its fetch.
     */
    @OnClick
    void onRetryClick() {
        if (!loadUrlIfNeeded()) {
            getWebViewPresenter().retry();
        }
    }

    @Override
    public void onUserLanguageChanged() {
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
    }

    @Override
    public void loadWebPage(BaseWebViewState state) {
        // Only a successful state loads its URL and POST data, while the no-signal layout is
        // updated from the same state in both cases.
        if (state.isSuccess()) {
            String url = state.getUrl();
            String postData = state.getPostData();
            webViewBehaviour.loadUrl(url, postData);
        }
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
    }
}
