/*
 * Shows a bottom popup where the user enters a six-digit payment password on an on-screen keypad
 * and hands the finished string to onPasswordComplete. The init block binds the layout and fills
 * the amount and balance rows from the constructor arguments. It then shows the remaining-attempts
 * or lock state read from SpUtil, wires the keypad and draws the dots. Each key press changes
 * passwordBuilder, and updatePasswordDots brings the six dots in line with its length. Digits are
 * never shown, only dots, and the popup closes itself on the sixth digit.
 */
package com.pay.password.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import com.pay.password.R
import com.pay.password.base.BaseApplication
import com.pay.password.databinding.PayPasswordDialogBinding
import com.pay.password.utils.CommonUtils
import com.pay.password.utils.ImageUtils
import com.pay.password.utils.PayUtils
import com.pay.password.utils.SpUtil
import com.pay.password.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date

class PayPasswordDialog(
    private val currencyCode: String,
    private val amount: String,
    private val balance: String,
    private val onPasswordComplete: (String) -> Unit
) : PopupWindow() {

    /**
     * The layout is inflated from the application context, so it takes the application theme
     * rather than an Activity theme.
     */
    private val binding: PayPasswordDialogBinding =
        PayPasswordDialogBinding.inflate(LayoutInflater.from(BaseApplication.context))
    /**
     * This is read once at construction. Whether it is empty decides whether the attempts row, the
     * description and the error frame are shown.
     */
    private var remainingCount: String = ""

    /**
     * Holds the digits typed so far, from 0 to 6 characters. Its length is the only input to the
     * dot display.
     */
    private val passwordBuilder = StringBuilder()
    /**
     * Index i of this list matches character position i in passwordBuilder.
     */
    private val passwordDots by lazy {
        listOf(
            binding.password1,
            binding.password2,
            binding.password3,
            binding.password4,
            binding.password5,
            binding.password6
        )
    }

    // 密码显示动画
    private val showAnimation by lazy {
        AnimationUtils.loadAnimation(BaseApplication.context, R.anim.password_dot_show)
    }

    // 密码隐藏动画
    private val hideAnimation by lazy {
        AnimationUtils.loadAnimation(BaseApplication.context, R.anim.password_dot_hide)
    }

    /**
     * Setting isOutsideTouchable to false means taps outside do not close the popup.
     * updatePasswordDots runs last so the dots match the empty builder before the popup is shown.
     */
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        remainingCount = SpUtil.getString("payPasswordRemainingCount").toString()
        initBalanceView()
        initRemainingView()
        setupKeyboard()
        updatePasswordDots()
    }

    /**
     * The amount is shown only when both currencyCode and amount are non-empty, and the balance
     * row also needs a non-empty balance. For example, "USD", "10" and "1234.5" set tvAmount to
     * "USD 10" and pass 1234.5 to Utils.formatCurrencyWithSeparators.
     */
    private fun initBalanceView() {
        if (currencyCode.isNotEmpty() && amount.isNotEmpty()) {
            binding.tvAmount.text = "$currencyCode $amount"
            binding.tvAmount.visibility = View.VISIBLE
            if (!CommonUtils.isEmpty(balance) && balance.isNotEmpty()){
                binding.tvBalance.text =
                    BaseApplication.context.getString(
                        R.string.balance_text,
                        currencyCode,
                        Utils.formatCurrencyWithSeparators(balance.toDouble())
                    )
                binding.llBalance.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }else{
                binding.divider.visibility = View.GONE
                binding.llBalance.visibility = View.GONE
            }

            // The currency icon is set from whatever value PayUtils passes to this callback.
            PayUtils.getCurrencyIcon(currencyCode) {
                ImageUtils.loadImage(it, binding.ivCurrency)
            }
        } else {
            binding.tvAmount.visibility = View.GONE
            binding.llBalance.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * An empty count shows the normal frame. Any other count shows the error frame and the count,
     * plus either the unlock time when payPasswordIsBlocked is true or the attempts hint
     * otherwise.
     */
    private fun initRemainingView() {
        if (CommonUtils.isEmpty(remainingCount)){
            binding.remainingAttempts.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE
            resetViews()
        }else{
            binding.remainingAttempts.text = BaseApplication.context.getString(R.string.remaining_attempts, remainingCount)
            if (SpUtil.getBoolean("payPasswordIsBlocked", false) == true){
                // When blocked, payPasswordTimeMillis must hold epoch milliseconds as decimal
                // text. A missing value reaches the !! below as null and throws.
                binding.tvDescription.text = convertTimestampToDateTime(SpUtil.getString("payPasswordTimeMillis")?.toLong())
            }else{
                binding.tvDescription.text = BaseApplication.context.getString(R.string.attempts_over_hint)
            }
            showErrorViews()
            binding.remainingAttempts.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.VISIBLE
        }
    }

    private fun showErrorViews(){
        binding.bgPdView.setBackgroundResource(R.drawable.error_pd_view_bg)
    }

    private fun resetViews(){
        binding.bgPdView.setBackgroundResource(R.drawable.bg_white_black_str_radius_6)
    }

    /**
     * The pattern uses the device's default locale and time zone, so 0L in UTC formats as
     * "00:00:00 01 Jan 1970". That text then fills the placeholder in pay_pwd_unlock_time_hint.
     */
    fun convertTimestampToDateTime(timestamp: Long?): String {
        // 创建格式化器
        val formatter = SimpleDateFormat("HH:mm:ss dd MMM yyyy")

        // 将时间戳转换为 Date 对象并格式化
        return BaseApplication.context.getString(R.string.pay_pwd_unlock_time_hint).format(formatter.format(Date(
            timestamp!!
        )))
    }

    private fun setupKeyboard() {
        listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9
        ).forEach { button ->
            button.setOnClickListener {
                // Presses after six digits are ignored. On the sixth digit the callback receives
                // the full string before the popup is dismissed.
                if (passwordBuilder.length < 6) {
                    passwordBuilder.append(button.text)
                    updatePasswordDots()
                    if (passwordBuilder.length == 6) {
                        onPasswordComplete(passwordBuilder.toString())
                        dismiss()
                    }
                }
                // This runs on every digit press, even an ignored one, so the first key press
                // clears the error frame shown for earlier failed attempts.
                resetViews()
            }
        }

        // Removes only the last digit and does nothing when the builder is empty.
        binding.btnClear.setOnClickListener {
            if (passwordBuilder.isNotEmpty()) {
                passwordBuilder.deleteCharAt(passwordBuilder.length - 1)
                updatePasswordDots()
            }
        }

        // Closing by either control does not call onPasswordComplete, and the typed digits are
        // dropped with the popup.
        binding.llDown.setOnClickListener {
            dismiss()
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each dot's target state is compared with its current visibility, so only changed dots
     * animate. Going from 3 digits to 2 hides only index 2, and going from 2 to 3 shows only index
     * 2.
     */
    private fun updatePasswordDots() {
        for (i in 0 until 6) {
            val dot = passwordDots[i]
            val shouldShow = i < passwordBuilder.length

            if (shouldShow && dot.visibility != View.VISIBLE) {
                dot.visibility = View.VISIBLE
                dot.startAnimation(showAnimation)
            } else if (!shouldShow && dot.visibility == View.VISIBLE) {
                // hideAnimation is one shared instance, and its listener is replaced on each use.
                // The dot is marked gone at once and still draws while the animation runs.
                hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // passwordBuilder is read again when the animation ends, so a dot that was
                        // typed back in while hiding is not hidden again.
                        if (i >= passwordBuilder.length) {
                            dot.visibility = View.GONE
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                dot.startAnimation(hideAnimation)
                dot.visibility = View.GONE
            }
        }
    }

}
