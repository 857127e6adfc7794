/*
 * Web page view contract that adds nothing to BaseWebViewView and only gives this screen its own
 * type.
 */
package com.ixtatro.presentation.web;

import com.ixtatro.presentation.web.core.BaseWebViewView;

public interface WebViewView extends BaseWebViewView {
}
