/*
 * Menu callbacks for a tapped category position, for opening a Food, or for adding one. Either
 * Food may be null.
 */
package com.pribeza.menumodule.model.interfaces

import com.pribeza.menumodule.model.data.Food

interface FoodClickListener {
    fun onClickCategory(position: Int)

    fun onClickFood(food: Food?)

    fun onClickAdd(food: Food?)
}
