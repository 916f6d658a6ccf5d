/*
 * Forwards each call to the wrapped producer, with no caching, so every invoke may yield a new
 * owner.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.ViewModelStoreOwner

class ActMyListUserDetailsViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
