/*
 * Chooses the CreationExtras: the producer's, or the owner's defaults, or Empty. Because owner is
 * a local `by` delegate, the Lazy is only read when the elvis reaches it.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActMyListHistoryViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner by ownerDelegate
        return extrasProducer?.invoke() ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
