/*
 * A small centred modal dialog that shows a progress layout with an optional message line. Back
 * presses and outside touches do not close it, so the code that shows it must also dismiss it.
 */
package com.pribeza.mine.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.pribeza.mine.R
import com.pribeza.mine.databinding.DialogProgressBinding

class ProgressDialog(context: Context) : Dialog(context, R.style.progress_dialog) {
    private val binding: DialogProgressBinding = DialogProgressBinding.inflate(layoutInflater)
    
    init {
        setContentView(binding.root)
        setCancelable(false)  // 默认不可手动取消
        setCanceledOnTouchOutside(false)  // 点击外部不取消
        
        window?.apply {
            // 设置悬浮窗属性
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 居中显示
            setGravity(Gravity.CENTER)
            
            attributes.dimAmount = 0.1f  // 背景遮罩透明度
        }
    }
    
    fun setMessage(message: String?) {
        // A null or empty message hides the text view completely, so no blank line takes space; a
        // later non-empty message shows it again.
        if (message.isNullOrEmpty()) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = message
            binding.tvMessage.visibility = View.VISIBLE
        }
    }
}
