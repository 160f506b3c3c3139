// Stand-in for the NetEase IM SDK's private-deployment server address set (SDKOptions.serverConfig).
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
