/*
 * Holds a nullable category label with a selection flag that starts out false.
 */
package com.pribeza.menumodule.model.data

data class FoodCategory(

    var category: String? = null,

    var isSelected: Boolean = false,

)
