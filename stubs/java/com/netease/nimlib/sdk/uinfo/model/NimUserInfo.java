// Stand-in for the NetEase IM SDK's NimUserInfo (an account's profile).
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getName();
}
