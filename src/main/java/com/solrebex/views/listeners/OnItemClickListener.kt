/*
 * Callback that reports which list position the user clicked.
 */
package com.solrebex.views.listeners

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
