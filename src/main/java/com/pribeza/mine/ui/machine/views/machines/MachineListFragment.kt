/*
 * Shows the machines for the activity's selected config, with a progress indicator that is
 * dismissed when the list view model emits either a result or an error signal. Taps on list items
 * store the tapped machine id in the activity-scoped activation view model and then ask the host
 * listener to jump to the activation or details screen. Those screens can read the id from that
 * shared view model. The buy button and toolbar navigation also go through the host listener.
 */
package com.pribeza.mine.ui.machine.views.machines

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.mine.R
import com.pribeza.mine.adapters.MachinesAdapter
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMachineListBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineFragment
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineViewModel
import com.pribeza.mine.ui.machine.views.buy.BuyMachineFragment
import com.pribeza.mine.ui.machine.views.details.MachineDetailsFragment
import com.pribeza.mine.ui.simple.MineActivityViewModel

class MachineListFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MineActionListener, so a wrong host fails here at
        // attach time rather than on the first click.
        if (context !is MineActionListener) {
            throw RuntimeException("$context must implement MineActionListener")
        }
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initViews assigns the lateinit view models that initObservers reads, and
        // the adapter must exist before an observer calls setData.
        initViews()
        initAdapter()
        initObservers()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnBuy.setOnClickListener {
            listener.jump(BuyMachineFragment.newInstance())
        }
    }

    private fun initAdapter() {
        adapter = MachinesAdapter ({
            // The id is set before the jump so that the next fragment, which shares this
            // activity-scoped view model, finds it.
            activateViewmodel.selectedId = it.id
            listener.jump(
                ActivateMachineFragment.newInstance()
            )
        },{
            activateViewmodel.selectedId = it.id
            listener.jump(
                MachineDetailsFragment.newInstance()
            )
        })

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    private fun initObservers() {
        viewModel.machineList.observe(viewLifecycleOwner) {
            stopProgress()

            // The empty state is decided only for page 0: an empty first page shows the empty view
            // and skips setData. Any later page goes straight to setData, whatever its content.
            if(it.number == 0) {
                if(it.content.isEmpty()){
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                    return@observe
                }else{
                    binding.emptyView.root.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                }
            }

            adapter.setData(it.content)

        }

        // Only the emission matters here, not the string value; it stops the spinner after a
        // failed request.
        viewModel.extra.observe(viewLifecycleOwner){
            stopProgress()
        }

    }

    private fun initViews() {

        binding.toolBar.toolbar.title = getString(R.string.title_manage_machines)
        binding.toolBar.toolbar.setNavigationOnClickListener {
            listener.back()
        }

        startProgress("")

        // Scoping to the activity shares these instances with other fragments of the same
        // activity, and lets them outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[MachineListViewModel::class.java]
        activateViewmodel = ViewModelProvider(requireActivity())[ActivateMachineViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MineActivityViewModel::class.java]
        // With no selected config, the list is requested for config id 0.
        viewModel.getMachineList(activityViewModel.getSelectedConfig()?.id?:0)
    }

    private lateinit var binding: FragmentMachineListBinding
    private lateinit var listener: MineActionListener

    private lateinit var adapter: MachinesAdapter
    private lateinit var viewModel: MachineListViewModel
    private lateinit var activateViewmodel: ActivateMachineViewModel
    private lateinit var activityViewModel: MineActivityViewModel


    companion object {
        fun newInstance(): MachineListFragment {
            return MachineListFragment()
        }
    }

}
