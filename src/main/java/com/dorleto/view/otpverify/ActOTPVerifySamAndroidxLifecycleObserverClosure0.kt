package com.dorleto.view.otpverify

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ActOTPVerifySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thizz = this
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                val thisFun = thizz.functionDelegate
                val otherFun: Function<*> = other.functionDelegate
                return thisFun == otherFun
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
