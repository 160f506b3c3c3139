/*
 * Shows a live list of currency rates on the home screen. It fills the list from a server-sent
 * event stream and opens a detail screen when a row is tapped. The list and adapter are set up in
 * onViewCreated, before onResume opens the stream, so the stream callbacks always find an adapter.
 * The stream runs only between onResume and onPause.
 */
package com.zenremex.easypay.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenremex.easypay.R
import com.zenremex.easypay.config.AppConfig
import com.zenremex.easypay.im.utils.SpUtil
import com.zenremex.easypay.utils.SSEClient
import com.google.gson.Gson
import com.pribeza.exchange.adapters.RateListAdapter
import com.pribeza.exchange.model.CurrencyWrapper
import com.pribeza.exchange.ui.rates.ExchangeListActivity

class HomeRateListFragment : Fragment() {

    // Adapters
    private var currencyListAdapter: RateListAdapter? = null
    private var rvCrypto: RecyclerView? = null
    /**
     * Replaced with a new client on each onResume. Only the most recent client is stopped in
     * onPause or on error.
     */
    private var sseClient: SSEClient? = null

    companion object {
        fun newInstance(): HomeRateListFragment = HomeRateListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_rate_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCrypto = view.findViewById(R.id.rv_crypto)
        initCryptoAdapter()
    }

    override fun onResume() {
        super.onResume()
        initSSE()
    }

    private fun initSSE() {
        // The saved HOME_CRYPTO_FILTER value is sent as the sort parameter and also passed to the
        // adapter when the full list arrives.
        sseClient = SSEClient(
            AppConfig.getExchangeBaseUrl() + "api/rate/v2/rateStream?sort=${SpUtil.getString("HOME_CRYPTO_FILTER")}",
            { event, data ->
                requireActivity().runOnUiThread {
                    // Every event is parsed as a CurrencyWrapper before its name is checked, so
                    // both event kinds use the same payload shape. Event names not listed below
                    // are parsed and then ignored.
                    val wrapper = Gson().fromJson(data, CurrencyWrapper::class.java)
                    when (event) {
                        "CURRENCY_DETAILS" -> {
                            // Caps the rows shown at six. For example, 10 currencies give a limit
                            // of 6, and 4 currencies give 4.
                            val limit = minOf(wrapper.currencies.size, 6)
                            currencyListAdapter!!.setData(
                                wrapper.currencies,
                                false,
                                true,
                                limit,
                                SpUtil.getString("HOME_CRYPTO_FILTER")
                            )
                        }
                        "PRICE_CHANGE" -> currencyListAdapter!!.updatePrices(wrapper.currencies)
                    }
                }
            },
            { throwable ->
                Log.e("ChatActivity", "SSE Error: ${throwable.message}")
                // After an error the stream stays stopped until the next onResume builds a new
                // client.
                sseClient?.stop()
            }
        )
        sseClient?.start()
    }

    private fun initCryptoAdapter() {
        currencyListAdapter = RateListAdapter()
        rvCrypto!!.layoutManager = LinearLayoutManager(requireActivity())
        rvCrypto!!.adapter = currencyListAdapter
        // With no item animator, rows redraw in place on each price update instead of running
        // change animations.
        rvCrypto!!.itemAnimator = null

        // Click listener
        currencyListAdapter!!.setOnClickListener { item, _ ->
            val bundle = Bundle().apply {
                // The tapped item is passed as a Serializable extra, together with the
                // isFromThirdParty flag set to true.
                putSerializable("currencyItem", item)
                putBoolean("isFromThirdParty", true)
            }
            startActivity(
                Intent(requireActivity(), ExchangeListActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        sseClient?.stop()
    }
}
