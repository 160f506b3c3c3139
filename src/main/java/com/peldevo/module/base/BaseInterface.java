/*
 * Hooks BaseActivity calls: registerRxBus in onCreate, removeRxBus in onDestroy.
 */
package com.peldevo.module.base;

public interface BaseInterface {
    void registerRxBus();

    void removeRxBus();
}
