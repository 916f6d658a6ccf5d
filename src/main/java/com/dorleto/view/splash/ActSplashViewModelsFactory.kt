package com.dorleto.view.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Producer for the `viewModels` delegate that returns the
 * `defaultViewModelProviderFactory` of the given [activity].
 *
 * @see androidx.activity.viewModels
 */
class ActSplashViewModelsFactory(private val activity: ComponentActivity) : ()-> ViewModelProvider.Factory {
    /**
     * Read on every call, so an override of this getter, as in Hilt_ActSplash, supplies the
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory  = activity.defaultViewModelProviderFactory
}
