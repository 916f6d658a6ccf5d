/*
 * Wraps an owner-producing function and calls it anew on each invoke, without caching the result.
 */
package com.dorleto.view.home

import androidx.lifecycle.ViewModelStoreOwner

class ActHomeViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
