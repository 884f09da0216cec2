// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): the one enum that the app names.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    /** How links to other apps open. */
    public enum OpenOtherPageWays {
        DERECT
    }
}
