/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first looked up at the
 * first invoke.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActMyListUserDetailsViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
