package com.peldevo.module.listener;

public interface ConfirmListener {

    void onNext();

    void onCancel();
}
