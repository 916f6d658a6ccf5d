package com.dorleto.view.mylist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards each value to [function]; equal to any adapter wrapping the same function.
 */
class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {


    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()


}
