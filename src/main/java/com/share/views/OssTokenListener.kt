/*
 * Logs a debug message on onNext and does nothing more.
 */
package com.share.views

import android.util.Log
import com.share.listeners.NextListener

class OssTokenListener : NextListener {
        override fun onNext() {
            Log.d("CreatePostFragment", "OSS token refreshed successfully")
        }
    }
