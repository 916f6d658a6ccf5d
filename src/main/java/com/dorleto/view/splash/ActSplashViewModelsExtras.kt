package com.dorleto.view.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer for the `viewModels` delegate that returns the extras from
 * [extrasProducer], or the `defaultViewModelCreationExtras` of the given
 * [activity] if none were provided.
 *
 * @see androidx.activity.viewModels
 */
class ActSplashViewModelsExtras(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) : ()-> CreationExtras {
    /**
     * The producer's type cannot return null, so the defaults apply only when no producer is
     * given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
