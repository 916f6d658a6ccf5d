/*
 * Calls the wrapped producer on every invoke; the Lazy in ActHistory caches the result, so it runs
 * only once there.
 */
package com.dorleto.view.history

import androidx.lifecycle.ViewModelStoreOwner

class ActHistoryViewModelsOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
