package com.pribeza.mine.base

import androidx.fragment.app.Fragment

/**
 * These calls do nothing when the fragment is detached or its host is not a BaseActivity.
 */
open class BaseFragment : Fragment() {
    /**
     * 显示进度对话框
     * show progress bar
     */
    fun startProgress(msg: String) {
        (activity as? BaseActivity)?.startProgressIndicator(msg)
    }

    /**
     * 关闭进度对话框
     * close progress bar
     */
    fun dismissProgress() {
        (activity as? BaseActivity)?.dismissProgress()
    }
    /**
     * 停止进度对话框
     * close progress bar
     */
    fun stopProgress() {
        (activity as? BaseActivity)?.stopProgressIndicator()
    }
}
