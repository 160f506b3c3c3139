/*
 * Groups unrelated UI helpers: a double-click guard backed by shared mutable state, bounds-checked
 * list swapping, card-number spacing, a Glide image-loading extension and a locale language check.
 */
package com.pribeza.card.util

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.Collections
import java.util.Locale

object Utils {
    /**
     * A plain var shared by every caller, so a click anywhere blocks fast clicks everywhere for
     * one second.
     */
    var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // lastClickTime moves only on accepted clicks. Clicks at 0, 600 and 1100 ms give false,
        // true and false, because 1100 ms is measured from the click at 0. A zero or negative gap
        // counts as not fast.
        if (time - lastClickTime > 0 && time - lastClickTime < 1000) {
            return true
        }
        lastClickTime = time
        return false
    }

    fun swapIndexes(index1: Int, index2: Int, list: List<*>) {
        // Check for valid index values
        if (index1 >= 0 && index1 < list.size && index2 >= 0 && index2 < list.size) {
            Collections.swap(list, index1, index2)
        } else {
            println("Error: Invalid indices for swapping.")
        }
    }

    fun formatCardNumber(cardNumber: String): String {
        if (cardNumber.length >= 16) {
            val formattedNumber = StringBuilder()
            for (i in cardNumber.indices) {
                // A space goes before every fourth character, so "1234567812345678" becomes "1234
                // 5678 1234 5678". Strings shorter than 16 are returned unchanged.
                if (i > 0 && i % 4 == 0) {
                    formattedNumber.append(" ")
                }
                formattedNumber.append(cardNumber[i])
            }
            return formattedNumber.toString()
        }
        return cardNumber
    }

    fun ImageView.loadImage(
        url: String?,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null
    ) {
        // ALL caches both the original download and the resized result on disk.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(this)
    }

    fun isChinese(): Boolean {
        // isO3Language returns a three-letter code, which is matched here by substring.
        val country: String = Locale.getDefault().isO3Language
        if (country.contains("zh")) {
            return true
        }
        return false
    }

}
