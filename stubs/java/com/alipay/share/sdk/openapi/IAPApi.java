// Stand-in for the Alipay share SDK's API: the Alipay app is not reachable here, so nothing is shared.
package com.alipay.share.sdk.openapi;

public interface IAPApi {
    /** False: the request was not sent. */
    default boolean sendReq(SendMessageToZFB.Req req) {
        return false;
    }
}
