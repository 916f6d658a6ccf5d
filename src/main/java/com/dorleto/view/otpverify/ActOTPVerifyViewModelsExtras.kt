/*
 * Returns the CreationExtras for a ViewModel of the held activity, using the activity's defaults
 * whenever no producer exists.
 */
package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActOTPVerifyViewModelsExtras(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override  fun invoke(): CreationExtras {
        // Prefer the producer's extras, falling back to the activity's defaults
        return if (extrasProducer != null) {
            // The producer may return null; that case falls back to the activity's defaults too.
            extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
