/*
 * Returns the owner's ViewModelStore; the first call resolves ownerDelegate, and later calls reuse
 * that same owner.
 */
package com.dorleto.view.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActHistoryViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
