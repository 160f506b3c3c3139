/*
 * Shows the status of one order and the food items in it, using an OrderViewModel shared with the
 * host activity. When the view is created, the fragment binds the embedded bottom sheet and
 * creates the item adapter, asks the view model for the status of the selected order, and then
 * observes the status LiveData. Each update clears the status views and then fills them with the
 * shop name, the total, the items and a section that depends on the status code. The host activity
 * must implement OrderActionsListener.
 */
package com.pribeza.menumodule.views.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentViewOrderBinding
import com.pribeza.menumodule.databinding.OrderDetailsMenuBottomsheetBinding
import com.pribeza.menumodule.model.data.OrderStatus
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.shop.YourItemsAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewOrderFragment : Fragment() {

    companion object {
        val TAG: String = Companion::class.java.simpleName

        @JvmStatic
        fun newInstance(): ViewOrderFragment {
            return ViewOrderFragment()
        }
    }

    /**
     * These lateinit fields are assigned in onCreateView or setupBottomSheet, and reading them
     * before that throws.
     */
    private lateinit var binding: FragmentViewOrderBinding
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetBinding: OrderDetailsMenuBottomsheetBinding
    private lateinit var yourItemsAdapter: YourItemsAdapter
    private var orderActionsListener: OrderActionsListener? = null
    private var rvOrderDetails: RecyclerView? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var previousOrderStatus: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentViewOrderBinding.inflate(inflater, container, false)
        // Scoping to the activity shares one instance with the host, so selectedOrderId and
        // currencySymbol set elsewhere are visible here.
        orderViewModel = ViewModelProvider(requireActivity())[OrderViewModel::class.java]
        // The bottom sheet is part of the fragment layout, so it is found by id inside
        // binding.root rather than inflated separately.
        bottomSheetBinding = OrderDetailsMenuBottomsheetBinding.bind(binding.root.findViewById(R.id.bottom_sheet))
        // initViews creates yourItemsAdapter, so it must run before any observer update calls
        // setData. LiveData sends its latest value once the observer becomes active, so requesting
        // before observing does not lose the result.
        initViews()
        getOrder()
        initObservers()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails fast at attach time.
        if (context is OrderActionsListener) {
            orderActionsListener = context
        } else {
            throw RuntimeException("$context must implement OrderActionsListener")
        }
    }

    private fun initViews() {
         binding.cvBack.setOnClickListener {
            requireActivity().onBackPressed()
         }
         setupBottomSheet()
    }

    private fun initObservers(){
         // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each update
         // first resets the icon and both texts, so values from a previous status do not remain.
         orderViewModel.orderStatusLiveData.observe(viewLifecycleOwner){ orderStatus ->
             resetOrderStatusViews()
             binding.tvShopName.text = orderStatus.shopName
             // This generic label is replaced by a fixed string in the completed and rejected
             // branches.
             binding.tvOrderStatus.text = getString(com.pribeza.menumodule.model.enums.OrderStatus.getStringByStatusId(orderStatus.orderStatus))
             binding.tvTotalAmount.text = Utils.getFormattedPrice(orderViewModel.currencySymbol, Utils.formatNumber(orderStatus.totalPrice))
             val orderFoodItemVoList = orderStatus.foodItemVoList
             yourItemsAdapter.setData(orderFoodItemVoList.toMutableList())
             when(orderStatus.orderStatus){
                 6 ->{ //completed
                     setOrderCompleted(orderStatus.updatedTime)
                 }
                 8 ->{ //rejected
                     setOrderRejected(orderStatus)
                 } else ->{
                     binding.tvOne.text =  getString(R.string.estimated_time_colon)
                     binding.tvEstimatedTime.text = Utils.format24HourTo12Hour(orderStatus.estimatedTime)
                 }
             }
         }
    }

    private fun setupBottomSheet() {
        val bottomSheet = bottomSheetBinding.root

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val screenHeight = resources.displayMetrics.heightPixels
        // The sheet peeks at 40% of the screen height, for example 800 px on a 2000 px screen.
        val peekHeight = (screenHeight * 0.4).toInt()

        bottomSheetBehavior.peekHeight = peekHeight
        // With fit-to-contents, the expanded height equals the content height, and hiding is
        // disabled so the sheet stays at least at peek height.
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.isHideable = false

        val rvOrderDetails = bottomSheetBinding.rvOrderDetails
        rvOrderDetails.layoutManager =  LinearLayoutManager(requireContext())
        yourItemsAdapter = YourItemsAdapter()
        rvOrderDetails.adapter = yourItemsAdapter
    }

    private fun getOrder(){
        // Only starts the request; the result arrives through orderStatusLiveData.
        orderViewModel.getOrderStatus(orderViewModel.selectedOrderId)
    }

    private fun setOrderCompleted(updatedTime: Long){
        binding.ivOrderStatus.setImageResource(R.drawable.order_completed)
        binding.tvOrderStatus.text = getString(R.string.order_completed)
        // updatedTime is taken as epoch milliseconds and shown as day/month/year followed by
        // 12-hour time with AM/PM, in the default locale.
        val date = Date(updatedTime)
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val formattedDate = dateFormat.format(date)
        val formattedTime = timeFormat.format(date)
        binding.tvEstimatedTime.text = "$formattedDate $formattedTime"
        binding.tvOne.visibility = View.GONE
    }

    private fun setOrderRejected(orderStatus: OrderStatus){
        binding.ivOrderStatus.setImageResource(R.drawable.order_cancelled)
        binding.tvOrderStatus.text = getString(R.string.order_rejected)
        // The label and the reason text sit side by side, giving "reason - " followed by the
        // reject reason.
        binding.tvOne.text = getString(R.string.reason) + " - "
        binding.tvEstimatedTime.text = orderStatus.rejectReason
    }
    private fun resetOrderStatusViews(){
        // These are the default visuals used for statuses other than completed or rejected.
        binding.ivOrderStatus.setImageResource(R.drawable.preparing_order)
        binding.tvOne.text = ""
        binding.tvEstimatedTime.text = ""
    }

}
