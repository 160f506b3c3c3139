/*
 * Shows the payment channels and saved cards available for an order, and starts payment for
 * whichever one the user picks. The host activity must implement PaymentActionsListener or
 * onAttach throws. onCreateView takes the activity-scoped PaymentViewModel, wires the adapters,
 * requests channels and cards, then observes the ViewModel's LiveData to fill the lists and switch
 * the shimmer off. Picking a channel clears any selected card, and picking a card clears any
 * selected channel, so Pay Now acts on only one choice. Cash payments end in a confirmation
 * dialog, and a payment URL from the ViewModel is handed to the host.
 */
package com.pribeza.menumodule.views.payment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentPaymentListBinding
import com.pribeza.menumodule.databinding.PaymentConfirmLayoutMenuBinding
import com.pribeza.menumodule.model.data.CardInfo
import com.pribeza.menumodule.model.data.PayChannel
import com.pribeza.menumodule.model.interfaces.NextListener
import com.pribeza.menumodule.model.interfaces.PaymentActionsListener
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.order.MenuOrdersActivity
import com.pribeza.menumodule.views.shop.CheckoutFragment

class PaymentListFragment : Fragment(), View.OnClickListener, PayChannelClickListener,
     SavedCardClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds no data until onClickCard, which reassigns it from cardInfoLiveData before marking the
     * selected card.
     */
    private var cardInfoList: List<CardInfo>? = ArrayList()
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private lateinit var savedCardsAdapter: SavedCardsAdapter
    private lateinit var binding: FragmentPaymentListBinding
    /**
     * Scoped to the activity, so the totals and any selection survive in it and are shared with
     * anything else using the activity's ViewModelProvider.
     */
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready before any observer or click
     * uses it.
     */
    private lateinit var paymentActionsListener: PaymentActionsListener

    companion object {

        @JvmStatic
        fun newInstance() = PaymentListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentListBinding.inflate(inflater, container, false)
        // The ViewModel must exist before initViews reads the price and before the data requests
        // below.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        startShimmer()
        // Adapters are created before the observers are attached, because every observer calls
        // setData and the channel observer reads savedCardsAdapter.itemCount.
        initRecyclerViews()
        initViews()
        getPaymentList()
        getSavedCards()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Observe changes in PayChannel LiveData
        paymentViewModel.payChannelLiveData.observe(viewLifecycleOwner) { payChannels ->
            binding.swipeRefreshLayout.isRefreshing = false
            paymentMethodAdapter.setData(payChannels)
            stopShimmer()
            if (payChannels != null) {
                // The saved-cards section is shown only when the "EasypayPaycorpWap" channel is
                // offered and there are saved cards. The card-list observer also sets this
                // visibility, so whichever result arrives last decides it.
                if (payChannels.isNotEmpty() && payChannels.any { it.channelCode == "EasypayPaycorpWap" } && savedCardsAdapter.itemCount > 0) {
                    binding.llSavedCards.visibility = View.VISIBLE
                    binding.tvPaymentMethods.text = getString(R.string.other_payment_methods)
                }else{
                    binding.tvPaymentMethods.text = getString(R.string.payment_methods)
                    binding.llSavedCards.visibility = View.GONE

                }
            }
        }

        // Observe error LiveData
        paymentViewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            binding.swipeRefreshLayout.isRefreshing = false
            // An error only ends the refresh spinner and the shimmer; the channel list keeps
            // whatever the adapter already holds.
            stopShimmer()
        }

        // Observe payment URL
        paymentViewModel.paymentUrlLiveData.observe(viewLifecycleOwner, { paymentUrl ->
            paymentUrl?.let {
                // A non-null URL is forwarded to the host, which owns navigation to card entry.
                paymentActionsListener.navigateToSubmitCardDetails(paymentUrl)
            }
        })

        paymentViewModel.cardInfoLiveData.observe(viewLifecycleOwner, { cardInfoList ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Set the new list of saved cards
            savedCardsAdapter.setData(cardInfoList)
            // Visibility here depends only on the card count, not on which channels are offered.
            if (savedCardsAdapter.itemCount == 0){
                binding.llSavedCards.visibility = View.GONE
                binding.tvPaymentMethods.text = getString(R.string.payment_methods)
            }else{
                binding.llSavedCards.visibility = View.VISIBLE
                binding.tvPaymentMethods.text = getString(R.string.other_payment_methods)
            }
            // This observer, the pay-channel observer and the error observer hide the shimmer and
            // show the channel list.
            stopShimmer()
        })
    }




    private fun getPaymentList() {
        // Both requests start the shimmer, and the first observer result to arrive stops it.
        startShimmer()
        paymentViewModel.getPayChannels()
    }



    private fun getSavedCards() {
        startShimmer()
        paymentViewModel.getCardInfoList()
    }

    private fun initViews() {
        binding.cvBack.setOnClickListener(this)
        binding.cvPayNow.setOnClickListener(this)
        // Pull-to-refresh calls onRefresh, which reloads only the pay channels.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Shows the currency symbol, a space, then Utils.formatNumber applied to totalPrice.
        binding.tvPrice.text =
            String.format(
                "%s %s",
                paymentViewModel.currencySymbol,
                Utils.formatNumber(paymentViewModel.totalPrice)
            )
        // A selection kept in the activity-scoped ViewModel can enable Pay Now as soon as the view
        // is created.
        updateButtonState()
    }

    private fun initRecyclerViews() {
        // Each RecyclerView gets its own LayoutManager because one LayoutManager cannot be
        // attached to two RecyclerViews.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val layoutManager1 = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        paymentMethodAdapter = PaymentMethodAdapter(this)
        savedCardsAdapter = SavedCardsAdapter(this)
        binding.rvPaymentMethods.layoutManager = layoutManager
        binding.rvSavedPaymentMethods.layoutManager = layoutManager1
        binding.rvPaymentMethods.adapter = paymentMethodAdapter
        binding.rvSavedPaymentMethods.adapter = savedCardsAdapter
    }

    private fun startShimmer() {
        binding.sflPaymentListShimmer.startShimmer()
        binding.sflPaymentListShimmer.visibility = View.VISIBLE
        // Only the channel list is hidden while loading; the saved-cards section keeps its own
        // visibility.
        binding.rvPaymentMethods.visibility = View.GONE
    }

    private fun stopShimmer() {
        binding.sflPaymentListShimmer.stopShimmer()
        binding.sflPaymentListShimmer.visibility = View.GONE
        binding.rvPaymentMethods.visibility = View.VISIBLE
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvBack.id -> {
                requireActivity().onBackPressed()
            }

            binding.cvPayNow.id -> {
                // A selected channel takes precedence; the saved-card branch runs only when no
                // channel is selected.
                if (paymentViewModel.selectedPaymentChannel != null) {

                    if (paymentViewModel.selectedPaymentChannel!!.channelCode == "Cash"
                    ) {
                        // The button is disabled before the request so repeated taps cannot submit
                        // again; it stays disabled until a later selection calls
                        // updateButtonState.
                        binding.cvPayNow.setEnabled(false)
                        binding.cvPayNow.setAlpha(0.5f)
                        paymentViewModel.payByOrderNumber(object : NextListener {
                            override fun onNext() {
                               // Only the cash path reacts to onNext here; for the other paths,
                               // the fragment's one way forward is the paymentUrlLiveData
                               // observer.
                               showAlertDialog()
                            }
                        })
                    } else if (paymentViewModel.selectedPaymentChannel!!.channelCode == "EasypayPaycorpWap") {
                        binding.cvPayNow.setEnabled(false)
                        binding.cvPayNow.setAlpha(0.5f)
                        paymentViewModel.payByOrderNumber(object : NextListener {
                            override fun onNext() {
                            }
                        })
                    }
                } else {
                    // No payment channel selected: pay with the selected saved card, if any
                    if (paymentViewModel.selectedCardInfo != null) {
                        binding.cvPayNow.setEnabled(false)
                        binding.cvPayNow.setAlpha(0.5f)
                        paymentViewModel.payByOrderNumber(object : NextListener {
                            override fun onNext() {
                            }
                        })
                    }
                }

            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host makes attach fail at once with a RuntimeException, logged under
        // CheckoutFragment.TAG.
        if (context is PaymentActionsListener) {
            paymentActionsListener = context
        } else {
            Log.e(CheckoutFragment.TAG, "ShopActionsListener is not implemented")
            throw RuntimeException("ShopActionsListener is not implemented")
        }
    }


    override fun onClickPayChannel(channel: PayChannel) {
        paymentViewModel.selectedPaymentChannel = channel
        // Relies on payChannelLiveData already holding a list; a null value would throw here. The
        // selected flags are changed in place, and then the same list is passed back to the
        // adapter.
        for (mPayChannel in paymentViewModel.payChannelLiveData.value!!) {
            // Matching is by channelCode, so clicking Cash in [Cash, EasypayPaycorpWap] marks Cash
            // selected and clears EasypayPaycorpWap.
            mPayChannel.selected = mPayChannel.channelCode == channel.channelCode
        }
        paymentMethodAdapter.setData(paymentViewModel.payChannelLiveData.value)
        updateButtonState()
        // Clears the card selection so only one payment choice stays active, but only when the
        // card list passes Utils.isListNotNullAndEmpty.
        if (paymentViewModel.selectedCardInfo != null) {
            if (Utils.isListNotNullAndEmpty(paymentViewModel.cardInfoLiveData.value)) {
                for (cardInfo in paymentViewModel.cardInfoLiveData.value!!) {
                    cardInfo.selected = false
                }
                savedCardsAdapter.setData(paymentViewModel.cardInfoLiveData.value)
                paymentViewModel.selectedCardInfo = null
            }
        }
    }

    // Shows the order confirmation dialog for cash payments
    private fun showAlertDialog() {
        // Built fresh on each cash payment, from PaymentConfirmLayoutMenuBinding.
        val builder = AlertDialog.Builder(requireContext())

        // Inflate the custom layout
        val view = PaymentConfirmLayoutMenuBinding.inflate(layoutInflater)

        builder.setView(view.root)

        view.cvViewOrder.setOnClickListener {
            // Open the order details
            val intent = Intent(requireActivity(), MenuOrdersActivity::class.java)
            // MenuOrdersActivity gets the order id, the currency symbol and the view_order flag,
            // and then the host clears its back stack through finishBackStack.
            intent.putExtra("order_id", paymentViewModel.orderId)
            intent.putExtra("currency_symbol", paymentViewModel.currencySymbol)
            intent.putExtra("view_order", true)
            startActivity(intent)
            paymentActionsListener.finishBackStack()
        }


        // Create the AlertDialog
        val dialog = builder.create()

        // Set the dialog to be non-cancelable (prevents dismissing on outside tap)
        dialog.setCancelable(false)

        // Make dialog background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Show the dialog
        dialog.show()

        // Reduce width of the dialog
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Reapply the window attributes
        val layoutParams = dialog.window?.attributes
        // Writes back the window attributes read on the previous line.
        dialog.window?.attributes = layoutParams

    }

    override fun onRefresh() {
        // Saved cards are not reloaded on refresh; only the channels are.
        getPaymentList()
    }

    // Function to handle button state based on selected payment method or card
    private fun updateButtonState() {
        // Pay Now is enabled when either a channel or a saved card is selected, and dimmed to half
        // alpha otherwise.
        if (paymentViewModel.selectedPaymentChannel != null || paymentViewModel.selectedCardInfo != null) {
            binding.cvPayNow.setEnabled(true)
            binding.cvPayNow.setAlpha(1.0f)
        } else {
            binding.cvPayNow.setEnabled(false)
            binding.cvPayNow.setAlpha(0.5f)
        }
    }


    override fun onClickCard(cardInfo: CardInfo) {
        // Mirrors onClickPayChannel: selects the card, refreshes the card list, then clears any
        // channel selection.
        paymentViewModel.selectedCardInfo = cardInfo
        cardInfoList = paymentViewModel.cardInfoLiveData.value
        cardInfoList?.let {
            // Mark the selected card
            for (info in it) {
                // Cards are matched by id, so exactly the cards sharing the clicked id are marked
                // selected.
                info.selected = info.id == cardInfo.id
            }

            // Notify adapter of data change
            savedCardsAdapter.setData(it)

            // Update button state based on selection
            updateButtonState()

            // Unselect payment channel if any is selected
            if (paymentViewModel.selectedPaymentChannel != null) {
                if (Utils.isListNotNullAndEmpty(paymentViewModel.payChannelLiveData.value)) {
                    for (payChannel in paymentViewModel.payChannelLiveData.value!!) {
                        payChannel.selected = false
                    }
                    paymentMethodAdapter.setData(paymentViewModel.payChannelLiveData.value)
                    // The channel selection is cleared only inside the list check above, so with
                    // an empty or null channel list, selectedPaymentChannel stays set.
                    paymentViewModel.selectedPaymentChannel = null

                }
            }
        }
    }


}
