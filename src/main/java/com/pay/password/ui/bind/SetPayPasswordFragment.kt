/*
 * Collects a new six-character pay password twice and submits it through the activity-scoped
 * SetPayPasswordViewModel. onAttach requires the host to implement SetPayPasswordActionListener.
 * The view is then inflated, wired for clicks and bound to the view model's loading and success
 * LiveData. On success a stored flag is set and the host is asked to navigate back.
 */
package com.pay.password.ui.bind

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pay.password.R
import com.pay.password.databinding.FragmentSetPayPasswordBinding
import com.pay.password.utils.SpUtil
import com.pay.password.utils.ToastUtils

class SetPayPasswordFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentSetPayPasswordBinding

    private lateinit var viewModel: SetPayPasswordViewModel
    private lateinit var actionListener: SetPayPasswordActionListener

    companion object {
        fun newInstance() = SetPayPasswordFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host lacks the listener, so the lateinit actionListener is always set
        // before any click or success callback uses it.
        if (context is SetPayPasswordActionListener) {
            actionListener = context
        } else throw RuntimeException("Action Listener is not implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetPayPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same view model and its LiveData are returned to any
        // fragment of this activity and outlive this fragment instance.
        viewModel = ViewModelProvider(requireActivity())[SetPayPasswordViewModel::class.java]
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.toolBar.tvContent.setText(R.string.set_payment_pw)
        binding.toolBar.ivBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

    }

    private fun observeViewModel() {
        // While a request runs, the confirm button is disabled and dimmed to half opacity, which
        // blocks a second submit until loading turns false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.alpha = 0.5f
            } else {
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.alpha = 1.0f
            }
        }

        // Records through SpUtil that a pay password is set, then asks the host to close the
        // screen.
        viewModel.setPayPwSuccess.observe(viewLifecycleOwner) { payPassword ->
            SpUtil.putBoolean("IS_SET_PAY", true)
            actionListener.navigateBackToView()
        }
    }

    private fun setPayPassword() {
        // Input is trimmed, and checks stop at the first failure in this order: empty new, empty
        // confirm, new not exactly 6 characters, mismatch; for example "12345" twice fails the
        // length check, while "123456" against "123457" fails the mismatch check.
        val newPw = binding.etNewPw.text.toString().trim()
        if (newPw.isEmpty()) {
            ToastUtils.show(R.string.please_enter_new_pw)
            return
        }
        val confirmPw = binding.etConfirmPw.text.toString().trim()
        if (confirmPw.isEmpty()) {
            ToastUtils.show(R.string.please_enter_confirm_pw)
            return
        }

        if (newPw.length != 6) {
            ToastUtils.show(R.string.pay_pwd_hint)
            return
        }

        if (newPw != confirmPw) {
            ToastUtils.show(R.string.passwords_do_not_match)
            return
        }


        // Call ViewModel to handle the API call
        viewModel.setPayPassword(newPw)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> setPayPassword()
            R.id.iv_back -> actionListener.navigateBackToView()
        }
    }

}
