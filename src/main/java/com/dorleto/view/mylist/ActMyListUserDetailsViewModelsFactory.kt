/*
 * Picks the ViewModelProvider.Factory for a ViewModel. Reading ownerDelegate.value always resolves
 * the lazy owner. When that owner is a HasDefaultViewModelProviderFactory, its default factory
 * wins; otherwise the held fragment's defaultViewModelProviderFactory is used.
 */
package com.dorleto.view.mylist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Uses the owner's default factory, or the fragment's when the owner has none.
public class ActMyListUserDetailsViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (factory != null) factory else this.fragment.defaultViewModelProviderFactory
    }
}
