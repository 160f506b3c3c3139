// Stand-in for the Alipay share SDK's message to share.
package com.alipay.share.sdk.openapi;

public class APMediaMessage {
    /** Shared content carried by a message. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
