/*
 * Shows the order summary before payment. The order comes from the activity-scoped ShopViewModel's
 * createOrderLiveData, and each order received fills in the subtotal, tax, total, the add-on fee
 * line and the item list in YourItemsAdapter. The host activity must implement
 * ShopActionsListener, which onAttach checks. The checkout button passes the order id, number and
 * total to that listener for the payment step. onCreateView sets up the binding, the ViewModel,
 * the click listeners and the adapter before it starts observing, because initData writes to all
 * of them as soon as an order arrives.
 */
package com.pribeza.menumodule.views.shop

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.databinding.FragmentMenuCheckoutBinding
import com.pribeza.menumodule.model.data.CreateOrder
import com.pribeza.menumodule.utill.Utils

class CheckoutFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentMenuCheckoutBinding
    private lateinit var viewModel: ShopViewModel
    private lateinit var yourItemsAdapter: YourItemsAdapter
    private lateinit var shopActionsListener: ShopActionsListener
    /**
     * Set from the order in initData just before calculateAddOnFees runs, which reads it for the
     * add-on fee text.
     */
    private lateinit var currencySymbol: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMenuCheckoutBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this fragment gets the same ShopViewModel instance as
        // anything else in that activity that asks for it.
        viewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        initViews()
        initRecyclerViews()
        // Must come after initRecyclerViews: LiveData can deliver a value already held as soon as
        // the view lifecycle starts, and initData then uses yourItemsAdapter.
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when this view is destroyed; null orders are
        // skipped and the summary keeps its previous state.
        viewModel.createOrderLiveData.observe(viewLifecycleOwner) { createOrder ->
            createOrder?.let {
                initData(it)
            }
        }
    }

    private fun initData(createOrder: CreateOrder?) {
        currencySymbol = createOrder?.orderCurrencyUnitSymbol.toString()
        binding.apply {
            tvSubTotal.text = Utils.getFormattedPrice(
                createOrder?.orderCurrencyUnitSymbol,
                Utils.formatNumber(createOrder?.subTotalPrice),
            )
            tvTax.text = Utils.getFormattedPrice(
                createOrder?.orderCurrencyUnitSymbol,
                Utils.formatNumber(createOrder?.taxAmount),
            )
            tvTotal.text = Utils.getFormattedPrice(
                createOrder?.orderCurrencyUnitSymbol,
                Utils.formatNumber(createOrder?.totalPrice),
            )
        }

        yourItemsAdapter.setData(createOrder?.foodItemVOList)
        calculateAddOnFees(createOrder?.foodItemVOList)
        // The price list and summary are made visible and checkout is enabled only once an order
        // has been shown.
        binding.priceList.visibility = View.VISIBLE
        binding.llOrderSummary.visibility = View.VISIBLE
        binding.cvCheckout.isEnabled = true
    }

    /**
     * Adds addOnQty × unitPrice × foodCount over every add-on of every item. For example, 2
     * add-ons at 1.5 on an item ordered 3 times add 9.0. A null or empty list gives 0.
     */
    fun calculateAddOnFees(foodItemVOList: List<CreateOrder.FoodItemVO>?) {
        var addOnTotalFee = 0.0
        if (!foodItemVOList.isNullOrEmpty()) {
            foodItemVOList.forEach { foodItemVO ->
                if (foodItemVO.addOns.isNotEmpty()) {
                    foodItemVO.addOns.forEach { addOn ->
                        addOnTotalFee += addOn.addOnQty * addOn.unitPrice * foodItemVO.foodCount
                    }
                }
            }
        }
        // A total of zero hides the add-on row entirely instead of showing a zero fee.
        if (addOnTotalFee > 0) {
            binding.llAddOnPrice.visibility = View.VISIBLE
            binding.tvAddOnFee.text = Utils.getFormattedPrice(currencySymbol, Utils.formatNumber(addOnTotalFee))
        } else {
            binding.llAddOnPrice.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ShopActionsListener makes attachment fail with a
        // RuntimeException.
        if (context is ShopActionsListener) {
            shopActionsListener = context
        } else {
            Log.e(TAG, "ShopActionsListener is not implemented")
            throw RuntimeException("ShopActionsListener is not implemented")
        }
    }

    private fun initViews() {
        binding.cvBack.setOnClickListener(this)
        binding.cvCheckout.setOnClickListener(this)
    }

    private fun initRecyclerViews() {
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        yourItemsAdapter = YourItemsAdapter()
        binding.rvYourItems.layoutManager = layoutManager
        binding.rvYourItems.adapter = yourItemsAdapter
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cvBack.id -> {
                requireActivity().onBackPressed()
            }
            binding.cvCheckout.id -> {
                // Reads the ViewModel's createOrder property, not the LiveData value; when it is
                // null, tapping checkout does nothing.
                if (viewModel.createOrder != null) {
                    shopActionsListener.navigateToPayment(
                        viewModel.createOrder!!.orderId,
                        viewModel.createOrder!!.orderNumber!!,
                        viewModel.createOrder!!.totalPrice,
                    )
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): CheckoutFragment {
            return CheckoutFragment()
        }

        val TAG: String = CheckoutFragment::class.java.simpleName
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
