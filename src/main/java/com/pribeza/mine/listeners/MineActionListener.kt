package com.pribeza.mine.listeners

import androidx.fragment.app.Fragment

/**
 * 页面交互
 */
interface MineActionListener {
    /**
     * 跳转到指定页面
     */
    fun jump(fragment: Fragment)

    /**
     * 页面跳转不添加fragment栈顶
     */
    fun jumpWithoutStack(fragment: Fragment)

    /**
     * 返回上个页面
     */
    fun back()

    /**
     * 清空fragment栈顶中所有的Fragment
     */
    fun clearStack()

}
