package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ActOTPVerifySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override  fun invoke(): CreationExtras {
        val thizz = this
        // Prefer the producer's extras, falling back to the activity's defaults
        val extras: CreationExtras = if (thizz.extrasProducer != null) {
            val producedExtras: CreationExtras? = thizz.extrasProducer.invoke()
            producedExtras ?: (thizz.activity.defaultViewModelCreationExtras as CreationExtras)
        } else {
            thizz.activity.defaultViewModelCreationExtras as CreationExtras
        }

        return extras
    }
}
