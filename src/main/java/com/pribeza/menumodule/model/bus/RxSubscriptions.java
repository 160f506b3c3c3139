package com.pribeza.menumodule.model.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps bus subscriptions so screens can dispose them when they close.
 */
public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    /**
     * Disposes the subscription and forgets it; null is ignored.
     */
    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.remove(disposable);
        }
    }
}
