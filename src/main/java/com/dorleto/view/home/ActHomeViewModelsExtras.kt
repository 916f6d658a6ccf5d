/*
 * Supplies the CreationExtras used to build a view model: an explicit producer wins, and otherwise
 * the owner's default extras are used.
 */
package com.dorleto.view.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActHomeViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is forced only on this branch; an owner without default-factory
            // support yields CreationExtras.Empty.
            val hasCustomOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            hasCustomOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
