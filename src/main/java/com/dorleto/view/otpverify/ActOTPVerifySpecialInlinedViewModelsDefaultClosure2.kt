package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActOTPVerifySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override  fun invoke(): ViewModelStore {
        val thizz = this
        return (thizz.activity.viewModelStore as ViewModelStore)
    }
}
