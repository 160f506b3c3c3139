// Stand-in for the NetEase IM SDK's RequestCallbackWrapper: one callback for success and failure.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
