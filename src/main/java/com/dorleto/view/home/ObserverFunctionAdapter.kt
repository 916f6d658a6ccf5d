/*
 * Adapts a plain function to a LiveData Observer and forwards each value to it.
 */
package com.dorleto.view.home

import androidx.lifecycle.Observer

class ObserverFunctionAdapter<T : Any>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ObserverFunctionAdapter<*>) && this.function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
