/*
 * Hosts the rate screens in one container and routes navigation between them. A normal start shows
 * the rate list, while a start flagged as coming from a third party opens the chart for a currency
 * passed in the intent. Fragments navigate through jump, which replaces the container, and back,
 * which pops the back stack or finishes the activity.
 */
package com.pribeza.exchange.ui.rates

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.exchange.R
import com.pribeza.exchange.base.BaseActivity
import com.pribeza.exchange.databinding.ActivityExchangeListBinding
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.ui.stats.ExchangeChartFragment
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel
import com.pribeza.exchange.ui.trade.CurrencyTradeFragment

class ExchangeListActivity : BaseActivity(), ExchangeListActionListener {

    private lateinit var binding: ActivityExchangeListBinding
    private lateinit var viewModel: ExchangeChartViewModel
    private lateinit var listViewModel: ExchangeListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExchangeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setWindowInsetListener(binding.root)

        // Scoping to the activity lets fragments that use requireActivity() share these instances
        // and their state.
        viewModel = ViewModelProvider(this)[ExchangeChartViewModel::class.java]
        listViewModel = ViewModelProvider(this)[ExchangeListViewModel::class.java]

        // On recreation the fragment manager restores the container and back stack itself.
        if (savedInstanceState != null) return

        // An external launch skips the list, and chart state is reset before the passed currency
        // is stored.
        if (intent.getBooleanExtra("isFromThirdParty", false)) {
            viewModel.resetState()
            val currency =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("currencyItem", Currency::class.java)
                } else {
                    intent.getSerializableExtra("currencyItem") as Currency
                }
            viewModel.selectedCurrency = currency!!
            replaceFragment(ExchangeChartFragment.newInstance())
        } else {
            replaceFragment(ExchangeListFragment.newInstance())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_container, fragment)
            addToBackStack(fragment.tag)
            commit()
        }
    }

    override fun jump(fragment: Fragment) {
        replaceFragment(fragment)
    }

    override fun back() {
        onBackPress()
    }

    override fun onBackPress() {
        // Every screen, the first included, goes on the back stack, so one entry means only the
        // first screen remains and the activity finishes rather than leaving the container empty.
        // List, chart, trade gives three entries, and back returns to the chart.
        if (supportFragmentManager.backStackEntryCount > 1) {
            // Leaving the trade screen clears the chart's graph list.
            if (supportFragmentManager.findFragmentById(R.id.fl_container) is CurrencyTradeFragment) {
                viewModel.resetGraphList()
            }
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
