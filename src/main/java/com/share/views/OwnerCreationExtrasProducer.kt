/*
 * Picks CreationExtras for a ViewModel: a caller producer wins, otherwise the owner's defaults are
 * used.
 */
package com.share.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Owners lacking HasDefaultViewModelProviderFactory get CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            // The owner is resolved on the first call, not at construction.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
