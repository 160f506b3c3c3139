/*
 * Callback reporting which add-on the user tapped, by list position.
 */
package com.pribeza.menumodule.model.interfaces

interface CustomizeClickListener {
    fun onClickAddOn(position: Int)

}
