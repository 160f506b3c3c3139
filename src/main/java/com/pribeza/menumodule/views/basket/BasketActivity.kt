/*
 * Hosts the basket screen. It inflates the layout, creates the activity-scoped BasketViewModel and
 * swaps a BasketFragment into the container. As a BasketActionsListener, it turns basket clicks
 * into launches of FoodListActivity carrying the shop id, and it opens MenuOrdersActivity for past
 * orders.
 */
package com.pribeza.menumodule.views.basket

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityBasketBinding
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.order.MenuOrdersActivity
import com.pribeza.menumodule.views.shop.FoodListActivity

class BasketActivity : BaseActivity(),BasketActionsListener {

    private lateinit var binding: ActivityBasketBinding

    /**
     * Holds the last fragment handed to replaceFragment, recorded before its transaction commits.
     */
    private var currentFragment: Fragment? = null

    private lateinit var basketViewModel: BasketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasketBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)

        // Scoped to this activity, so it survives configuration changes.
        basketViewModel = ViewModelProvider(this)[BasketViewModel::class.java]

        setContentView(binding.root)
        replaceFragment(BasketFragment.newInstance())
    }

    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // Set before replace, because custom animations apply only to operations added after them.
        fragmentTransaction.setCustomAnimations(
            R.anim.animate_to_enter,
            R.anim.animate_to_exit
        )
        fragmentTransaction.replace(R.id.fl_container, fragment)
        // The commit runs asynchronously, and it throws if the activity's state has already been
        // saved.
        fragmentTransaction.commit()
    }

    override fun navigateToCartFragment(shopId: Int) {
        Log.d("BasketActivity", "Navigating to ShopActivity with BASKET: $shopId")
        val intent = Intent(applicationContext, FoodListActivity::class.java)
        // The shop id travels under the "basket" extra key, so the receiver must read that same
        // key.
        intent.putExtra("basket", shopId)
        startActivity(intent)
    }

    override fun changeBasketCount(count: Int) {
        (basketViewModel.basketListLivedata.value?.size ?: 0)
    }

    override fun onBasketClick(shopId: Int) {
        navigateToCartFragment(shopId)
    }

    override fun navigateToPastOrders() {
        val intent = Intent(this, MenuOrdersActivity::class.java)
        startActivity(intent)
    }


}
