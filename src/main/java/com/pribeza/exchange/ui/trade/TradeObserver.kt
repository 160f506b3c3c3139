package com.pribeza.exchange.ui.trade

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards changes to [function]; two observers are equal when they wrap the same function.
 */
internal class TradeObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality and hash both rest on the wrapped function, so two wrappers of one function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
