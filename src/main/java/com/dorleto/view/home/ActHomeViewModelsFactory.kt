/*
 * Picks the view model factory: the owner's default factory when the owner provides one, otherwise
 * the given fragment's default factory.
 */
package com.dorleto.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ActHomeViewModelsFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on first use.
        val hasCustomOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return hasCustomOwner?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
