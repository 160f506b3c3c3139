/*
 * Shows the user's orders in a bottom sheet, backed by a view model shared with the host activity,
 * with a buy/sell toggle, endless paging and cancel support. Data flows one way: the sheet asks
 * the view model for pages through getOrders, and the openOrders observer fills the adapter. A
 * cancel tapped in the adapter goes through the view model, and the cancelOrder observer then
 * clears the list and reloads page 0. tradeType is the shared state that the toggle, the scroll
 * listener and the cancel reload all read. onStart sizes the sheet to 85% of the screen height.
 */
package com.pribeza.exchange.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.OpenOrdersAdapter
import com.pribeza.exchange.base.FullScreenBottomSheet
import com.pribeza.exchange.databinding.OpenOrdersBottomSheetBinding
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.interfaces.EndlessRecyclerViewListener
import com.pribeza.exchange.ui.rates.ExchangeListViewModel
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.Utils
import kotlin.math.roundToInt

class OpenOrdersBottomSheet:FullScreenBottomSheet() {
    private lateinit var binding:OpenOrdersBottomSheetBinding
    private lateinit var orderAdapter:OpenOrdersAdapter
    internal lateinit var viewModel: ExchangeListViewModel
    /**
     * Internal so a caller can pick the starting side before the sheet is shown; it is applied by
     * the changeTrade call in onViewCreated.
     */
    internal var tradeType=TradeType.BUY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=OpenOrdersBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so orderStatus, set elsewhere on the same instance, decides
        // whether the title reads open orders or history.
        viewModel=ViewModelProvider(requireActivity()).get(ExchangeListViewModel::class.java)
        binding.title.text=getString(if("OPEN"==viewModel.orderStatus) R.string.open_orders else R.string.history)
        orderAdapter=OpenOrdersAdapter { viewModel.cancelOrder(it) }
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter=orderAdapter
        // Must run after the adapter is attached, because changeTrade clears the adapter and
        // requests page 0.
        changeTrade(tradeType)
        binding.rvList.addOnScrollListener(object:EndlessRecyclerViewListener(binding.rvList.layoutManager as LinearLayoutManager){
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Later pages always follow the side currently selected.
                viewModel.getOrders(page,tradeType)
            }
        })
        viewModel.openOrders.observe(viewLifecycleOwner){
            if(CommonUtils.isEmpty(it))return@observe
            // The empty placeholder appears only when page 0 has no content; an empty later page
            // falls through and is handed to the adapter.
            if(it!=null&&it.pageable?.pageNumber==0&&it.content.isEmpty()){
                binding.noData.tvContent.text=getString(R.string.no_open_orders)
                binding.noData.root.visibility=View.VISIBLE
                binding.rvList.visibility=View.GONE
                return@observe
            }
            orderAdapter.setData(it?.content?.toMutableList()!!)
            binding.noData.root.visibility=View.GONE
            binding.rvList.visibility=View.VISIBLE
        }
        viewModel.cancelOrder.observe(viewLifecycleOwner){
            // The list is dropped and page 0 of the current side is fetched again, so the
            // cancelled order disappears.
            orderAdapter.clearData()
            viewModel.getOrders(0,tradeType)
        }
        binding.tvBuy.setOnClickListener {
            if (Utils.isFastDoubleClick())return@setOnClickListener
            changeTrade(TradeType.BUY)
        }
        binding.tvSell.setOnClickListener {
            if (Utils.isFastDoubleClick())return@setOnClickListener
            changeTrade(TradeType.SELL)
        }
    }
    /**
     * Highlights the chosen tab and resets the other tab, empties the adapter, then fetches page 0
     * for that side.
     */
    fun changeTrade(type:TradeType){
        tradeType=type
        if(type==TradeType.BUY){
            binding.tvSell.background=null
            binding.tvBuy.setBackgroundColor(requireActivity().getColor(R.color.theme_color))
            binding.tvSell.setTextColor(requireActivity().getColor(R.color.black))
            binding.tvBuy.setTextColor(requireActivity().getColor(R.color.white))
            orderAdapter.clearData()
        }else{
            binding.tvBuy.background=null
            binding.tvSell.setBackgroundColor(requireActivity().getColor(R.color.theme_color))
            binding.tvSell.setTextColor(requireActivity().getColor(R.color.white))
            binding.tvBuy.setTextColor(requireActivity().getColor(R.color.black))
            orderAdapter.clearData()
        }
        viewModel.getOrders(0,tradeType)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // requireNotNull throws IllegalArgumentException if the dialog or the Material sheet
        // container is missing.
        val view = requireNotNull(dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))
        val behavior = BottomSheetBehavior.from(view)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // For example, a 2400 px tall screen gives 2040 px.
        val reserveSpace = (screenHeight * 0.85).roundToInt()

        view.layoutParams.height = reserveSpace
        view.requestLayout()
        // Matching peekHeight to the view height means the collapsed state below already shows the
        // full 85% sheet.
        behavior.peekHeight = reserveSpace
        behavior.isDraggable = true  // 允许拖动
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this sheet because it is scoped to the activity, so it is
        // cleared when the sheet is destroyed.
        viewModel.clear()
    }
}
