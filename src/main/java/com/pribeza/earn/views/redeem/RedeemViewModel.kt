/*
 * Holds one RedeemRepository and re-exposes its three LiveData streams. Each method only forwards
 * to it, so outcomes arrive through those streams rather than as return values.
 */
package com.pribeza.earn.views.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.earn.dto.AssetInfoDTO
import com.pribeza.earn.dto.RedeemSuccessDTO

class RedeemViewModel : ViewModel() {

    /**
     * Lives as long as the ViewModel, so pending results survive configuration changes.
     */
    val repository = RedeemRepository()

    val errors: LiveData<String> = repository.errors
    val redeem: LiveData<RedeemSuccessDTO> = repository.redeem
    val info: LiveData<AssetInfoDTO> = repository.info


    fun redeem(amount: Double, id: String) {
        repository.redeem(amount, id)
    }

    fun clearValues() {
        repository.clearValues()
    }

    fun getAssetInfo(orderNumber: String) {
        repository.getAssetInfo(orderNumber)
    }

}
