package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ActOTPVerifySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override  fun invoke(): ViewModelProvider.Factory {
        val thizz = this
        return (thizz.activity.defaultViewModelProviderFactory as ViewModelProvider.Factory)
    }
}
