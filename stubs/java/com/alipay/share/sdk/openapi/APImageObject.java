// Stand-in for the Alipay share SDK's image content (by URL).
package com.alipay.share.sdk.openapi;

public class APImageObject implements APMediaMessage.IMediaObject {
    public String imageUrl;
}
