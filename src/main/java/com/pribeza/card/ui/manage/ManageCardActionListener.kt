/*
 * Callbacks that manage-card fragments use to control their hosting activity.
 */
package com.pribeza.card.ui.manage

import androidx.fragment.app.Fragment

interface ManageCardActionListener {
    fun navigate(fragment: Fragment)
    fun startProgressIndicator()
    fun stopProgressIndicator()
    fun navigateToCardHome()
}
