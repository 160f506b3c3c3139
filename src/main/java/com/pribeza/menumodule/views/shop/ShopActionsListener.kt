/*
 * Callbacks a shop screen implements on top of BaseActionsListener: showing a food's bottom sheet,
 * moving between screens, starting payment for an order and asking for a table name.
 */
package com.pribeza.menumodule.views.shop

import com.pribeza.menumodule.model.data.FoodDetail
import com.pribeza.menumodule.model.interfaces.BaseActionsListener

interface ShopActionsListener : BaseActionsListener {
    fun showBottomSheet(foodDetail: FoodDetail)
    fun navigateToFoodList()
    fun navigateToShop()
    fun navigateToFoodDetail()
    fun navigateToShopDetails()
    fun navigateToCheckout()
    fun navigateToCart()
    fun navigateToPayment(orderId: Int, orderNumber: String, totalPrice: Double)
    fun requestTableName()
}
