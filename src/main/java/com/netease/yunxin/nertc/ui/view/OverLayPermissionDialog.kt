/*
 * Shows a centred dialog that explains the overlay (floating window) permission and passes taps on
 * its confirm button to a listener from the caller. The layout is inflated once, when the dialog
 * is constructed. onCreate sizes the window. Each show fills the text again, so it matches the
 * current permission state.
 */
package com.netease.yunxin.nertc.ui.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.yunxin.nertc.ui.R
import com.netease.yunxin.nertc.ui.floating.FloatingPermission
import com.netease.yunxin.nertc.ui.utils.dip2Px

class OverLayPermissionDialog(
    activity: Activity,
    private val clickListener: View.OnClickListener
) :Dialog(activity,R.style.BottomDialogTheme){

    /**
     * The view is inflated with no parent and reused on every show, so renderRootView only sets
     * the text and listener again.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(contentLayoutId(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if(window != null) {
            // 20 dp of padding on each side keeps the full-width window away from the screen
            // edges.
            window.decorView.setPadding(20.dip2Px(context), 0, 20.dip2Px(context), 0)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        setContentView(rootView)
        // Touching outside does not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * dialog 布局id
     */
    private fun contentLayoutId(): Int {
        return  R.layout.view_overlay_permission_tip_dialog
    }

    private fun renderRootView(rootView: View?) {
        if (rootView == null) {
            return
        }
        val tvOk: View = rootView.findViewById(R.id.tv_tip_ok)
        val tvContent: TextView = rootView.findViewById(R.id.tv_tip_content)

        // 根据是否已有悬浮窗权限显示不同的提示文案
        if(!FloatingPermission.isFloatPermissionValid(context)) {
            tvContent.text = context.getString(R.string.ui_dialog_overlay_permission_content)
        } else {
            tvContent.text = context.getString(R.string.ui_dialog_overlay_permission_content_background)
        }
        // The dialog does not dismiss itself, so the listener must call dismiss if it should
        // close.
        tvOk.setOnClickListener { view ->
            clickListener.onClick(view)
        }

    }

    override fun show() {
        if (isShowing) {
            return
        }
        // Filled before super.show so the text reflects the permission state at this call.
        renderRootView(rootView)
        try {
            // Any Throwable is printed and not rethrown.
            super.show()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun dismiss() {
        if (!isShowing) {
            return
        }
        try {
            super.dismiss()
        } catch (ignored: Throwable) {
        }
    }



}
