/*
 * Hosts the order list, order detail and order history screens in one container. It picks the
 * first screen from intent extras and switches between them through the OrderActionsListener
 * methods. The selected order id and currency symbol are kept in the activity-scoped
 * OrderViewModel instead of fragment arguments, since each newInstance() takes none.
 * currentFragment records the visible screen, and onBackPressed uses it to walk back by hand,
 * because replaceFragment adds nothing to the back stack.
 */
package com.pribeza.menumodule.views.order

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityMenuOrderBinding
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.main.ShopListActivity
import com.pribeza.menumodule.views.payment.PaymentActivity
import com.pribeza.menumodule.views.profile.ProfileActivity

class MenuOrdersActivity : BaseActivity(), OrderActionsListener {

    companion object {
        const val ORDER_ID = "order_id"
        const val VIEW_ORDER = "view_order"
        const val TO_HISTORY = "to_history"
    }

    private lateinit var binding: ActivityMenuOrderBinding
    /**
     * True only when the activity opens straight into history; back from history then leaves for
     * ProfileActivity.
     */
    private var fromProfile = false
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var currentFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuOrderBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)
        // Passing this scopes the OrderViewModel to the activity.
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

        setContentView(binding.root)

        if (intent.hasExtra("currency_symbol")) {
            orderViewModel.currencySymbol = intent.getStringExtra("currency_symbol")
        }

        if (intent.hasExtra(ORDER_ID)) {
            // Read only when the extra exists, so the 0 default applies only if the extra holds a
            // non-int value.
            orderViewModel.selectedOrderId = intent.getIntExtra(ORDER_ID,0)
        }

        // VIEW_ORDER takes priority over TO_HISTORY when both are set; with neither, the order
        // list opens.
        if (intent.getBooleanExtra(VIEW_ORDER, false)) {
            replaceFragment(ViewOrderFragment.newInstance())
        }
        else if (intent.getBooleanExtra(TO_HISTORY, false)) {
            fromProfile = true
            replaceFragment(OrderHistoryFragment.newInstance())
        }
        else {
            replaceFragment(OrdersFragment.newInstance())
        }

    }

    private fun replaceFragment(fragment: Fragment) {
        // Assigned before the commit so onBackPressed sees the new screen. Every onCreate branch
        // calls this, which the lateinit read in onBackPressed relies on.
        currentFragment = fragment
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
        fragmentManager.replace(R.id.fl_container, fragment)
        fragmentManager.commit()
    }

    private fun navigateToHomeScreen() {
        val intent = Intent(this, ShopListActivity::class.java)
        startActivity(intent)
        // Finishing keeps this activity from staying under the shop list.
        finish()
    }

    private fun navigateToProfile() {
        val intent = Intent(this, ProfileActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onClickOrder(order: Order) {
        // orderId!! throws if the order has no id.
        orderViewModel.selectedOrderId = order.orderId!!
        replaceFragment(ViewOrderFragment.newInstance())
    }

    override fun navigateToHistoryFragment() {
        replaceFragment(OrderHistoryFragment.newInstance())
    }

    override fun navigateToPayment(order: Order) {
        val amount = order.totalPrice
        val currencySymbol = order.currencySymbol
        val orderId = order.orderId
        val orderNumber = order.orderNumber

        // This activity is not finished, so going back from payment returns here.
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("currency_symbol", currencySymbol)
        intent.putExtra("order_id", orderId)
        intent.putExtra("order_number", orderNumber)
        startActivity(intent)
    }

    override fun startProgressIndicator() {
        startProgress()
    }

    override fun stopProgressIndicator() {
        stopProgress()
    }

    override fun onBackPressed() {
        when {
        // Detail goes back to the order list, history goes to profile or the list depending on
        // fromProfile, and the list goes to the shop list.
        currentFragment is ViewOrderFragment -> {
            replaceFragment(OrdersFragment.newInstance())
        }
        currentFragment is OrderHistoryFragment -> {
            if (fromProfile) navigateToProfile()
            else replaceFragment(OrdersFragment.newInstance())
        }
            currentFragment is OrdersFragment -> {
            navigateToHomeScreen()
        }
        else -> super.onBackPressed()
        }
    }

}
