/*
 * Screen where the user enters a numeric invitation code. Input is checked locally first, then
 * sent through MineMachineHomeViewModel.guiderUpdate with a progress indicator shown. The result
 * comes back through the view model's extra value. On "guider_success", GUIDER_ID is written and
 * the host activity, which must implement MineActionListener, moves to MineTabFragment.
 */
package com.pribeza.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentInviteMineBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.home.MineMachineHomeViewModel
import com.pribeza.mine.ui.simple.MineTabFragment
import com.pribeza.mine.utils.SpUtil
import com.pribeza.mine.utils.ToastUtils

class InvitationMineFragment : BaseFragment() {

    /**
     * Set in onAttach, which runs before any view callback.
     */
    private lateinit var mineActionListener: MineActionListener
    private lateinit var binding: FragmentInviteMineBinding

    /**
     * Scoped to the activity, so other fragments of the same activity share it.
     */
    private lateinit var viewModel: MineMachineHomeViewModel

    companion object {
        fun newInstance(): InvitationMineFragment {
            return InvitationMineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, which reads the lateinit viewModel.
        initViews()
        initClickListeners()
        observeViewModel()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(requireActivity()).get(MineMachineHomeViewModel::class.java)
    }

    private fun initClickListeners() {
        binding.btnConfirm.setOnClickListener {
            handleInvitationCodeSubmit()
        }
    }

    private fun observeViewModel() {
        // Observing delivers the current value of extra at once. A "guider_success" already set in
        // this activity triggers navigation right away.
        viewModel.extra.observe(viewLifecycleOwner) {
            // The spinner stops on any emitted value. Only "guider_success" navigates.
            stopProgress()
            if (it == "guider_success") {
                //邀请码提交成功
                SpUtil.putLong("GUIDER_ID", 123456L)
                mineActionListener.jump(MineTabFragment.newInstance())
            }
        }
    }

    private fun handleInvitationCodeSubmit() {
        val invitationCode = binding.etInvitationCode.text.toString().trim()
        if (invitationCode.isEmpty()) {
            ToastUtils.show(getString(R.string.error_invitation_empty))
            return
        }

        try {
            // Throws for non-digits or values beyond Int range, for example "abc" or
            // "99999999999", and those go to the format toast. "-5" and "0" parse and are rejected
            // below.
            val code = invitationCode.toInt()
            if (code <= 0) {
                ToastUtils.show(getString(R.string.error_invitation_invalid))
                return
            }

            // Stopped only when extra emits, in the observer.
            startProgress("")
            // Call the interface
            viewModel.guiderUpdate(code)

        } catch (e: NumberFormatException) {
            ToastUtils.show(getString(R.string.error_invitation_format))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host cannot handle navigation.
        if (context is MineActionListener) {
            mineActionListener = context
        } else {
            throw RuntimeException("$context must implement MineActionListener")
        }
    }
}
