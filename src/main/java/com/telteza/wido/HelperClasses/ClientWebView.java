/*
 * Loads each followed link into the same WebView and returns true, so no outside app takes the
 * link.
 */
package com.telteza.wido.HelperClasses;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ClientWebView extends WebViewClient {

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
