package com.dorleto.view.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Producer for the `viewModels` delegate that returns the
 * `viewModelStore` of the given [activity].
 *
 * @see androidx.activity.viewModels
 */

class ActSplashViewModelsStore(private val activity: ComponentActivity) : ()-> ViewModelStore {
    /**
     * Tied to the activity's store, so ViewModels outlive configuration changes but not finishing.
     */
    override fun invoke(): ViewModelStore =  activity.viewModelStore
}
