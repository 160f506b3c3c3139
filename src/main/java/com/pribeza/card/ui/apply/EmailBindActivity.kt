/*
 * Runs a screen that either confirms the user's current email with a code and then switches to
 * binding a new one, or binds a new email straight away when no valid existing email is passed in.
 * isNeedToBindNew picks the mode. When it is false, Done sends only the code to verifyCode. When
 * it is true, Done checks the email and code and calls bindEmail. LiveData observers on
 * ApplyCardViewModel move the screen along: a sent code starts a 60-second countdown, a verified
 * code clears the fields and enters bind mode, and a bound email returns RESULT_OK and finishes.
 */
package com.pribeza.card.ui.apply

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivityEmailBindBinding
import com.pribeza.card.util.ToastUtils

class EmailBindActivity : BaseActivity() {
    private lateinit var binding: ActivityEmailBindBinding
    private lateinit var viewModel: ApplyCardViewModel
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and can update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdownRunnable: Runnable? = null
    /**
     * Seconds left before a new code can be requested. startCountdown sets it to 60 and each tick
     * lowers it by one.
     */
    private var countdownTime = 0
    /**
     * True only while the isCodeVerified observer clears the fields, so neither text watcher
     * reacts to those programmatic edits.
     */
    private var isClearingFields = false
    private var verificationStep = false
    /**
     * False means the prefilled existing email is verified first. True means a new email is
     * entered and bound.
     */
    private var isNeedToBindNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ApplyCardViewModel::class.java]
        initViews()
        observeViewModel()
        // handleIntentExtras runs before setupTextWatchers, so prefilling the email does not fire
        // the email watcher. In verify mode it skips updateButtonAndToolbarState, so the call
        // below sets the labels.
        handleIntentExtras()
        setupBackPressHandler()
        setupTextWatchers()
        updateButtonAndToolbarState()
    }
    private fun initViews() {
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.hintText.text = getString(R.string.bind_email_hint)
        // An empty address and a malformed address get different messages. In verify mode the
        // disabled field holds the prefilled address, which has already passed the same pattern
        // check.
        binding.btnQueryCode.setOnClickListener {
            val email = binding.etEmail.text.toString()
            if (email.isEmpty()) {
                showError(getString(R.string.please_input_email))
                return@setOnClickListener
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showError(getString(R.string.please_enter_valid_email))
                return@setOnClickListener
            }
            viewModel.sendVerificationCode(email)
        }
        binding.btnDone.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val code = binding.tvCode.text.toString()
            // In bind mode the email and code are checked in the same order as the request
            // button's checks, with the code last.
            if (isNeedToBindNew) {
                if (email.isEmpty()) {
                    showError(getString(R.string.please_input_email))
                    return@setOnClickListener
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showError(getString(R.string.please_enter_valid_email))
                    return@setOnClickListener
                }
                if (code.isEmpty()) {
                    showError(getString(R.string.please_enter_verification_code))
                    return@setOnClickListener
                }
                viewModel.bindEmail( email, code, false)
            } else {
                // The existing email must be verified before a new one can be bound
                if (code.isEmpty()) {
                    showError(getString(R.string.please_enter_verification_code))
                    return@setOnClickListener
                }
                viewModel.verifyCode(code)
            }
        }
    }
    private fun setupTextWatchers() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Applies only in bind mode. In verify mode the field is disabled, and
                // programmatic clears are skipped via isClearingFields.
                if (!isClearingFields && isNeedToBindNew) {
                    viewModel.resetVerificationState()
                    updateButtonAndToolbarState()
                }
            }
        })
        binding.tvCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isClearingFields) {
                    updateButtonAndToolbarState()
                }
            }
        })
    }
    /**
     * Sets the title, the Done label and whether the email field is editable from the mode. It
     * leaves the countdown button alone.
     */
    private fun updateButtonAndToolbarState() {
        if (isNeedToBindNew) {
            binding.toolbar.tvContent.text = getString(R.string.bind_new_email)
            binding.tvDoneButton.text = getString(R.string.confirm_bind)
            binding.etEmail.isEnabled = true
        } else {
            binding.toolbar.tvContent.text = getString(R.string.unbind_email)
            binding.tvDoneButton.text = getString(R.string.verify_email)
            binding.etEmail.isEnabled = false
        }
    }

    private fun observeViewModel() {
        // Null or empty values are ignored. A non-empty message is shown once and then
        // clearMessages is called.
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showError(message)
                viewModel.clearMessages()
            }
        }
        viewModel.successMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showSuccess(message)
                viewModel.clearMessages()
            }
        }
        // Reports success to the caller with RESULT_OK and closes. A false value does nothing.
        viewModel.isEmailBound.observe(this) { isBound ->
            if (isBound) {
                showSuccess(getString(R.string.email_bind_success))
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.isCodeSent.observe(this) { isSent ->
            if (isSent) {
                startCountdown()
                updateButtonAndToolbarState()
            }
        }
        // Enters bind mode. The flag around both setText calls stops the watchers from running
        // mid-clear. The countdown is cancelled and the button reset, so a code for the new
        // address can be requested at once.
        viewModel.isCodeVerified.observe(this) { isVerified ->
            if (isVerified) {
                isNeedToBindNew = true
                isClearingFields = true
                binding.etEmail.setText("")
                binding.etEmail.isEnabled = true
                binding.tvCode.setText("")
                isClearingFields = false
                countdownRunnable?.let { handler.removeCallbacks(it) }
                updateCountdownButton(0)
                updateButtonAndToolbarState()
            }
        }
    }
    private fun handleIntentExtras() {
        // A missing extra becomes "", and it goes to bind mode just like a value such as "abc"
        // that fails the pattern.
        val email = intent.getStringExtra("existing_email") ?: ""
        if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isNeedToBindNew = false
            binding.etEmail.setText(email)
            binding.etEmail.isEnabled = false
        } else {
            isNeedToBindNew = true
            updateButtonAndToolbarState()
        }
    }
    private fun setupBackPressHandler() {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
    /**
     * Shows "60s" at once. The first posted run then drops it to 59, and later runs repeat one
     * second apart. The run that reaches 0 restores the button and posts once more, and that final
     * run stops the loop.
     */
    private fun startCountdown() {
        countdownTime = 60
        updateCountdownButton(countdownTime)
        countdownRunnable = object : Runnable {
            override fun run() {
                if (countdownTime > 0) {
                    countdownTime--
                    updateCountdownButton(countdownTime)
                    handler.postDelayed(this, 1000)
                } else {
                    updateCountdownButton(0)
                }
            }
        }
        handler.post(countdownRunnable!!)
    }
    private fun showError(message: String) {
        ToastUtils.show( message)
    }
    private fun showSuccess(message: String) {
        ToastUtils.show(message)
    }
    /**
     * A positive time shows e.g. "42s" and disables the button. A time of 0 or less restores the
     * label and enables it.
     */
    private fun updateCountdownButton(time: Int) {
        if (time > 0) {
            binding.btnQueryCode.text = "${time}s"
            binding.btnQueryCode.isEnabled = false
        } else {
            binding.btnQueryCode.text = getString(R.string.get_code)
            binding.btnQueryCode.isEnabled = true
        }
    }
    /**
     * Removes any pending tick so the runnable does not touch the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownRunnable?.let { handler.removeCallbacks(it) }
    }
}
