// Stand-in for the NetEase call kit's result observer.
package com.netease.yunxin.kit.call;

public interface NEResultObserver<T> {
    void onResult(T result);
}
