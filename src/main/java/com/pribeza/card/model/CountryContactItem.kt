/*
 * Pairs a name and optional Country with an Int type; nothing checks type against the constants.
 */
package com.pribeza.card.model

data class CountryContactItem constructor(val name: String, val dataBean: Country?, val type: Int) {
    companion object {
        const val ITEM_TYPE_CHARACTER = 0 // 首字母类型
        const val ITEM_TYPE_CONTACT = 1 //国家类型
    }

}
