// Stand-in for the NetEase IM SDK's NOS token scene configuration (token lifetimes per upload scene).
package com.netease.nimlib.sdk;

/** There is no NOS file storage behind this stand-in, so the lifetimes are accepted and not kept. */
public class NosTokenSceneConfig {
    public void updateDefaultIMSceneExpireTime(int days) {
    }

    public void updateDefaultProfileSceneExpireTime(int days) {
    }

    public void appendCustomScene(String scene, int days) {
    }
}
