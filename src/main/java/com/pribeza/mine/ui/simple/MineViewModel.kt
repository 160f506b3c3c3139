/*
 * Gives the screen one owner for the mine data: loads are forwarded to MineUseCase, and their
 * results come back through the use case's LiveData, which this class exposes under the same
 * names. The currency the user picked is held in selectedCurrency, and its plan list carries the
 * plan selection in each plan's isSelected flag. Totals are computed here from whatever asset list
 * has been delivered so far, so they stay zero until getAssetList_2 has produced a value.
 */
package com.pribeza.mine.ui.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.mine.dto.simple.AssetInfoDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.dto.simple.EarnListDTO
import com.pribeza.mine.dto.simple.EarnPlanDetailsDTO
import com.pribeza.mine.dto.simple.FilterWrapper
import com.pribeza.mine.dto.simple.OrderDTO
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.dto.simple.RedeemSuccessDTO
import com.pribeza.mine.dto.simple.StakeSuccessDTO
import org.json.JSONException
import java.math.BigDecimal

class MineViewModel : ViewModel() {
    /**
     * One repository per ViewModel, handed only to the use case, which does all loading through
     * it.
     */
    private val repository = MineRepository()
    private val useCase = MineUseCase(repository)
    /**
     * Set from outside; while it is null, every selection helper below does nothing and
     * selectedPlan is null.
     */
    var selectedCurrency: EarnListDTO? = null

    /**
     * Each getter reads the use case's field on every access, so observers must call the matching
     * load method before a value arrives.
     */
    val earnList: LiveData<List<EarnListDTO>> get() = useCase.earnList
    val assetList: LiveData<List<EarnListDTO>> get() = useCase.assetList
    val details: LiveData<EarnPlanDetailsDTO> get() = useCase.details
    val orders: LiveData<BasePageable<OrderDTO>> get() = useCase.orders
    val stake: LiveData<StakeSuccessDTO> get() = useCase.stake
    val redeem: LiveData<RedeemSuccessDTO> get() = useCase.redeem
    val info: LiveData<AssetInfoDTO> get() = useCase.info
    val plans: LiveData<List<PlanDTO>> get() = useCase.plans
    val errors: LiveData<String> get() = useCase.errors

    fun getData(name: String?, maturityType: String?) = useCase.getData(name, maturityType)
    fun getAssetList_2() = useCase.getAssetList_2()
    fun getDetails(id: Long) = useCase.getDetails(id)
    fun getOrders(maturityType: String, timeFrom: Long, timeTo: Long, page: Int, transactionType: String?) = useCase.getOrders(maturityType, timeFrom, timeTo, page, transactionType)
    fun stake(amount: Double, id: Long) = useCase.stake(amount, id)
    fun stakeMore(amount: Double, id: String) = useCase.stakeMore(amount, id)
    @Throws(JSONException::class)
    fun redeem(amount: Double, id: String) = useCase.redeem(amount, id)
    fun getAssetInfo(orderNumber: String) = useCase.getAssetInfo(orderNumber)
    fun getPlans(id: String) = useCase.getPlans(id)
    fun clearValues() = useCase.clearValues()
    fun clearStake() = useCase.clearStake()

    /**
     * Codes are trimmed, blanks are dropped, and duplicates keep their first position; the result
     * is empty before any asset list has loaded.
     */
    fun getCurrencyCodes(): MutableList<String> =
        assetList.value?.map { it.code.trim() }?.filter { it.isNotEmpty() }?.distinct()?.toMutableList() ?: mutableListOf()

    /**
     * Yields the first flagged plan, so if several are flagged the earlier one wins.
     */
    val selectedPlan: PlanDTO? get() = selectedCurrency?.planList?.find { it.isSelected }

    /**
     * Flattens the interest entries of every plan in plan order, keeping duplicates.
     */
    fun getNestedPlanList(): List<PlanDTO> {
        val plans = selectedCurrency?.planList ?: return emptyList()
        val nestedPlans = mutableListOf<PlanDTO>()
        plans.forEach { plan ->
            plan.earnPlanInterestResDTOList.forEach { nestedPlans.add(it) }
        }
        return nestedPlans
    }

    fun selectFirstPlan() {
        val plans = selectedCurrency?.planList ?: return
        if (plans.isEmpty()) return
        // Clearing first leaves the first plan as the only selected one.
        plans.forEach { it.isSelected = false }
        plans[0].isSelected = true
    }

    /**
     * Every plan whose id matches becomes selected, so duplicate ids select several plans.
     */
    fun setSelectedPlan(id: Long) {
        selectedCurrency?.planList?.forEach { it.isSelected = (it.id == id) }
    }

    fun setSelectedPlan(id: Long, orderNumber: String) {
        // Both id and orderNumber must match; a plan with the right id but another order number is
        // deselected.
        selectedCurrency?.planList?.forEach { it.isSelected = (it.id == id) && (it.orderNumber == orderNumber) }
    }

    // Non-USDT amounts are converted with the filter's rate for their code; the USDT amount is added as is.
    fun getTotalBalance(currencyFilter: FilterWrapper?): BigDecimal {
        val earnedList = assetList.value ?: emptyList()
        val filter = currencyFilter?.currencies ?: emptyList()
        if (earnedList.isEmpty()) return BigDecimal.ZERO
        val excludedCodes = filter.associateBy { it.code.uppercase() }
        var currencySum = BigDecimal.ZERO
        var usdtBalance = BigDecimal.ZERO
        earnedList.forEach { asset ->
            if (asset.code != "USDT") {
                // Codes absent from the filter use rate 0.0 and add nothing; for example, amount 2
                // at rate 1.5 adds 3, plus a USDT amount of 10 gives 13. Going through toString
                // keeps the printed decimal value instead of the binary expansion of the double.
                currencySum += BigDecimal(asset.amount.toString()).multiply(BigDecimal((excludedCodes[asset.code.uppercase()]?.rate ?: 0.0).toString()))
            } else usdtBalance += BigDecimal(asset.amount.toString())
        }
        return currencySum + usdtBalance
    }

    /**
     * Same conversion as getTotalBalance, applied to each plan's interestAmount, so an asset with
     * no plans adds nothing.
     */
    fun getTotalInterestAccumulated(currencyFilter: FilterWrapper?): BigDecimal {
        val earnedList = assetList.value ?: emptyList()
        val filter = currencyFilter?.currencies ?: emptyList()
        if (earnedList.isEmpty()) return BigDecimal.ZERO
        val excludedCodes = filter.associateBy { it.code.uppercase() }
        var currencySum = BigDecimal.ZERO
        var usdtBalance = BigDecimal.ZERO
        earnedList.forEach { asset ->
            asset.planList.forEach { plan ->
                if (asset.code != "USDT") {
                    currencySum += BigDecimal(plan.interestAmount.toString()).multiply(BigDecimal((excludedCodes[asset.code.uppercase()]?.rate ?: 0.0).toString()))
                } else usdtBalance += BigDecimal(plan.interestAmount.toString())
            }
        }
        return currencySum + usdtBalance
    }
}
