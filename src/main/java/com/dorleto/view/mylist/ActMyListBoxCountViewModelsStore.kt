/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first looked up at the
 * first invoke.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ActMyListBoxCountViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
