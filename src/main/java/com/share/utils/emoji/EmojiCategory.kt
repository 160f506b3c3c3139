/*
 * Holds one category's tab icon, its emoji strings and a selection flag.
 */
package com.share.utils.emoji

data class EmojiCategory(
    val category: EmojiData.Category,
    val icon: String,
    val emojis: List<String>,
    var isSelected: Boolean = false
)
