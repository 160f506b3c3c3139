/*
 * Shows a bottom popup that requests a transaction one-time code for channelId and collects the
 * six digits on an on-screen keypad. Building the popup sends the request at once. A successful
 * reply starts a 60-second countdown, and the resend link returns when the countdown ends. Typed
 * digits appear in six fields, and the sixth digit passes the code to onPasswordComplete and
 * dismisses the popup. The dismissed flag and countDownTimer link the network callback with
 * dismiss so that a closed popup starts no countdown.
 */
package com.pay.password.password

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.pay.password.R
import com.pay.password.base.BaseApplication
import com.pay.password.databinding.TransactionOtpDialogBinding
import com.pay.password.https.Api
import com.pay.password.https.HttpCallback
import com.pay.password.https.RetrofitProvider
import com.pay.password.utils.SpUtil

/**
 * A channelId of "ICANID" or "EMAIL" picks a specific header and sent-to text, and any other value
 * gets the generic texts.
 */
class TransactionOTPDialog(
    private val channelId: String,
    private val onPasswordComplete: (String) -> Unit
) : PopupWindow() {

    private val binding: TransactionOtpDialogBinding =
        TransactionOtpDialogBinding.inflate(LayoutInflater.from(BaseApplication.context))

    private val passwordBuilder = StringBuilder()
    private val passwordFields by lazy {
        listOf(
            binding.password1,
            binding.password2,
            binding.password3,
            binding.password4,
            binding.password5,
            binding.password6
        )
    }

    /**
     * Only one timer is kept, and each new countdown cancels the previous one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Reset to false on each send and set to true in dismiss. The success callback reads it before
     * starting a countdown.
     */
    private var dismissed = false

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        initView()
        setupKeyboard()
        // The code is requested while the popup is being constructed, before it is shown.
        sendVerificationCode(channelId)
        updateOtpUI()
    }

    private fun initView() {
        binding.tvHeader.text = if (channelId == "ICANID") BaseApplication.context.getString(R.string.ican_otp)
        else if (channelId == "EMAIL") BaseApplication.context.getString(R.string.email_otp)
        else BaseApplication.context.getString(R.string.otp)
        // ICANID shows the stored BIND_ICANID long, defaulting to 0. EMAIL shows the stored EMAILS
        // string, defaulting to empty.
        binding.tvSentId.text = if (channelId == "ICANID") BaseApplication.context.getString(R.string.otp_sent_to_ican_id, SpUtil.getLong("BIND_ICANID", 0L)) else if (channelId == "EMAIL") BaseApplication.context.getString(R.string.otp_sent_to_email, SpUtil.getString("EMAILS", "")) else BaseApplication.context.getString(R.string.otp_sent)

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.llDown.setOnClickListener {
            dismiss()
        }

        // The resend link is visible only before the first successful send and after a countdown
        // finishes.
        binding.tvResend.setOnClickListener {
            sendVerificationCode(channelId)
        }
    }

    private fun setupKeyboard() {
        listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9
        ).forEach { button ->
            button.setOnClickListener {
                // Presses after six digits are ignored. On the sixth digit the callback gets the
                // code before the popup closes.
                if (passwordBuilder.length < 6) {
                    passwordBuilder.append(button.text)
                    updateOtpUI()
                    if (passwordBuilder.length == 6) {
                        onPasswordComplete(passwordBuilder.toString())
                        dismiss()
                    }
                }
            }
        }

        binding.btnClear.setOnClickListener {
            if (passwordBuilder.isNotEmpty()) {
                passwordBuilder.deleteCharAt(passwordBuilder.length - 1)
                updateOtpUI()
            }
        }
    }

    /**
     * Unlike the password dots, digits are shown in clear. INVISIBLE keeps each empty field's
     * space in the layout.
     */
    private fun updateOtpUI() {
        for (i in 0 until 6) {
            if (i < passwordBuilder.length) {
                passwordFields[i].text = passwordBuilder[i].toString()
                passwordFields[i].visibility = View.VISIBLE
            } else {
                passwordFields[i].text = ""
                passwordFields[i].visibility = View.INVISIBLE
            }
        }
    }

    private fun sendVerificationCode(channelId: String) {
        // Resetting here lets the reply to this send start the countdown.
        dismissed = false

        RetrofitProvider.create(Api::class.java)
            .sendTransactionOTP(channelId)
            .enqueue(object : HttpCallback<Void>() {

                override fun onResult(result: Void?) {
                    if (!dismissed) startOtpCountdown()
                }

                // Errors are ignored: no countdown starts and the resend link keeps its current
                // visibility.
                override fun onError(error: String) {

                }
            })
    }

    private fun startOtpCountdown() {
        binding.tvCountdown.visibility = View.VISIBLE
        binding.tvResend.visibility = View.GONE

        countDownTimer?.cancel()
        // Ticks every 1000 ms for 60000 ms, and onFinish swaps the countdown text back to the
        // resend link.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms remaining shows 59 seconds.
                val seconds = millisUntilFinished / 1000
                binding.tvCountdown.text = BaseApplication.context.getString(R.string.otp_resend_in_seconds, seconds)
            }

            override fun onFinish() {
                binding.tvCountdown.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Cancelling the timer first stops ticks from writing into the closed view. Setting dismissed
     * stops a late successful reply from starting a new countdown.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        dismissed = true
        super.dismiss()
    }
}
