/*
 * Reports an indulgence pick by position, with its food count and flavour id.
 */
package com.pribeza.menumodule.model.interfaces

interface IndulgenceClickListener {
    fun onClickIndulgence(position: Int, foodCount: Int, flavorId: Int)
}
