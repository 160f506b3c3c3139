/*
 * Transfers a selected mining machine to another account. The machine ID comes from the
 * activity-scoped ActivateMachineViewModel, and the receiver ID comes back from a separate
 * account-picker activity. The share button asks for the pay password before it calls
 * MachineTransferViewModel. The transferState LiveData then drives the screen: progress stops on
 * success or error, and success swaps the share layout for the success layout, whose done button
 * leads back to the mine tab.
 */
package com.pribeza.mine.ui.machine.views.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMachineTransferBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.simple.MineTabFragment
import com.pay.password.utils.PayUtils

class MachineTransferFragment : BaseFragment() {

    private lateinit var binding: FragmentMachineTransferBinding
    private lateinit var listener: MineActionListener
    private lateinit var activateViewModel: ActivateMachineViewModel
    private lateinit var transferViewModel: MachineTransferViewModel

    /**
     * Stays empty until the picker returns a non-empty ID. While it is empty, the share button
     * does nothing.
     */
    private var selectedReceiverId: String = ""

    // 接收转账账户页面返回的接收方ID
    private val transferAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or empty numberId leaves the previous receiver and its text unchanged.
            val numberId = result.data?.getStringExtra("numberId")
            if (!numberId.isNullOrEmpty()) {
                selectedReceiverId = numberId
                binding.tvReceiverId.text = numberId
                binding.tvReceiverId.setTextColor(resources.getColor(R.color.black, null))
            }
        }
    }

    /**
     * Throws a RuntimeException if the host activity lacks MineActionListener, because back,
     * clearStack and jump all go through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is MineActionListener) {
            throw RuntimeException("$context must implement MineActionListener")
        }
        this.listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMachineTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Must run before resetUIState and setupMachineId, which read the lateinit view models and
        // would otherwise throw.
        initViewModel()
        resetUIState()
        setupMachineId()
        setupClickListeners()
        initObservers()
    }

    private fun resetUIState() {
        // Runs on every view creation, so a recreated view starts on the share layout even after
        // an earlier success. It also runs before initObservers attaches the observer.
        binding.layoutShare.visibility = View.VISIBLE
        binding.layoutSuccess.visibility = View.GONE
        transferViewModel.resetState()
    }

    private fun setupToolbar() {
        binding.toolBar.toolbar.title = getString(R.string.title_machine)
        binding.toolBar.toolbar.setNavigationOnClickListener { listener.back() }
    }

    private fun initViewModel() {
        // Scoped to the activity, so it holds the machine chosen on an earlier screen. The
        // transfer view model is scoped to this fragment only.
        activateViewModel = ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
        transferViewModel = ViewModelProvider(this)[MachineTransferViewModel::class.java]
    }

    private fun setupMachineId() {
        // Uses the selected machine's id and falls back to selectedId when no machine object is
        // set.
        val machineId = activateViewModel.selectedMachine?.id ?: activateViewModel.selectedId
        binding.tvMachineId.text = machineId
        binding.tvMachineIdSuccess.text = machineId
    }

    private fun setupClickListeners() {
        // 点击转让接收方ID，跳转到转账账户页面
        binding.rllReceiverId.setOnClickListener {
            // The target activity is looked up by class name at tap time. Class.forName throws
            // ClassNotFoundException if that class is not on the classpath.
            val intent = Intent(requireContext(), 
                Class.forName("com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity"))
            intent.putExtra("fromMachineTransfer", true)
            transferAccountLauncher.launch(intent)
        }

        binding.btnShare.setOnClickListener {
            handleShareButtonClick()
        }

        binding.btnDone.setOnClickListener {
            listener.clearStack()
            listener.jump(MineTabFragment.newInstance())
        }
    }

    private fun handleShareButtonClick() {
        // If no receiver has been chosen yet, the tap is ignored without feedback.
        if (selectedReceiverId.isEmpty()) {
            return
        }
        
        val machineId = activateViewModel.selectedMachine?.id ?: activateViewModel.selectedId
        
        // The lambda runs only after a password is supplied. The progress started inside it is
        // stopped by the observer on Success or Error.
        PayUtils.payPasswordWithoutBalance(requireContext(), binding.root) { password ->
            startProgress("")
            // The ID "1024" becomes 1024, and text that does not parse as an Int is sent as 0.
            val receiverId = selectedReceiverId.toIntOrNull() ?: 0
            transferViewModel.transferMiningMachine(machineId, password, receiverId)
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        transferViewModel.transferState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransferState.Success -> {
                    stopProgress()
                    showSuccessScreen()
                }
                is TransferState.Error -> {
                    stopProgress()
                }
                is TransferState.Idle -> { }
            }
        }
    }

    /**
     * 显示成功界面
     */
    private fun showSuccessScreen() {
        binding.layoutShare.visibility = View.GONE
        binding.layoutSuccess.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): MachineTransferFragment = MachineTransferFragment()
    }
}
