/*
 * Returns the held activity's ViewModelStore, read anew on each call.
 */
package com.dorleto.view.otpverify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActOTPVerifyViewModelsStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override  fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
