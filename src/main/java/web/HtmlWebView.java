/*
 * Loads pages with JavaScript on. When a page finishes, a script reads its whole HTML and hands it
 * to the callback, and a failed main-frame load hands "" instead.
 */
package web;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

/**
 * A web view that loads a page and hands its HTML to a callback, or "" when the page fails.
 */
public class HtmlWebView extends WebView {
    /** Told the HTML of each loaded page. */
    public interface HtmlCallback {
        /**
         * The boolean result is not read by this view.
         */
        boolean onHtml(String html);
    }

    private HtmlCallback htmlCallback;

    public HtmlWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // evaluateJavascript returns its result as a JSON value, so the HTML comes quoted
                // and escaped; Gson unwraps it, and a null result gives "".
                evaluateJavascript("document.documentElement.outerHTML",
                        html -> deliver(html == null || html.equals("null") ? "" : new Gson().fromJson(html, String.class)));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of sub-resources such as images are ignored, so only a failed page load
                // reports "".
                if (request.isForMainFrame()) {
                    deliver("");
                }
            }
        });
    }

    public void setHtmlCallback(HtmlCallback callback) {
        htmlCallback = callback;
    }

    private void deliver(String html) {
        // With no callback set, the HTML is dropped.
        if (htmlCallback != null) {
            htmlCallback.onHtml(html);
        }
    }
}
