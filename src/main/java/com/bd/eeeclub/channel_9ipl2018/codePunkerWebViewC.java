package com.bd.eeeclub.channel_9ipl2018;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Subclasses decide how outside links open by implementing launchExternalBrowser.
 */
public abstract class codePunkerWebViewC extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
        if (TextUtils.isEmpty(Uri.parse(urlNewString).getHost())) {
            // No host or an empty one (a mail link, a local file): let the WebView load the page itself

            return false;
        }
        // Returning true stops the WebView loading any URL that has a host.
        launchExternalBrowser(urlNewString);
        return true;
    }


    public abstract void launchExternalBrowser(String urlNewString);
}
