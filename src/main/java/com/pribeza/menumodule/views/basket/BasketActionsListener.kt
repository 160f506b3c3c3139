/*
 * Basket screen navigation callbacks keyed by shop id, plus a basket count update.
 */
package com.pribeza.menumodule.views.basket

interface BasketActionsListener {

    fun navigateToCartFragment(shopId:Int)

    fun navigateToPastOrders()

    fun onBasketClick(shopId: Int)

    fun changeBasketCount(count: Int)

}
