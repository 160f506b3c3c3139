/*
 * Adapts a one-argument function to LiveData's Observer interface.
 */
package com.pribeza.card.ui.apply

import androidx.lifecycle.Observer

// 将函数包装为 LiveData 观察者
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    /**
     * Wrappers around the same function object compare equal and hash alike, so a fresh wrapper
     * matches a registered one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
