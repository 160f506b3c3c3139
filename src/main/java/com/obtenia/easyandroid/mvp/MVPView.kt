package com.obtenia.easyandroid.mvp

import android.app.Activity

/**
 * A view a MVPPresenter attaches to; hostActivity is the screen that shows it.
 */
interface MVPView {
    val hostActivity: Activity
}
