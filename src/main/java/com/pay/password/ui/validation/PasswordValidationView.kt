/*
 * Presents a payment verification sheet that shows the amount and balance, then collects the
 * verification steps that the stored user security level requires before a payment continues. Each
 * step (pay password, email OTP, ICAN OTP) opens a PayUtils dialog whose uuid goes to the view
 * model's securityVerify along with the payment type and a step label. Observers on the view
 * model's three status values restyle the matching rows. The pay password must succeed before
 * either OTP row will open. Confirm checks the statuses the level demands, then hands the view
 * model's verified uuid to onValidationSuccess and closes the sheet.
 */
package com.pay.password.ui.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pay.password.R
import com.pay.password.databinding.PasswordValidationViewBinding
import com.pay.password.enums.ValidationStatus
import com.pay.password.utils.PayUtils
import com.pay.password.utils.SpUtil
import com.pay.password.utils.ToastUtils
import com.pay.password.utils.Utils

/**
 * Payment details and the success callback come only through the constructor, and all default to
 * empty or null; onCreate depends on the null callback to detect a sheet without them.
 */
class PasswordValidationView(
    val currencyCode: String = "",
    val amount: String = "",
    val type: String = "",
    val onValidationSuccess: ((uuid: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; every init helper below reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: PasswordValidationViewBinding
    /**
     * Assigned in onViewCreated before the init helpers run, since all three read its status
     * values.
     */
    private lateinit var viewModel: PasswordValidationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its payment and its callback, so it closes;
        // the payment is started again from its screen.
        if (onValidationSuccess == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordValidationViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the verification statuses exist only as long as this sheet
        // does.
        viewModel = ViewModelProvider(this)[PasswordValidationViewModel::class.java]

        initView()
        initObservers()
        initClickListeners()
    }

    private fun initView() {
        binding.apply {
            // 1. Set Payment Info
            tvAmount.setText("${amount} ${currencyCode}")
            // The balance arrives asynchronously and is formatted with thousands separators,
            // followed by the currency code.
            viewModel.getBalance(currencyCode) { balance ->
                binding.tvBalance.text = getString(
                    R.string.pay_validation_balance,
                    Utils.formatCurrencyWithSeparators(balance.toDouble()),
                    currencyCode
                )
            }
        }

        // Levels other than 2, 3 or 4, including the default 0, match no branch below, so the rows
        // keep the visibility set in the layout.
        val currentUserLevel = SpUtil.getInt("USER_SECURITY_LEVEL", 0)

        binding.apply {
            // For example, level 3 hides the email row and shows the password and ICAN rows, which
            // matches the two statuses that Confirm checks for level 3.
            when (currentUserLevel) {
                2 -> {
                    llEmail.visibility = View.VISIBLE
                    llPassword.visibility = View.VISIBLE
                    llIcan.visibility = View.GONE
                }

                3 -> {
                    llEmail.visibility = View.GONE
                    llPassword.visibility = View.VISIBLE
                    llIcan.visibility = View.VISIBLE
                }

                4 -> {
                    llEmail.visibility = View.VISIBLE
                    llPassword.visibility = View.VISIBLE
                    llIcan.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.llPassword.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // A password that has already succeeded is not asked for again; the row is also
            // disabled by updateRowUI once it succeeds.
            if (viewModel.payPasswordStatus.value == ValidationStatus.SUCCESS) {
                return@setOnClickListener
            }
            // The balance is taken from the view model's current value, so it may still be unset
            // if getBalance has not yet called back.
            PayUtils.jumpToPayPassword(
                requireActivity(),
                binding.llPassword,
                currencyCode,
                amount,
                viewModel.balance.value.toString()
            ) { uuid ->
                viewModel.securityVerify(uuid, type, "PAY_PASSWORD")
            }
        }
        binding.llIcan.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The ICAN dialog opens only after the pay password succeeds and while this OTP has
            // not; every other case shows the toast and stops.
            if (viewModel.payPasswordStatus.value != ValidationStatus.SUCCESS
                || viewModel.icanOtpStatus.value == ValidationStatus.SUCCESS
            ) {
                ToastUtils.show(getString(R.string.complete_pay_password_first))
                return@setOnClickListener
            }
            PayUtils.showTransactionOTPDialog(
                binding.llIcan,
                "ICANID"
            ) { uuid ->
                viewModel.securityVerify(uuid, type, "ICAN_OTP")
            }
        }

        binding.llEmail.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The same gate as the ICAN row, applied to the email OTP status.
            if (viewModel.payPasswordStatus.value != ValidationStatus.SUCCESS
                || viewModel.emailOtpStatus.value == ValidationStatus.SUCCESS
            ) {
                ToastUtils.show(getString(R.string.complete_pay_password_first))
                return@setOnClickListener
            }
            PayUtils.showTransactionOTPDialog(
                binding.llEmail,
                "EMAIL"
            ) { uuid ->
                viewModel.securityVerify(uuid, type, "EMAIL_OTP")
            }
        }

        binding.tvConfirm.setOnClickListener {
            // The level is read again on each tap, so Confirm checks the level stored at that
            // moment rather than the level used to lay out the rows.
            val currentUserLevel = SpUtil.getInt("USER_SECURITY_LEVEL", 0)
            when (currentUserLevel) {
                // If a level's condition fails, the branch falls through to the toast below; only
                // an unknown level returns silently.
                2 -> {
                    // Allow confirm by Password + Email OTP only
                    if (viewModel.payPasswordStatus.value == ValidationStatus.SUCCESS &&
                        viewModel.emailOtpStatus.value == ValidationStatus.SUCCESS
                    ) {
                        // The uuid comes from the view model's latest securityVerifyDTO, not from
                        // any single dialog, and the sheet is dismissed only after the callback
                        // runs.
                        onValidationSuccess?.invoke(viewModel.securityVerifyDTO?.uuid!!)
                        dismiss()
                        return@setOnClickListener
                    }
                }

                3 -> {
                    // Allow confirm by Password + ICAN OTP
                    if (viewModel.payPasswordStatus.value == ValidationStatus.SUCCESS &&
                        viewModel.icanOtpStatus.value == ValidationStatus.SUCCESS
                    ) {
                        onValidationSuccess?.invoke(viewModel.securityVerifyDTO?.uuid!!)
                        dismiss()
                        return@setOnClickListener
                    }
                }

                4 -> {
                    // Allow confirm by Password + Email OTP + ICAN OTP
                    if (viewModel.payPasswordStatus.value == ValidationStatus.SUCCESS &&
                        viewModel.emailOtpStatus.value == ValidationStatus.SUCCESS &&
                        viewModel.icanOtpStatus.value == ValidationStatus.SUCCESS
                    ) {
                        onValidationSuccess?.invoke(viewModel.securityVerifyDTO?.uuid!!)
                        dismiss()
                        return@setOnClickListener
                    }
                }

                else -> return@setOnClickListener
            }
            //弹窗,Please complete all required validations
            ToastUtils.show(getString(R.string.complete_all_validations))
        }
    }

    private fun initObservers() {
        // Observe Password Status
        viewModel.payPasswordStatus.observe(viewLifecycleOwner) { status ->
            updateRowUI(binding.llPassword, binding.ivPassword, status)
        }

        // Observe ICAN OTP Status
        viewModel.icanOtpStatus.observe(viewLifecycleOwner) { status ->
            updateRowUI(binding.llIcan, binding.idIcan, status)
        }

        // Observe Email OTP Status
        viewModel.emailOtpStatus.observe(viewLifecycleOwner) { status ->
            updateRowUI(binding.llEmail, binding.ivEmail, status)
        }
    }

    /**
     * SUCCESS disables the row and dims it to half opacity so that a completed step cannot be
     * repeated. PENDING and FAILED keep it enabled at full opacity so that the user can try again.
     */
    private fun updateRowUI(container: View, icon: ImageView, status: ValidationStatus) {
        when (status) {
            ValidationStatus.PENDING -> {
                container.isEnabled = true
                icon.setImageResource(R.drawable.vc_pending)
                container.alpha = 1.0f
            }

            ValidationStatus.SUCCESS -> {
                container.isEnabled = false
                icon.setImageResource(R.drawable.vc_success)
                container.alpha = 0.5f
            }

            ValidationStatus.FAILED -> {
                container.isEnabled = true
                icon.setImageResource(R.drawable.vc_fail)
                container.alpha = 1.0f
            }
        }
    }

    /**
     * The dialog exists by onStart, so its bottom sheet container can be looked up here.
     */
    override fun onStart() {
        super.onStart()
        // Force full-screen behavior
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                // Wait for layout to be measured
                sheet.post {
                    val behavior = BottomSheetBehavior.from(sheet)

                    // Expanding the sheet, skipping the collapsed state and disabling dragging
                    // keep it open at full height, so it cannot be swiped partly or fully away.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                    behavior.isDraggable = false
                }

            }
        }

        // Touches outside the sheet do not cancel it, so the sheet closes through the success path
        // or by other means.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getTheme(): Int = R.style.full_screen_bottom_sheet_pay
}
