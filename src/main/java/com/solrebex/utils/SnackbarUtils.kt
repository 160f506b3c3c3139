/*
 * Shows a long Snackbar with an undo action, a white background and theme-colored text and action
 * label, then decides on dismissal whether the commit callback runs, so only one of onUndo or
 * onCommit fires for each Snackbar.
 */
package com.solrebex.utils

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.solrebex.R

object SnackbarUtils {
    /**
     * 显示 Snackbar并增加撤销功能
     *
     */
    fun showWithUndo(
        anchorView: View,
        message: String,
        onUndo: () -> Unit,
        onCommit: () -> Unit // 如果没点撤销就走这里
    ) {
        // 添加操作按钮--撤销
        val snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG)
            .setAction(anchorView.context.getString(R.string.undo)) {
                onUndo()
            }

        // ✅ 设置背景为白色
        snackbar.setBackgroundTint(Color.WHITE)
        val colorTheme =
            ContextCompat.getColor(anchorView.context, R.color.theme_color)
        // ✅ 设置文字颜色为主题色
        snackbar.setTextColor(colorTheme) // 主体文字
        snackbar.setActionTextColor(colorTheme) // 操作按钮文字（如 Undo）

        // ✅ 关键点：通过 Callback 判断是否被消失了
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Timeout, swipe, being replaced by another Snackbar or a manual dismiss all reach
                // onCommit; only the undo tap, which dismisses with DISMISS_EVENT_ACTION after
                // onUndo ran, skips it.
                if (event != DISMISS_EVENT_ACTION) {
                    // 只有不是点了撤销才执行提交
                    onCommit()
                }
            }
        })
        // The callback is registered before show(), so every dismissal, however early, goes
        // through the undo-or-commit decision.
        snackbar.show()
    }
}
