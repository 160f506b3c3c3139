// Stand-in for the NetEase call kit's result of an engine call (code and data).
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CommonResult<T> {
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;

    public final int code;
    public final T data;

    public CommonResult(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
