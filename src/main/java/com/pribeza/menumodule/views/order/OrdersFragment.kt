/*
 * Shows the pending orders in a list whose data comes from an OrderViewModel shared with the host
 * activity. The host must implement OrderActionsListener, which is checked on attach and handed to
 * the adapter for per-order actions. View creation shows a shimmer, wires the buttons, builds the
 * list, asks the view model for pending orders and then observes the result. Each emission hides
 * the shimmer, replaces the adapter's orders and shows or hides the empty-state layout.
 * Pull-to-refresh repeats the request.
 */
package com.pribeza.menumodule.views.order

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pribeza.menumodule.databinding.FragmentMenuOrdersBinding

/**
 * Display a list of orders from mutable list
 */
class OrdersFragment:Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding:FragmentMenuOrdersBinding
    private lateinit var orderViewModel:OrderViewModel

    private lateinit var ordersAdapter:OrdersAdapter

    private lateinit var orderActionsListener:OrderActionsListener

    companion object {
        val TAG: String = OrdersFragment::class.java.simpleName
        @JvmStatic
        fun newInstance():OrdersFragment{
            return OrdersFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement the interface, since
        // clicks and the adapter depend on it.
        orderActionsListener = if(context is OrderActionsListener){
            context
        }else{
            throw RuntimeException("$context must implement OrderActionsListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuOrdersBinding.inflate(inflater,container,false)
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are shared with anything else using the same activity.
        orderViewModel = ViewModelProvider(this.requireActivity())[OrderViewModel::class.java]

        // setup functionalities
        startShimmer()
        initViews()
        initRecyclerViews()
        // Runs after initRecyclerViews, so the shimmer stopped there is started again until orders
        // arrive.
        getOrders()
        initObservers()


        return binding.root
    }

    private fun initViews(){
        binding.cvBack.setOnClickListener(this)
        binding.cvHistory.setOnClickListener(this)
        binding.cvOrderNow.setOnClickListener(this)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Initialize the recycler view and adapter
     */
    private fun initRecyclerViews(){
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        ordersAdapter = OrdersAdapter(orderActionsListener, false)

        stopShimmer()

        binding.rvOrders.layoutManager = linearLayoutManager
        binding.rvOrders.adapter = ordersAdapter
    }

    /**
     * Initialize the observers
     */
    private fun initObservers(){
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        orderViewModel.orderListLiveData.observe(viewLifecycleOwner) {
            stopShimmer()
            Log.d(TAG, "Orders received: ${it.size}")
            ordersAdapter.setOrders(it.toMutableList())
            updateNoResultVisibility()
        }
    }

    private fun getOrders(){
        startShimmer()
        orderViewModel.getPendingOrderList()
    }

    private fun updateNoResultVisibility(){
        // With zero orders the empty-state layout is shown; with one or more it is hidden.
        if(ordersAdapter.itemCount > 0){
            binding.llNoOrder.visibility = View.GONE
        } else{
            binding.llNoOrder.visibility = View.VISIBLE
        }
    }

    private fun startShimmer(){
        binding.sflOrderShimmer.startShimmer()
        binding.sflOrderShimmer.visibility = View.VISIBLE
        binding.rvOrders.visibility = View.GONE
        binding.llNoOrder.visibility = View.GONE
    }

    private fun stopShimmer(){
        binding.sflOrderShimmer.stopShimmer()
        binding.sflOrderShimmer.visibility = View.GONE
        binding.rvOrders.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        stopShimmer()
        super.onDestroy()
    }

    override fun onClick(p0: View?) {
        // A null view matches no branch, so nothing happens.
        when(p0?.id){
            binding.cvBack.id ->{
                requireActivity().onBackPressed()
            }
            binding.cvHistory.id ->{
                orderActionsListener.navigateToHistoryFragment()
            }
            binding.cvOrderNow.id ->{
                // Closes the host activity rather than opening another screen.
                requireActivity().finish()
            }
        }
    }

    override fun onRefresh() {
        getOrders()
        // The refresh spinner is cleared at once; the shimmer from getOrders shows loading until
        // the LiveData emits.
        binding.swipeRefreshLayout.isRefreshing = false
    }


}
