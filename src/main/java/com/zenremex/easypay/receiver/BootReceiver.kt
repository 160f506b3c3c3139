/*
 * Registers the device for push delivery and readies incoming-call signaling after a boot
 * broadcast, without the user opening the app. onReceive matches the boot actions, calls goAsync,
 * requests the Firebase messaging token and posts the CallKit start to the main looper. The
 * CallKit start then checks for a logged-in user, starts CallKit, waits, picks a cached or newly
 * fetched NIM token and logs in with it. The same PendingResult goes through every step, and each
 * way the chain can end calls finish on it.
 */
package com.zenremex.easypay.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenremex.easypay.base.MyApplication
import com.zenremex.easypay.config.AppConfig
import com.zenremex.easypay.fcm.FCMUtils
import com.zenremex.easypay.im.utils.SpUtil
import com.zenremex.easypay.utils.LoginUserUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.pribeza.callkit.CallKitManager
import com.pribeza.callkit.StatusCallback

class BootReceiver : BroadcastReceiver() {
    
    companion object {
        private const val TAG = "BootReceiver"
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
        // Returning here happens before goAsync, so there is no pending result left to finish.
        if (context == null || intent == null || intent.action == null) {
            Log.w(TAG, "Received null context or intent")
            return
        }

        val action = intent.action
        Log.d(TAG, "Received boot action: $action")
        
        when (action) {
            // These three actions share one path. Any other action falls through the when without
            // calling goAsync, so nothing is held open.
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON" -> {
                // Use goAsync() to allow longer execution time
                val pendingResult = goAsync()
                
                Log.i(TAG, "\uD83D\uDE80 Boot completed - starting FCM and CallKit initialization")

                // STEP 1: Get and send FCM token
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        // The token request runs apart from the CallKit chain and never touches
                        // pendingResult, so this listener may fire before or after the receiver
                        // finishes.
                        FCMUtils.sendFCMToken(task.result)
                    } else {
                        Log.w(TAG, "\u26A0\uFE0F FCM token fetch failed", task.exception)
                    }
                }

                // STEP 2: Initialize CallKit and NIM with delay
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    // From here on, every success or failure branch in the chain ends with one
                    // call to pendingResult.finish().
                    initializeCallKitForCalls(pendingResult)
                }, 100) // 100ms delay
            }
        }
    }
    
    /**
     * Initialize CallKit and NIM SDK to receive incoming calls
     */
    private fun initializeCallKitForCalls(pendingResult: PendingResult) {
        // The try only covers work done synchronously here. The block posted below runs later on
        // the main looper, outside this try.
        try {
            // Check if user is logged in
            val userCode = LoginUserUtils.getLoginUserCode()
            // With no logged-in user there is no code to build the login identity from, so the
            // chain ends at this point.
            if (userCode.isNullOrEmpty()) {
                Log.w(TAG, "\u26A0\uFE0F User not logged in - skipping CallKit initialization")
                pendingResult.finish()
                return
            }

            Log.d(TAG, "\uD83D\uDD27 Initializing CallKit for user: $userCode")
            
            // Initialize CallKit SDK
            MyApplication.initCallkit()
            
            // STEP: Wait for CallKit initialization, then login to NIM
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                // A null apiProvider after the 200 ms wait counts as a failed start. The check is
                // made once and is not retried.
                if (CallKitManager.apiProvider != null) {
                    Log.d(TAG, "\u2705 CallKit initialized - proceeding to NIM login")

                    // Get NIM token from SharedPreferences or fetch new one
                    val nimToken = SpUtil.getString("nim_token")
                    
                    // A cached token skips the network request. A freshly fetched token is saved
                    // under the same key, so later runs can reuse it.
                    if (!nimToken.isNullOrEmpty()) {
                        Log.d(TAG, "\uD83D\uDD11 Using cached NIM token")
                        loginToNIM(userCode, nimToken, pendingResult)
                    } else {
                        // Fetch new NIM token
                        Log.d(TAG, "\uD83D\uDD11 Fetching fresh NIM token")
                        CallKitManager.apiProvider?.getCloudToken(object : StatusCallback<String> {
                            override fun onSuccess(token: String) {
                                // An empty token is neither cached nor used for login.
                                if (!token.isNullOrEmpty()) {
                                    Log.d(TAG, "\u2705 NIM token received")
                                    SpUtil.putString("nim_token", token)
                                    loginToNIM(userCode, token, pendingResult)
                                } else {
                                    Log.e(TAG, "\u274C Empty NIM token")
                                    pendingResult.finish()
                                }
                            }
                            
                            override fun onError(error: String?) {
                                Log.e(TAG, "\u274C NIM token error: $error")
                                pendingResult.finish()
                            }
                            
                            // Both onError overloads end the chain in the same way.
                            override fun onError() {
                                Log.e(TAG, "\u274C Failed to fetch NIM token")
                                pendingResult.finish()
                            }
                        })
                    }
                } else {
                    Log.e(TAG, "\u274C CallKit API provider is null")
                    pendingResult.finish()
                }
            }, 200) // 200ms delay before checking CallKit
            
        } catch (e: Exception) {
            Log.e(TAG, "\u274C Error initializing CallKit", e)
            pendingResult.finish()
        }
    }
    
    /**
     * Login to NIM SDK to establish signaling channel
     * After login, wait before finishing
     */
    private fun loginToNIM(
        userCode: String,
        nimToken: String?,
        pendingResult: PendingResult
    ) {
        // The NIM identity is AppConfig.NIM_FIELD with the user code appended. For example, user
        // code 123 becomes NIM_FIELD followed by 123.
        val nimCode = AppConfig.NIM_FIELD + userCode
        Log.d(TAG, "\uD83D\uDD10 Logging in to NIM: $nimCode")
        
        CallKitManager.loginToNIM(nimCode, nimToken, object : StatusCallback<Void?> {
            override fun onSuccess(data: Void?) {
                Log.i(TAG, "\uD83D\uDCE1 NIM login API returned success - establishing signaling...")

                val handler = android.os.Handler(android.os.Looper.getMainLooper())
                // The wait gives the signaling link time to settle before its state is read. On
                // the success path the receiver stays open for at least 100 + 200 + 2000 = 2300 ms
                // after boot, plus network time.
                handler.postDelayed({
                    // Verify if signaling is actually connected by checking login status
                    val isFullyLoggedIn = CallKitManager.isNIMLoggedIn()

                    // This result is only logged. pendingResult is finished whether or not the
                    // check passes.
                    if (isFullyLoggedIn) {
                        Log.i(TAG, "\u2705 \u2705 \u2705 NIM FULLY READY - Signaling channel established!")
                        Log.i(TAG, "\uD83D\uDCDE App is now ready to receive incoming calls")
                    } else {
                        Log.w(TAG, "\u26A0\uFE0F NIM login status check failed after wait")
                    }

                    // Finish receiver once the wait is over
                    pendingResult.finish()
                }, 2000) // Wait 2 seconds
            }
            
            override fun onError(error: String?) {
                Log.e(TAG, "\u274C NIM login failed: $error")
                pendingResult.finish()
            }
            
            override fun onError() {
                Log.e(TAG, "\u274C NIM login failed - no error message")
                pendingResult.finish()
            }
        })
    }
}
