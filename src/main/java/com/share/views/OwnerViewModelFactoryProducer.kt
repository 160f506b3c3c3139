/*
 * Picks the ViewModel factory for a lazily resolved owner, using the fragment's factory if the
 * owner has no default.
 */
package com.share.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, on the first call.
        val owner = ownerDelegate.value
        // Owners that only implement ViewModelStoreOwner take the else branch.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owner has no default factory: fall back to the fragment's own
            fragment.defaultViewModelProviderFactory
        }
    }
}
