package com.peldevo.module.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps bus subscriptions until their owner removes them; remove also disposes.
 */
public class RxSubscriptions {
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.remove(disposable);
        }
    }
}
