/*
 * Shows the order history list, with a shimmer placeholder while loading and an empty-state panel
 * when no orders come back. onAttach takes the host activity as an OrderActionsListener, and
 * onCreate gets the OrderViewModel. onCreateView then inflates the binding, builds the adapter
 * with that listener, asks the view model for the list and observes its results. A list result and
 * an error both end the shimmer, but only a list result refreshes the adapter and the empty-state
 * panel.
 */
package com.pribeza.menumodule.views.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.databinding.FragmentMenuOrderHistoryBinding
import com.pribeza.menumodule.views.main.ShopListActivity

/**
 * A simple [Fragment] subclass.
 * Use the [OrderHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OrderHistoryFragment : Fragment() {
    private lateinit var binding: FragmentMenuOrderHistoryBinding
    private lateinit var ordersAdapter: OrdersAdapter
    private lateinit var orderViewModel: OrderViewModel
    /**
     * Set in onAttach from the host activity. initRecyclerViews hands it to the adapter, so
     * onAttach has to run before onCreateView, which the fragment lifecycle gives.
     */
    private lateinit var orderActionsListener: OrderActionsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation on
        // configuration changes.
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderHistoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuOrderHistoryBinding.inflate(inflater,container,false)
        startShimmer()
        initRecyclerViews()
        getOrderHistoryList()
        // Observers are attached after the request starts. LiveData hands a newly registered
        // observer its latest value, so a result posted earlier is still shown.
        initObservers()
        handleClickEvents()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails here at attach time rather than later on first use of
        // the lateinit field.
        if (context is OrderActionsListener) {
            orderActionsListener = context
        } else {
            throw RuntimeException("$context must implement OrderActionsListener")
        }
    }

    private fun handleClickEvents() {
        binding.cvBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.cvOrderNow.setOnClickListener {
            val intent = Intent(requireContext(),ShopListActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initRecyclerViews() {
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        ordersAdapter = OrdersAdapter(orderActionsListener,true)
        binding.rvOrders.layoutManager = layoutManager
        binding.rvOrders.adapter = ordersAdapter
    }

    private fun getOrderHistoryList() {
        startShimmer()
        orderViewModel.getOrderHistoryList()
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so observers are removed with the view and are not stacked
        // when the view is recreated.
        orderViewModel.orderListLiveData.observe(viewLifecycleOwner) { orderList ->
            stopShimmerAndShowContent()
            // A null list is replaced with an empty one, so a response without records leads to
            // the empty-state panel.
            ordersAdapter.setOrders(orderList?.toMutableList() ?: mutableListOf())
            updateNoResultVisibility()
        }

        // An error only ends the loading state. llNoOrder stays hidden because startShimmer hid it
        // and only the list observer shows it.
        orderViewModel.errorLivedata.observe(viewLifecycleOwner) {
            stopShimmerAndShowContent()
        }
    }

    /**
     * Loading state: the shimmer is visible, and the list and the empty panel are both hidden.
     */
    private fun startShimmer() {
        binding.sflOrderShimmer.startShimmer()
        binding.sflOrderShimmer.visibility = View.VISIBLE
        binding.rvOrders.visibility = View.GONE
        binding.llNoOrder.visibility = View.GONE
    }

    /**
     * Leaves llNoOrder alone; the list observer decides it afterwards through
     * updateNoResultVisibility.
     */
    private fun stopShimmerAndShowContent() {
        binding.sflOrderShimmer.stopShimmer()
        binding.sflOrderShimmer.visibility = View.GONE
        binding.rvOrders.visibility = View.VISIBLE
    }

    private fun updateNoResultVisibility() {
        // Runs after setOrders, so the count reflects the new list. For example, an empty result
        // gives 0 and shows llNoOrder.
        if (ordersAdapter.itemCount > 0){
            binding.llNoOrder.visibility = View.GONE
        } else {
            binding.llNoOrder.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Lets the host activity stop its progress indicator when this fragment is destroyed.
        orderActionsListener.stopProgressIndicator()
        super.onDestroy()
    }

}
