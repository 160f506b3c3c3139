/*
 * Gives the ViewModelStore of a lazily resolved owner, and the owner is first resolved when invoke
 * runs.
 */
package com.share.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
