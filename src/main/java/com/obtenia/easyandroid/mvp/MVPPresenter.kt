/*
 * Holds a nullable MVPView so a presenter can be bound to and unbound from its screen, and offers
 * empty open lifecycle hooks that subclasses override as needed. attach and detach swap the single
 * view field that getView, isViewAttached and getActivity all read, so those calls reflect
 * whatever was last attached.
 */
package com.obtenia.easyandroid.mvp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class MVPPresenter<T : MVPView>(
    private var view: T?
) {

    /**
     * 绑定view
     *
     * @param view
     */
    fun attach(view: T) {
        this.view = view
    }

    /**
     * 解除绑定
     */
    fun detach() {
        view = null
    }

    fun getView(): T {
        return view as T
    }

    /**
     * 判断是否与View建立了联系
     */
    fun isViewAttached(): Boolean {
        return view != null
    }

    /**
     * 获取上下文
     * @return 宿主Activity，未绑定View时抛出异常
     */
    fun getActivity(): Activity {
        // Throws a RuntimeException once detach has cleared the view, or when the presenter was
        // built with a null view and never attached.
        return view?.hostActivity ?: throw RuntimeException("Could not call getActivity if the View is not attached")
    }

    /********************************* 生命周期 ********************************************/
    open fun onCreate(bundle: Bundle?){}
    open fun onRestoreInstanceState(savedInstanceState: Bundle?){}
    open fun onStart(){}
    open fun onResume(){}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}
    open fun onPause(){}
    open fun onStop(){}
    open fun onRestart(){}
    open fun onSaveInstanceState(outState: Bundle?){}
    open fun onDestroy(){}
}
