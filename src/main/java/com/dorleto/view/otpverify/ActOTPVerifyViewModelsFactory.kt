/*
 * Hands out the activity's defaultViewModelProviderFactory, so an activity that overrides that
 * getter decides the factory here.
 */
package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActOTPVerifyViewModelsFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override  fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
