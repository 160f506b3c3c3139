// Stand-in for the NetEase IM SDK's V2 login options (the app passes the defaults).
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
