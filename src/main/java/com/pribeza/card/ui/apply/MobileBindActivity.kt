/*
 * Lets the user enter a phone number and a calling code, then asks ApplyCardViewModel to bind them
 * and reacts to its LiveData. The calling code in tvArea starts from the SIM country. Intent
 * extras can override it, and a pick from SelectCountryActivity replaces it. Every write to tvArea
 * adds a leading "+", which the confirm click strips. When the view model reports a sent code, a
 * main-thread countdown disables btnQueryCode. A bound mobile ends the screen with RESULT_OK.
 */
package com.pribeza.card.ui.apply

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.base.BaseApplication
import com.pribeza.card.databinding.ActivityMobileBindBinding
import com.pribeza.card.model.Country
import com.pribeza.card.ui.country.SelectCountryActivity
import java.util.Locale

class MobileBindActivity : BaseActivity() {

    private lateinit var binding: ActivityMobileBindBinding
    private lateinit var viewModel: ApplyCardViewModel
    /**
     * Main-looper handler that drives the countdown ticks; its pending callback is removed in
     * onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left on the resend countdown; 0 means btnQueryCode is enabled again.
     */
    private var countdownTime = 0
    private var countdownRunnable: Runnable? = null

    companion object {
        private const val REQUEST_CODE_SELECT_COUNTRY = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileBindBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[ApplyCardViewModel::class.java]

        // initViews must run before handleIntentExtras, so that an existing country code from the
        // intent overwrites the SIM-derived one.
        initViews()
        observeViewModel()
        handleIntentExtras()
        setupBackPressHandler()
        setupTextWatchers()
        updateConfirmButtonState()
    }

    /**
     * Scans R.array.CountryCodes, splitting each entry on commas into calling code then country
     * ISO, and matches the ISO against the upper-cased SIM ISO. For example, an entry "44,GB" with
     * simCountryIso "gb" returns "44". A missing SIM ISO, no match or an empty code field gives
     * "86".
     */
    fun getCountryZipCode(): String {
        val tm = BaseApplication.getContext()
            .getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = tm.simCountryIso?.uppercase(Locale.getDefault())

        val rl = resources.getStringArray(R.array.CountryCodes)
        for (i in rl.indices) {
            val g = rl[i].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (g[1].trim { it <= ' ' } == countryCode?.trim { it <= ' ' }) {
                return if (TextUtils.isEmpty(g[0])) "86" else g[0]
            }
        }
        return "86"
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = getString(R.string.bind_mobile)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.hintText.text = getString(R.string.bind_phone_hint)

        binding.tvArea.text = "+${getCountryZipCode()}"
        binding.tvArea.setOnClickListener {
            // 启动国家代码选择界面
            val intent = Intent(this, SelectCountryActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY)
        }

        binding.btnConfirm.setOnClickListener {
            val mobile = binding.etPhone.text.toString()
            // Drops the "+" so "+44" becomes "44"; a lone "+" leaves an empty string and hits the
            // country check below.
            val country = binding.tvArea.text.toString().substring(1)

            if (mobile.isEmpty()) {
                showError(getString(R.string.please_enter_mobile))
                return@setOnClickListener
            }

            if (country.isEmpty()) {
                showError(getString(R.string.please_select_a_country))
                return@setOnClickListener
            }

            // The outcome arrives later through the LiveData observed in observeViewModel, not
            // from this call.
            viewModel.bindMobile(mobile, country)
        }
    }

    private fun setupTextWatchers() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }
        }
        binding.etPhone.addTextChangedListener(textWatcher)
    }

    private fun updateConfirmButtonState() {
        val mobile = binding.etPhone.text.toString()

        if (mobile.length > 0) {
            binding.tvConfirmButton.text = getString(R.string.confirm_bind)
        } else {
            binding.tvConfirmButton.text = getString(R.string.confirm_bind)
        }
    }

    private fun observeViewModel() {
        // Null or empty messages are skipped; after each toast, clearMessages is called on the
        // view model.
        viewModel.errorMessage.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                showError(error)
                viewModel.clearMessages()
            }
        }

        viewModel.successMessage.observe(this) { success ->
            if (!success.isNullOrEmpty()) {
                showSuccess(success)
                viewModel.clearMessages()
            }
        }

        viewModel.isMobileBound.observe(this) { isBound ->
            if (isBound) {
                showSuccess(getString(R.string.mobile_bind_success))
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.isCodeSent.observe(this) { isSent ->
            if (isSent) {
                startCountdown()
            }
        }
    }

    /**
     * Prefills the form from an existing binding; an absent or empty country code keeps whatever
     * initViews set.
     */
    private fun handleIntentExtras() {
        // 获取传递过来的现有绑定信息
        val existingMobile = intent.getStringExtra("existing_mobile") ?: ""
        val existingCountryCode = intent.getStringExtra("existing_country_code") ?: ""

        binding.etPhone.setText(existingMobile)

        if (existingCountryCode.isNotEmpty()) {
            binding.tvArea.text = "+$existingCountryCode"
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Finishes without setResult, so the caller gets the default RESULT_CANCELED, unlike
            // the RESULT_OK of a successful bind.
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * The runnable is posted without delay, so "60s" at once becomes "59s"; each later run follows
     * 1000 ms after the previous one. The run that reaches 0 re-enables the button and schedules
     * one final run, which sees 0 and posts nothing.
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

    /**
     * A positive time shows as "Ns" with the button disabled; 0 restores the get_code label and
     * enables it.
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

    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showSuccess(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending tick so the runnable does not touch the binding after destruction.
        countdownRunnable?.let { handler.removeCallbacks(it) }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)")
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the country request is handled; a cancel leaves tvArea
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            data?.let {
                // 处理返回的国家信息
                val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("selected_country", Country::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("selected_country") as? Country
                }
                // 更新UI显示选中的国家
                country?.let { selectedCountry ->
                    binding.tvArea.text = "+${selectedCountry.phoneCode}"
                }
            }
        }
    }
}
