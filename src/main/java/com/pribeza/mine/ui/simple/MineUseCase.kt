/*
 * Gives view-layer code one entry point to the staking data by forwarding every request to a
 * MineRepository and exposing that repository's LiveData unchanged. No method checks or transforms
 * its arguments. All behaviour, such as the fixed page size or the status keys posted to errors,
 * therefore comes from the repository.
 */
package com.pribeza.mine.ui.simple

import androidx.lifecycle.LiveData

import com.pribeza.mine.dto.simple.AssetInfoDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.dto.simple.EarnListDTO
import com.pribeza.mine.dto.simple.EarnPlanDetailsDTO
import com.pribeza.mine.dto.simple.OrderDTO
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.dto.simple.RedeemSuccessDTO
import com.pribeza.mine.dto.simple.StakeSuccessDTO

import org.json.JSONException

class MineUseCase(private val repository: MineRepository) {
    /**
     * LiveData properties for data observation
     */
    val earnList: LiveData<List<EarnListDTO>> get() = repository.earnList
    /**
     * Each getter returns the repository's own LiveData object, so every use case sharing one
     * repository observes the same values and status keys.
     */
    val assetList: LiveData<List<EarnListDTO>> get() = repository.assetList
    val details: LiveData<EarnPlanDetailsDTO> get() = repository.details
    val orders: LiveData<BasePageable<OrderDTO>> get() = repository.orders
    val stake: LiveData<StakeSuccessDTO> get() = repository.stake
    val redeem: LiveData<RedeemSuccessDTO> get() = repository.redeem
    val info: LiveData<AssetInfoDTO> get() = repository.info
    val plans: LiveData<List<PlanDTO>> get() = repository.plans
    val errors: LiveData<String> get() = repository.errors

    /**
     * Business logic methods that delegate to the repository
     */
    fun getData(name: String?, maturityType: String?) {
        repository.getData(name, maturityType)
    }

    fun getAssetList_2() {
        repository.getAssetList_2()
    }

    fun getDetails(id: Long) {
        repository.getDetails(id)
    }

    fun getOrders(
        maturityType: String,
        timeFrom: Long,
        timeTo: Long,
        page: Int,
        transactionType: String?
    ) {
        repository.getOrders(maturityType, timeFrom, timeTo, page, transactionType)
    }

    fun stake(amount: Double, id: Long) {
        repository.stake(amount, id)
    }

    fun stakeMore(amount: Double, id: String) {
        repository.stakeMore(amount, id)
    }

    /**
     * Mirrors the repository's declaration; the exception comes from building the JSON body there
     * when the amount is NaN or infinite.
     */
    @Throws(JSONException::class)
    fun redeem(amount: Double, id: String) {
        repository.redeem(amount, id)
    }

    fun getAssetInfo(orderNumber: String) {
        repository.getAssetInfo(orderNumber)
    }

    fun getPlans(id: String) {
        repository.getPlans(id)
    }

    /**
     * clearValues resets errors to "empty" and clearStake posts null to stake, both through the
     * repository.
     */
    fun clearValues() {
        repository.clearValues()
    }

    fun clearStake() {
        repository.clearStake()
    }
}
