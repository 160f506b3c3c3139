/*
 * Wraps a lambda as an Observer whose equality and hash follow that lambda, so adapters around the
 * same lambda match each other.
 */
package com.share.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the delegate, so equal adapters get equal hashes.
        return getFunctionDelegate().hashCode()
    }
}
