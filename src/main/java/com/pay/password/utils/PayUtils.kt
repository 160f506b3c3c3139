/*
 * Routes a payment confirmation to the right screen based on flags stored through SpUtil. If no
 * payment password is set, it opens SetPayPasswordActivity. Otherwise it shows a bottom popup for
 * the password or, for a higher security level, a validation bottom sheet. Flows that need the
 * balance first show a shared progress dialog, fetch the balance with C2CApi, close the dialog in
 * the response callback and then open the popup. Helpers also store or clear the password lockout
 * values and look up a currency's icon URL in a cached JSON list.
 */
package com.pay.password.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pay.password.components.ProgressDialog
import com.pay.password.https.HttpCallback
import com.pay.password.https.RetrofitProvider
import com.pay.password.https.c2c.C2CApi
import com.pay.password.https.c2c.CurrencyDTO
import com.pay.password.https.c2c.UserBalanceDTO
import com.pay.password.password.PayPasswordDialog
import com.pay.password.password.TransactionOTPDialog
import com.pay.password.ui.bind.SetPayPasswordActivity
import com.pay.password.ui.validation.PasswordValidationView

object PayUtils {

    /**
     * Holds the one progress dialog shared by all flows, or null when none is showing.
     * startProgress checks it so repeated calls do not stack dialogs, and stopProgress clears it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Copies the lockout details from an error response into preferences. The counts and block
     * time are stored as strings, so remainingCount 2 is stored as "2"; resetPayPasswordValues is
     * its counterpart.
     */
    fun addPaymentPwdAttemptsDetails(bean: HttpCallback.ErrorExtra) {
        SpUtil.putString(SpUtil.PAY_PD_REMAINING_COUNT, "${bean.remainingCount}")
        SpUtil.putString(SpUtil.PAY_PD_ERROR_COUNT, "${bean.errorCount}")
        SpUtil.putBoolean(SpUtil.PAY_PD_IS_BLOCKED, bean.isBlocked)
        SpUtil.putString(SpUtil.PAY_PD_BLOCKED_TIME_MILLIS, "${bean.blockedTimeMillis}")
    }

    /**
     * Resets the four lockout values to empty strings and false instead of removing the keys, so
     * isExits still reports them as present.
     */
    fun resetPayPasswordValues() {
        SpUtil.putString(SpUtil.PAY_PD_REMAINING_COUNT, "")
        SpUtil.putString(SpUtil.PAY_PD_ERROR_COUNT, "")
        SpUtil.putBoolean(SpUtil.PAY_PD_IS_BLOCKED, false)
        SpUtil.putString(SpUtil.PAY_PD_BLOCKED_TIME_MILLIS, "")
    }

    /**
     * Builds a dialog only when none is showing. Any exception is only printed, so a dialog
     * failure does not stop the payment flow that called it.
     */
    private fun startProgress(context: Context) {
        try {
            if (progressDialog == null) {
                val builder = ProgressDialog.Builder(context).setMessage("")
                progressDialog = builder.build()
                progressDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing the field after dismissing lets the next startProgress build a new dialog. With no
     * dialog, the safe call does nothing.
     */
    private fun stopProgress() {
        try {
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 跳转到支付密码，
     */
    fun jumpToPayPassword(
        context: Context, view: View, currencyCode: String, amount: String,
        onCompletePassword: (String) -> Unit = {},
    ) {
        // The flag defaults to false, so a missing key sends the user to password setup and the
        // callback is not called.
        if (SpUtil.getBoolean(SpUtil.IS_SET_PAY)) {
            // 获取余额
            startProgress(context)
            // The progress dialog started above is closed inside getBalance's callbacks, before
            // the password popup opens.
            getBalance(currencyCode) {
                showPayPasswordDialog(view, currencyCode, amount, it) {
                    onCompletePassword.invoke(it)
                }
            }
        } else {
            context.startActivity(Intent(context, SetPayPasswordActivity::class.java))
        }
    }

    /**
     * 跳转到支付密码，
     * 余额参数传空，则表示无余额
     */
    fun jumpToPayPassword(
        context: Context, view: View, currencyCode: String, amount: String,
        balance: String,
        onCompletePassword: (String) -> Unit = {},
    ) {
        // Skips the progress dialog and the network call and passes the caller's balance string
        // unchanged.
        if (SpUtil.getBoolean(SpUtil.IS_SET_PAY)) {
            showPayPasswordDialog(view, currencyCode, amount, balance) {
                onCompletePassword.invoke(it)
            }
        } else {
            context.startActivity(Intent(context, SetPayPasswordActivity::class.java))
        }
    }

    /**
     * 根据类型，跳转到不同页面。
     */
    fun handlePayPasswordWithType(
        context: Context, view: View, currencyCode: String, amount: String,
        type: String, // 交易类型
        onCompletePassword: (String, String) -> Unit = { _, _ -> },
    ) {
        if (SpUtil.getBoolean(SpUtil.IS_SET_PAY)) {
            // The level defaults to 0. Levels 0 and 1 use the password popup, while 2 or more uses
            // the validation sheet; for example, level 2 gives the callback (value, "uuid").
            if (SpUtil.getInt(SpUtil.USER_SECURITY_LEVEL, 0) > 1) {
                // 保护等级大于1，跳转到验证码验证
                showPaymentValidationDialog(context, currencyCode, amount, type) {
                    // The second argument labels the path that produced the first one, "uuid" here
                    // or "payPassword" below, so one callback can handle both.
                    onCompletePassword.invoke(it, "uuid")
                }
            } else {
                // 否则跳转到支付密码
                // 获取余额
                startProgress(context)
                getBalance(currencyCode) {
                    showPayPasswordDialog(view, currencyCode, amount, it) {
                        onCompletePassword.invoke(it, "payPassword")
                    }
                }
            }
        } else {
            context.startActivity(Intent(context, SetPayPasswordActivity::class.java))
        }
    }

    /**
     * Passes empty currency, amount and balance and makes no balance request.
     */
    fun payPasswordWithoutBalance(
        context: Context, view: View,
        onCompletePassword: (String) -> Unit = {}
    ) {
        if (SpUtil.getBoolean(SpUtil.IS_SET_PAY)) {
            showPayPasswordDialog(view, "", "", "") {
                onCompletePassword.invoke(it)
            }
        } else {
            context.startActivity(Intent(context, SetPayPasswordActivity::class.java))
        }
    }

    private fun showPaymentValidationDialog(
        context: Context, currencyCode: String, amount: String, type: String,
        uuid: ((String) -> Unit) = {}
    ) {
        val bottomSheetFragment = PasswordValidationView(
            currencyCode, amount, type
        ) {
            uuid.invoke(it)
        }

        (context as FragmentActivity).supportFragmentManager.let {
            // Casting the context to FragmentActivity throws ClassCastException for any other kind
            // of context, so callers must pass an activity of that type.
            bottomSheetFragment.show(it, bottomSheetFragment.tag)
        }
    }

    private fun showPayPasswordDialog(
        view: View,
        currencyCode: String,
        amount: String,
        balance: String,
        onCompletePassword: (String) -> Unit = {},
    ) {
        val payDialog = PayPasswordDialog(currencyCode, amount, balance) {
            onCompletePassword.invoke(it)
        }
        // Anchors the popup to the window of the given view, at the bottom centre with no offset.
        payDialog.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    fun showTransactionOTPDialog(
        view: View,
        channelId: String,
        onCompletePassword: (String) -> Unit = {},
    ) {
        val payDialog = TransactionOTPDialog("$channelId") {
            onCompletePassword.invoke(it)
        }
        payDialog.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun getBalance(
        currencyCode: String,
        onBalance: (String) -> Unit = {},
    ) {
        // The call is asynchronous. Both callbacks stop the progress dialog before passing a
        // balance on, so the dialog never stays open behind the popup.
        RetrofitProvider.create(C2CApi::class.java).getUserBalance(currencyCode)
            .enqueue(object : HttpCallback<UserBalanceDTO>() {
                override fun onResult(result: UserBalanceDTO?) {
                    stopProgress()
                    // A null result or null balance falls back to "0". The error path below also
                    // gives "0", so the popup cannot tell a failed request from a zero balance.
                    result?.balance?.let {
                        onBalance.invoke("$it")
                    } ?: onBalance.invoke("0")
                }

                override fun onError(error: String) {
                    stopProgress()
                    onBalance.invoke("0")
                }
            })
    }


    /**
     * Resolves the icon from the cached currency list and calls the callback once, synchronously.
     * A missing or empty cache, unparsable JSON or no matching code all give the same default URL.
     */
    fun getCurrencyIcon(
        currencyCode: String,
        icon: (String) -> Unit = {},
    ) {
        (SpUtil.getString(SpUtil.C2C_CURRENCY_LIST)).let {
            if (it.isNullOrEmpty()) {
                icon.invoke("https://cdn.example/system/currency/DEFAULT.png")
                // Leaves only the let block, which is the whole function body, so the parse below
                // is skipped.
                return@let
            }
            try {
                val type = object : TypeToken<List<CurrencyDTO>>() {}.type
                val gson = Gson()
                val currencyList: List<CurrencyDTO> = gson.fromJson(it, type)
                val url = currencyList.find {
                    // Codes are compared ignoring case, so "usdt" matches an entry with code
                    // "USDT".
                    it.code.equals(currencyCode, ignoreCase = true)
                }?.icon ?: "https://cdn.example/system/currency/DEFAULT.png"
                icon.invoke(url)
            } catch (e: Exception) {
                e.printStackTrace()
                icon.invoke("https://cdn.example/system/currency/DEFAULT.png")
            }
        }
    }
}
