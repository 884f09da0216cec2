// Stand-in for AgentWeb's NestedScrollAgentWebView (com.just.agentweb): a WebView that takes
// part in nested scrolling.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class NestedScrollAgentWebView extends WebView {
    public NestedScrollAgentWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }
}
