/*
 * Hosts the machine activation screen. It inflates its layout, takes an activity-scoped
 * ActivateMachineViewModel, and turns two button taps into navigation calls on the host activity.
 * The host must implement MineActionListener, which onAttach checks, so the listener is set before
 * any view callback runs.
 */
package com.pribeza.mine.ui.machine.views.activate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentActivateMachineBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.home.MineMachineHomeFragment
import com.pribeza.mine.ui.machine.views.mining.ActivateMiningFragment

class ActivateMachineFragment : BaseFragment() {
    private lateinit var listener: MineActionListener
    private lateinit var binding: FragmentActivateMachineBinding
    private lateinit var viewModel: ActivateMachineViewModel

    companion object {
        fun newInstance(): ActivateMachineFragment {
            return ActivateMachineFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a RuntimeException at attach time, so a host that does not implement
        // MineActionListener fails here rather than on the first button tap.
        if (context is MineActionListener)
            listener = context
        else
            throw RuntimeException("$context must implement MineActionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivateMachineBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnActivateMachine.setOnClickListener {
            this.listener.jumpWithoutStack(ActivateMiningFragment.newInstance())
        }
        binding.btnHome.setOnClickListener {
            // Calls clearStack and then jump, while the activate button uses jumpWithoutStack.
            this.listener.clearStack()
            this.listener.jump(MineMachineHomeFragment.newInstance())
        }
    }

    private fun initViews() {
        // Scoping to requireActivity() means other fragments in the same activity that request
        // ActivateMachineViewModel get this same instance and its selection state.
        this.viewModel =
            ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
    }
}
