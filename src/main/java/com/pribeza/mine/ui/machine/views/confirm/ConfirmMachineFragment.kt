/*
 * Shows the confirm-machine layout through view binding and requires the host activity to
 * implement MineActionListener. The binding is created in onCreateView, and onViewCreated adds
 * nothing beyond the base Fragment behaviour.
 */
package com.pribeza.mine.ui.machine.views.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.mine.databinding.FragmentConfirmMachineBinding
import com.pribeza.mine.listeners.MineActionListener

class ConfirmMachineFragment : Fragment() {

    private lateinit var binding: FragmentConfirmMachineBinding
    private lateinit var listener: MineActionListener

    companion object {

        fun newInstance(): ConfirmMachineFragment = ConfirmMachineFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MineActionListener fails here with a RuntimeException,
        // before any view is created.
        if (context !is MineActionListener) throw RuntimeException("$context must implement MineActionListener")
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentConfirmMachineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
