// Stand-in for the Alipay share SDK's share request.
package com.alipay.share.sdk.openapi;

public final class SendMessageToZFB {
    private SendMessageToZFB() {
    }

    public static class Req {
        public APMediaMessage message;
        public String transaction;
    }
}
