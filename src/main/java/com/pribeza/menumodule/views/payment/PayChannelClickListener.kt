/*
 * Callback the payment method list uses to report which pay channel was tapped.
 */
package com.pribeza.menumodule.views.payment

import com.pribeza.menumodule.model.data.PayChannel

interface PayChannelClickListener {
    fun onClickPayChannel(paychannel: PayChannel)
}
