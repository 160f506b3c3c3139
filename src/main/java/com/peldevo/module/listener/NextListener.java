package com.peldevo.module.listener;

public interface NextListener {

    void onNext();

    default void onError(String message) {
    }
}
