/*
 * Hosts the payment flow in fl_container. It copies the amount, currency symbol, order id and
 * order number from the launching intent into an activity-scoped PaymentViewModel, then shows
 * PaymentListFragment. The view model is filled before that first fragment is added. As a
 * PaymentActionsListener it swaps in SubmitCardDetailsFragment for a given URL, drives the
 * BaseActivity progress indicator and login dialog, and closes the flow.
 */
package com.pribeza.menumodule.views.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.interfaces.PaymentActionsListener
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.BaseActivity

class PaymentActivity : BaseActivity(), PaymentActionsListener {

    private lateinit var paymentViewModel:PaymentViewModel
    /**
     * Fragment last placed in fl_container; after recreation it is read back from the fragment
     * manager instead of being replaced.
     */
    private var currentFragment:Fragment?=null
    /**
     * Intent extra keys that callers use to pass the order details.
     */
    companion object{
        const val AMOUNT = "amount"
        const val CURRENCY_SYMBOL = "currency_symbol"
        const val ORDER_ID = "order_id"
        const val ORDER_NUMBER = "order_number"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_payment)
        // Fetch the fragment container view
        val rootView = findViewById<View>(R.id.fl_container)
        setWindowInsetListener(rootView)

        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // Extras that are absent give the defaults shown here, or null for the string extras.
        paymentViewModel.totalPrice = intent.getDoubleExtra(AMOUNT,10.0)
        paymentViewModel.currencySymbol = intent.getStringExtra(CURRENCY_SYMBOL)
        paymentViewModel.orderId = intent.getIntExtra(ORDER_ID,0)
        paymentViewModel.orderNumber = intent.getStringExtra(ORDER_NUMBER)

        // PaymentListFragment is the first screen shown; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            replaceFragment(PaymentListFragment.newInstance())
        } else {
            // The fragment manager has already restored the fragment, so adding a new one here
            // would stack a second screen.
            currentFragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        }
    }

    /**
     * Swaps the shown fragment with enter and exit animations; the transaction is not added to the
     * back stack, so the previous fragment is removed rather than kept for back navigation.
     */
    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.animate_to_enter,  // enter
            R.anim.animate_to_exit
        )
        transaction.replace(R.id.fl_container, fragment)
        transaction.commit()
    }

    /**
     * Ends this activity and also the activity held in Utils.activity, when that is not null.
     */
    override fun finishBackStack() {
        finish()
        Utils.activity?.finish()
    }

    /**
     * The card details URL goes to a new SubmitCardDetailsFragment, which replaces the current
     * screen.
     */
    override fun navigateToSubmitCardDetails(url: String) {
        replaceFragment(SubmitCardDetailsFragment.newInstance(url))
    }

    override fun startProgressIndicator() {
        startProgress()
    }

    override fun stopProgressIndicator() {
        stopProgress()
    }

    override fun showLoginConfirm() {
        showLoginConfirmationDialog()
    }

}
