/*
 * A producer that always returns the fragment it was built with.
 */
package com.share.views

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
