package com.zenremex.easypay.im.gallery.inter;

import java.util.List;

/**
 * 图片选择结果回调
 */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList, boolean isSelectOriginal);

    void onCancel();

    void onFinish();

    void onError();
}
