/*
 * Callbacks a host screen provides so the fragment can leave the screen or restart.
 */
package com.pay.password.ui.bind

interface SetPayPasswordActionListener {

    fun navigateBackToView()

    fun navigateToSetPayPw()
}
