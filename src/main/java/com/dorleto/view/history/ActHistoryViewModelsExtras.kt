/*
 * Supplies the ViewModel creation extras: the given producer's extras when one exists, otherwise
 * the owner's default extras if it has any, otherwise CreationExtras.Empty. ActHistory passes a
 * null producer, so the extras always come from the owner.
 */
package com.dorleto.view.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActHistoryViewModelsExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
