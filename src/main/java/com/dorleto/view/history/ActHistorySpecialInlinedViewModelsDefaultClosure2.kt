package com.dorleto.view.history

import androidx.lifecycle.ViewModelStoreOwner

class ActHistorySpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
