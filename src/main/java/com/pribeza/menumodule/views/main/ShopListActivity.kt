/*
 * Hosts either the shop list or the favourite shops fragment in fl_container and acts as
 * MainActionsListener, turning fragment requests into activity launches, permission sheets and
 * login prompts. Every intent, at creation and through onNewIntent, goes through initIntent, which
 * may first open a shop or an order and then always places a fragment. An RxBus subscription opens
 * the orders screen whenever an ORDER_STATUS event arrives. Back presses step from favourites to
 * the shop list before closing.
 */
package com.pribeza.menumodule.views.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.MyApplication
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityShopListBinding
import com.pribeza.menumodule.model.bus.RxBus
import com.pribeza.menumodule.model.bus.RxSubscriptions
import com.pribeza.menumodule.model.data.Shop
import com.pribeza.menumodule.model.enums.AppType
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.model.event.MsgEvent
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.basket.BasketActivity
import com.pribeza.menumodule.views.checkIn.CheckInActivity
import com.pribeza.menumodule.views.locations.LocationsActivity
import com.pribeza.menumodule.views.order.MenuOrdersActivity
import com.pribeza.menumodule.views.profile.ProfileActivity
import com.pribeza.menumodule.views.shop.FoodListActivity
import java.io.Serializable

class ShopListActivity : BaseActivity(), MainActionsListener {
    private lateinit var binding: ActivityShopListBinding
    /**
     * Set only by replaceFragment; initIntent always calls it during onCreate, so it is assigned
     * before onBackPressed reads it.
     */
    private lateinit var currentFragment: Fragment
    private var mainViewModel: MainViewModel? = null


    companion object {
        const val ORDER_ID = "order_id"
        const val QR_RESULT = "qr_result"
        /**
         * Boolean extra: when true, initIntent shows the favourites fragment instead of the shop
         * list.
         */
        val VIEW_FAVOURITES = "view_favourites"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopListBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)
        setContentView(binding.root)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        initIntent(intent)

    }

    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
        transaction.replace(R.id.fl_container, fragment)
        transaction.commit()
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // Only events whose bussinessKey is ORDER_STATUS are handled; the order id travels in
        // oneObj as any value whose text is a number, e.g. 42 becomes "42" and then 42.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent::class.java).subscribe {
            if (it.bussinessKey == "ORDER_STATUS") {
                var orderId: Int = it.oneObj.toString().toInt()
                navigateToOrdersActivity(orderId)
            }
        }
        RxSubscriptions.add(mSubscription)
    }

    private fun navigateToOrdersActivity(orderId: Int) {
        val intent = Intent(this, MenuOrdersActivity::class.java)
        // The view_order flag plus the order id open a specific order, while onClickOrder starts
        // the same screen without extras.
        intent.putExtra("view_order", true)
        intent.putExtra(ORDER_ID, orderId)
        this.startActivity(intent)
    }

    override fun onClickOrder() {
        startActivity(Intent(this, MenuOrdersActivity::class.java))
    }

    override fun onClickLocation() {
        startActivity(Intent(this, LocationsActivity::class.java))
    }

    override fun onClickBasket() {
        startActivity(Intent(this, BasketActivity::class.java))
    }

    override fun navigateToCheckInActivity() {
        startActivity(Intent(this, CheckInActivity::class.java))
    }

    override fun navigateToShopActivity(shop: Shop) {
        val intent = Intent(this, FoodListActivity::class.java)
        // Casting to Serializable selects the Serializable putExtra overload, whereas
        // navigateToShop passes shop_id as a plain Int together with table_name.
        intent.putExtra("shop_id", shop.shopId as Serializable)
        this.startActivity(intent)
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

    override fun getLastAccessedLocation() {
        getLastLocation()
    }

    override fun showRequestPermission(permissionType: PermissionType, showCloseButton: Boolean) {
        showPermissionRequestBottomSheet(permissionType, showCloseButton)
    }

    override fun closePermissionRequestBottomSheet() {
        closeBottomSheetDialog()
    }

    override fun navigateToLocationsActivity() {
        startActivity(Intent(this, LocationsActivity::class.java))
    }

    override fun checkLocationPermissions(): Boolean {
        return checkPermissions()
    }

    override fun navigateToFavorites() {
        // Guest status comes from the stored is_guest_login flag, with a missing flag meaning not
        // a guest; guests get the login confirmation dialog instead of favourites, as in
        // navigateToProfile.
        if (!SpUtil.getBoolean("is_guest_login", false)) {
            replaceFragment(FavouriteShopsFragment.newInstance())
        } else {
            showLoginConfirmationDialog()
        }
    }

    override fun navigateToProfile() {
        if (!SpUtil.getBoolean("is_guest_login", false)) {
            startActivity(Intent(this, ProfileActivity::class.java))
        } else {
            showLoginConfirmationDialog()
        }
    }

    override fun checkNotificationPermission() {
        // The sheet is shown without a close button and only when the permission is missing.
        if (!hasNotificationPermission())
            showPermissionRequestBottomSheet(PermissionType.NOTIFICATION, false)
    }

    override fun onBackPressed() {
        // From favourites, back returns to the shop list. From the shop list, an app of type
        // DEFAULT closes the whole task with finishAffinity and any other type finishes only this
        // activity.
        when (currentFragment) {
            is FavouriteShopsFragment -> {
                replaceFragment(ShopListFragment.newInstance())
            }
            is ShopListFragment -> {
                if(MyApplication.appType == AppType.DEFAULT){
                    finishAffinity()
                }else{
                    finish()
                }

            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun navigateToShop(shopId: Int, tableName: String) {
        val intent = Intent(this, FoodListActivity::class.java)
        intent.putExtra("shop_id", shopId)
        intent.putExtra("table_name", tableName)
        startActivity(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initIntent(intent)
    }

    private fun initIntent(intent: Intent?) {
        // A shop deep link needs both shop_id and table_name; tableName is then asserted non-null,
        // and a missing int defaults to 0.
        if (intent != null && intent.hasExtra("shop_id") && intent.hasExtra("table_name")) {
            val shopId = intent.getIntExtra("shop_id", 0)
            val tableName = intent.getStringExtra("table_name")
            navigateToShop(shopId, tableName!!)
        }
        // The checks are independent, so an intent carrying both shop and order extras starts both
        // activities.
        if (intent != null && intent.hasExtra(ORDER_ID)) {
            navigateToOrdersActivity(intent.getIntExtra(ORDER_ID,0))
        }

        // A fragment is placed on every call, even after starting another activity, so this screen
        // sits beneath it when the user returns.
        if(intent != null && intent.getBooleanExtra(VIEW_FAVOURITES, false)) {
            replaceFragment(FavouriteShopsFragment.newInstance())
        } else {
            replaceFragment(ShopListFragment.newInstance())
        }
    }
}
