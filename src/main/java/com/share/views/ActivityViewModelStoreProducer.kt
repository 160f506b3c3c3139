/*
 * Yields the hosting activity's ViewModelStore on each call, and requireActivity throws if the
 * fragment is detached.
 */
package com.share.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
