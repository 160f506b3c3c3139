/*
 * Holds a shared success marker and a title-case extension that lowercases text, then capitalises
 * each space-separated word.
 */
package com.pribeza.earn.utils

object StringUtils {

    const val SUCCESS: String = "SUCCESS"

    fun String.toTitleCase(): String {
        return this.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        }
    }


}
