/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner is a
 * HasDefaultViewModelProviderFactory, otherwise the fragment's. Reading owner forces the Lazy on
 * every call.
 */
package com.dorleto.view.mylist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ActMyListHistoryViewModelsFactory(
    private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner by ownerDelegate
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory)
    }
}
