/*
 * Builds the CreationExtras for a ViewModel from up to three sources in order: the producer's
 * extras when a producer was given, then the owner's default creation extras when the owner is a
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. The owner Lazy is only
 * read once no producer is present.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Supplies creation extras, falling back to the owner's defaults or empty extras.
public class ActMyListDeviceScanViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    public override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
