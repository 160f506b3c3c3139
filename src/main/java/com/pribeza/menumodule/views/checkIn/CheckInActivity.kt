/*
 * Hosts the check-in flow. It starts on QRFragment and swaps fragments inside one container when a
 * fragment asks. Fragments call back through CheckInActionsListener. A scanned result opens
 * FoodListActivity with the shop id and table name and closes this screen. Manual entry replaces
 * the QR fragment with ManualCheckInFragment.
 */
package com.pribeza.menumodule.views.checkIn

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityCheckInBinding
import com.pribeza.menumodule.model.data.QRResult
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.shop.FoodListActivity

class CheckInActivity: BaseActivity(), CheckInActionsListener {

    private lateinit var binding: ActivityCheckInBinding
    private var currentFragment: Fragment? = null
    /**
     * Stays false unless the launching intent carries FROM_SHOP_ACTIVITY set to true. The value is
     * passed on to QRFragment.
     */
    private var fromShopActivity = false

    companion object {
        val FROM_SHOP_ACTIVITY = "FROM_SHOP_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckInBinding.inflate(layoutInflater)

        setWindowInsetListener(binding.root)
        setContentView(binding.root)

        val window = window
        setStatusBarContentAppearance(window, false)

        if (intent.hasExtra(FROM_SHOP_ACTIVITY)) {
            fromShopActivity = intent.getBooleanExtra(FROM_SHOP_ACTIVITY, false)
        }
        // This runs on every onCreate, including after recreation, so a new QRFragment replaces
        // whatever fragment the container held.
        this.replaceFragment(QRFragment.newInstance(fromShopActivity))
    }

    private fun replaceFragment(fragment: Fragment) {
        this.currentFragment = fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The animations are set before replace so that they apply to this transaction's change.
        fragmentTransaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
        fragmentTransaction.replace(R.id.fl_container, fragment)
        fragmentTransaction.commit()
    }

    override fun navigateToShop(qrResult: QRResult) {
        val intent = Intent(this, FoodListActivity::class.java)
        intent.putExtra("shop_id", qrResult.shopId)
        intent.putExtra("table_name", qrResult.tableName)
        startActivity(intent)
        // finish drops check-in from the task, so Back from the shop does not return here.
        finish()
    }

    override fun navigateToManualCheckInFragment() {
        // No back stack entry is added, so Back leaves the activity instead of returning to the QR
        // fragment.
        this.replaceFragment(ManualCheckInFragment.newInstance())
    }

}
