/*
 * Forwards edge-to-edge and progress calls to the host activity when it is a BaseActivity;
 * otherwise, including while detached, they do nothing.
 */
package com.pribeza.earn.base

import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    fun applyEdgeToEdge(topBar: View?, fullView: View?) {
        activity.let {
            if (it is BaseActivity) {
                it.applyEdgeToEdge(topBar, fullView)
            }
        }
    }



    fun startProgress() {
        activity.let { (it as? BaseActivity)?.startProgress() }
    }

    fun dismissProgress() {
        activity.let { (it as? BaseActivity)?.dismissProgress() }
    }



}
