/*
 * Groups small UI helpers: a click debounce, English locale and plural checks, color drawables,
 * and View extensions for status bar margins, visibility and keyboard detection. The debounce
 * keeps the last accepted click time in object-wide state. The extensions are members of the
 * object, so callers need an import or with(Utils) to use them. Both inset helpers replace the
 * view's single insets listener, so using both on one view leaves only the later one active.
 */
package com.share.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 防抖等通用工具类
 */
object Utils {
    /**
     * This field is shared by all callers, so one accepted click anywhere blocks clicks elsewhere
     * for a second.
     */
    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // For example, with the last accepted click at 1000 and now 1500, the gap of 500 returns
        // true without updating the time. A zero or negative gap is accepted.
        if (1 <= timeD && timeD < 1000) {
            return true
        }
        lastClickTime = time

        return false;
    }

    /**
     * 判断地区是否为英文
     */
    fun isEnglishLocale(context: Context): Boolean {
        val config = context.resources.configuration
        // Only the first locale in the list is checked.
        return config.locales[0].language == "en"
    }

    /**
     * 判断复数后缀
     */
    fun pluralSuffix(context: Context, count: Int, suffix: String): String {
        // For example, count 2 with "s" in English gives "s", while count 1 or a non-English
        // locale gives "".
        return if (isEnglishLocale(context) && count != 1) suffix else ""
    }

    /**
     * 从颜色文件获取颜色Drawable
     */
    fun getColorDrawable(context: Context, colorResourceId: Int): Drawable {
        val color = ContextCompat.getColor(context, colorResourceId)
        return ColorDrawable(color)
    }

    /**
     * 修改View的顶部外边距
     */
    fun View.applyStatusBarTopMargin() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // This cast throws if the parent does not provide margin layout params.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            v.layoutParams = params
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // 立即请求应用 insets
        ViewCompat.requestApplyInsets(this)
    }

    /**
     * 根据条件展示或隐藏控件，不占用位置
     * condition - true（展示），false（隐藏）
     */
    fun View.showIf(condition: Boolean) {
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    /**
     * 根据条件展示或隐藏控件，占用位置
     * condition - true（隐藏），false（展示）
     */
    fun View.invisibleIf(condition: Boolean) {
        visibility = if (condition) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 监听键盘的展开和收起
     */
    fun View.onKeyboardVisibilityChanged(onChanged: (Boolean) -> Unit) {
        // The listener captures this flag, so it persists across inset dispatches for this view.
        // Because it starts false, a keyboard already open reports true on the first dispatch.
        var isKeyboardVisible = false

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (isVisible != isKeyboardVisible) {
                isKeyboardVisible = isVisible
                onChanged(isKeyboardVisible)
            }
            // This defers to the view's default inset handling and returns its result.
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }
}
