/*
 * Holds small view, locale and click helpers, plus two converters that build a RoomSearchRequest
 * from ADULT and CHILD counts and child ages as strings. The one piece of shared state is the last
 * accepted click time, so every caller in the process shares a single double-click window. The
 * untyped converter reads the same three fields by reflection.
 */
package com.solrebex.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.solrebex.dto.RoomSearchRequest
import com.solrebex.dto.RoomSelectionData

object Utils {

    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime

        // A gap of 1 to 999 ms is rejected and does not move lastClickTime, so the window counts
        // from the last accepted click; e.g. clicks at 1000, 1600 and 2200 ms give false, true,
        // false. A zero or negative gap is accepted.
        if (timeDiff in 1..999) {
            return true
        }

        lastClickTime = currentTime
        return false
    }

    fun isEnglishLocale(context: Context): Boolean {
        val currentLocale = context.resources.configuration.locales[0]
        return currentLocale.language == "en"
    }

    /**
     * The suffix is added only for English and counts other than 1; e.g. 0 or 2 with "s" gives
     * "s", while other languages never get it.
     */
    fun pluralSuffix(context: Context, count: Int, suffix: String): String =
        if (isEnglishLocale(context) && count != 1) suffix else ""

    fun getColorDrawable(context: Context, colorResourceId: Int): Drawable {
        val color = ContextCompat.getColor(context, colorResourceId)
        return ColorDrawable(color)
    }

    fun applyStatusBarTopMargin(target: View) = with(target) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The cast throws unless the view's layout params support margins, and the inset
            // replaces the top margin rather than adding to it.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topInset
            view.layoutParams = layoutParams
            insets
        }
        // This asks for a fresh inset pass so the listener also runs when insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(this)
    }

    fun showIf(target: View, condition: Boolean) = with(target) {
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    fun invisibleIf(target: View, condition: Boolean) = with(target) {
        visibility = if (condition) View.INVISIBLE else View.VISIBLE
    }

    fun RoomSelectionData.toRoomSearchRequest(): RoomSearchRequest {
        return RoomSearchRequest(
            mapOf(
                "ADULT" to adultsCount,
                "CHILD" to childrenCount
            ),
            childAges.map { it.toString() }
        )
    }

    fun Any.toRoomSearchRequest(): RoomSearchRequest? {
        // A missing field or a wrong type throws inside runCatching and yields null, while a null
        // childAges becomes an empty list.
        return runCatching {
            val adults = getField<Number>("adultsCount").toInt()
            val children = getField<Number>("childrenCount").toInt()
            val ages = getField<List<Number>?>("childAges")?.map { it.toInt().toString() } ?: emptyList()

            RoomSearchRequest(
                mapOf("ADULT" to adults, "CHILD" to children),
                ages
            )
        }.getOrNull()
    }

    // Reads a declared field via reflection, bypassing access checks
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.getField(name: String): T {
        // getDeclaredField searches only the runtime class itself, so fields declared in a
        // superclass are not found.
        val f = this::class.java.getDeclaredField(name).apply { isAccessible = true }
        return f.get(this) as T
    }
}
