// Stand-in for AgentWeb's default view client; only its choices for opening other apps' pages are used.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
