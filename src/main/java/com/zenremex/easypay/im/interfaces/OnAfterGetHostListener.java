package com.zenremex.easypay.im.interfaces;

import java.util.List;

/**
 * Receives the host list once it is read.
 */
public interface OnAfterGetHostListener {
    void onNext(List<String> hostList);
}
