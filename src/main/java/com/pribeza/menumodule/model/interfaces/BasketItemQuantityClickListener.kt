/*
 * Basket row callbacks for a new quantity at a list position, or a checkbox toggle on a Food.
 */
package com.pribeza.menumodule.model.interfaces

import com.pribeza.menumodule.model.data.Food

interface BasketItemQuantityClickListener {
    fun onClickItem(position: Int, itemQuantity: Int, food: Food)
    fun onCheckItem(checked: Boolean, food: Food)

}
