/*
 * Forwards each call to the wrapped producer, with no caching, so every invoke may yield a new
 * owner.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.ViewModelStoreOwner

public class ActMyListBoxCountViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
