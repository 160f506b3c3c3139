/*
 * Hosts the shop screens in fl_container and picks the first one from the launch extras: the cart
 * when a basket id is given, otherwise the food list with an optional shop id and table name.
 * Fragments call back through ShopActionsListener, and every navigation records currentFragment,
 * which onBackPressed uses to choose where back leads. LiveData observers on ShopViewModel build
 * and refresh a food customization bottom sheet; its views live in nullable fields, so observers
 * that fire before the sheet exists update nothing. An RxBus subscription turns a scanned table QR
 * result into an order and checkout, and closes the sheet when a product goes out of stock.
 */
package com.pribeza.menumodule.views.shop

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityFoodListBinding
import com.pribeza.menumodule.model.bus.RxBus
import com.pribeza.menumodule.model.bus.RxSubscriptions
import com.pribeza.menumodule.model.data.FoodDetail
import com.pribeza.menumodule.model.data.QRResult
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.model.enums.SpicyLevel
import com.pribeza.menumodule.model.event.MsgEvent
import com.pribeza.menumodule.model.interfaces.CustomizeClickListener
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.model.interfaces.StatusListener
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.BaseActivity
import com.pribeza.menumodule.views.payment.PaymentActivity
import com.squareup.picasso.Picasso
import io.reactivex.functions.Consumer

class FoodListActivity : BaseActivity(), ShopActionsListener, CustomizeClickListener {

    /**
     * Intent extra keys. BASKET's value matches the "basket" literal read in onCreate.
     */
    companion object {
        const val SHOP_ID = "shop_id"
        const val TABLE_NAME = "table_name"
        const val BASKET = "basket"
        const val SHOP = "shop"
    }

    private lateinit var shopViewModel: ShopViewModel
    private lateinit var binding: ActivityFoodListBinding
    /**
     * The fragment last shown through replaceFragment or addFragment. It is set to null after a
     * back-stack pop, and onBackPressed has a separate branch for that state.
     */
    private var currentFragment: Fragment? = null
    /**
     * A new dialog is created for each sheet. Its non-null value also gates the SKU observer, so
     * SKU changes only touch the sheet once one has been built.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var skuListRecyclerView: RecyclerView? = null
    private var excludablesRecyclerView: RecyclerView? = null
    private var addOnRecyclerView : RecyclerView? = null
    private var bottomSheetAddToCart: MaterialCardView? = null
    private var specialNote: EditText? = null
    private var  buttonsLayout:View? = null
    private lateinit var skuAttributeAdapter: SkuAttributeAdapter
    private lateinit var excludablesAdapter : ExcludablesAdapter
    private lateinit var addOnAdapter: AddOnAdapter
    private var increaseItemQuantity: ImageView? = null
    private var decreaseItemQuantity: ImageView? = null
    private var addToCartText: TextView? = null
    private var itemCountText: TextView? = null
    private var itemCountDescription: TextView? = null
    private var noSpicy: View? = null
    private var mediumSpicy: View? = null
    private var highSpicy: View? = null
    /**
     * True only when the activity was opened with a valid basket extra. Back from the cart then
     * finishes the activity instead of returning to the food list.
     */
    private var fromBasket = false
    private var foodName:TextView? = null
    private var foodImage: ImageView? = null
    private var foodPrice: TextView? = null
    private var excludablesCard:MaterialCardView? = null
    private var addOnCard:MaterialCardView? = null
    private var spicyLevelCard:MaterialCardView? = null
    private var salutary: MaterialCardView? = null
    /**
     * The last FoodDetail from foodDetailLivedata. The SKU-name observer searches its skuList.
     */
    private var food: FoodDetail? = null
    private var shopId: Int? = null
    private var foodSizeAdapter:FoodSizeAdapter ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodListBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)
        setContentView(binding.root)
        shopViewModel = ViewModelProvider(this).get(ShopViewModel::class.java)
        shopViewModel.statusBarHeight = getStatusBarHeight()
        if (intent.hasExtra(BASKET)) {
            // -1 marks a missing or invalid basket id. In that case no fragment is placed and
            // currentFragment stays null.
            val extra = intent.getIntExtra("basket", -1)
            Log.d("ShopActivity", "Basket extra received: $extra")
            if (extra != -1){
                shopViewModel.shopId = extra
                fromBasket = true
                replaceFragment(CartFragment.newInstance(),false)
            } else {
                // Handle invalid shopId
                Log.e("ShopActivity", "Invalid shopId received.")
            }
        } else {
            if (intent.hasExtra(SHOP_ID)) {
                val shopId = intent.getIntExtra(SHOP_ID, 0)
                shopViewModel.shopId  = shopId
            }
            if (intent.hasExtra(TABLE_NAME)){
                val tableName = intent.getStringExtra(TABLE_NAME)
                shopViewModel.tableName = tableName.toString()
            }
            // Without a basket extra the food list is always the start screen, even when neither
            // the shop id nor the table name is present.
            replaceFragment(FoodListFragment.newInstance(), false)

        }
        initObservers()
        // Publishes this activity through Utils.activity. onDestroy clears it.
        Utils.activity = this
    }

    /**
     * Swaps the single fragment in fl_container. The back flag reverses the enter/exit animation
     * pair so backward moves look reversed. ViewShopFragment gets insets without top padding;
     * every other fragment gets the normal inset listener.
     */
    private fun replaceFragment(fragment: Fragment, back: Boolean) {
        currentFragment = fragment
        when (fragment) {
            is ViewShopFragment -> setWindowInsetListenerWithoutTopPadding(binding.root)
            else -> setWindowInsetListener(binding.root)
        }

        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        if (back) {
            fragmentTransaction.setCustomAnimations(R.anim.animate_to_exit,R.anim.animate_to_enter)
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
        }
        fragmentTransaction.replace(R.id.fl_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Adds the fragment over the current one and pushes the transaction, so
     * navigateToBackFragment's popBackStack reveals the fragment underneath.
     */
    private fun addFragment(fragment: Fragment) {
        currentFragment = fragment
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_container,fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Pops the last added fragment. The revealed fragment is not recorded, so currentFragment
     * becomes null and onBackPressed's null branch handles the next back press.
     */
    private fun navigateToBackFragment(){
        currentFragment = null
        supportFragmentManager.popBackStack()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.commit()
    }

    private fun initObservers(){
        fun calculateAddOnValue(originalPrice: Double, addOnCount: Int, addOnPrice: Double): Double {
            val addOnValue = if (addOnCount > 0 && addOnPrice > 0.0) {
                (originalPrice - addOnCount * addOnPrice).let { if (it > 0.0) it else 0.0 }
            } else {
                0.0
            }
            return addOnValue
        }

        // The emitted pair carries a flag and the detail. The detail is always stored, and the
        // sheet opens only when the flag is true.
        shopViewModel.foodDetailLivedata.observe(this) {
            stopProgress()
            it?.let { foodDetail ->
                this.food = foodDetail.second
                if (foodDetail.first) shopCustomizeBottomSheet(this.food!!)
            }
        }
        // Rewrites the sheet's add-to-cart label with the total and its count line as count x
        // (unit price + add-on price). For example, count 2, price 5.0 and add-on 1.5 give "2 x"
        // followed by 6.5 formatted with the currency symbol.
        shopViewModel.totalPriceLivedata.observe(this) {total ->
            var itemCount: Int = shopViewModel.itemCountLivedata.value ?: 0
            val unitPrice = shopViewModel.selectedFoodPrice
            addToCartText?.let {
               it.text = "${getString(R.string.add_to_cart)} ${
                   Utils.getFormattedPrice(shopViewModel.currencySymbol,
                       Utils.formatNumber(total))
               }"
            }
            itemCountDescription?.let {
                it.text = "$itemCount x ${
                    Utils.getFormattedPrice(shopViewModel.currencySymbol,
                        Utils.formatNumber(unitPrice + shopViewModel.addOnPrice))
                }"
            }
        }

        // The count line and quantity text only exist after a sheet is built. Before that, the
        // null checks skip the update.
        shopViewModel.itemCountLivedata.observe(this) { count ->
            val unitPrice = shopViewModel.selectedFoodPrice
            // Update the item count description only if the bottom sheet views are initialized
            if (itemCountDescription != null) {
                itemCountDescription?.let {
                    it.text = "${count!!} x ${
                        Utils.getFormattedPrice(
                            shopViewModel.currencySymbol,
                            Utils.formatNumber(unitPrice + shopViewModel.addOnPrice)
                        )
                    }"
                }
            }
            // Update the item count display
            itemCountText?.let {
                it.text = "$count"
            }
        }


        // Matches the chosen SKU by trimmed name against the stored food. A match sets the
        // ViewModel's SKU and price, resets the item count through initItemCount, and refreshes
        // the name, price and image in the open sheet.
        shopViewModel.skuNameLivedata.observe(this) {skuName ->
            val sku = food?.skuList?.find {
                it.skuName?.trim() == skuName!!.trim()
            }
            if (sku != null && bottomSheetDialog != null) {
                shopViewModel.sku = sku
                foodName?.let {
                    it.text = sku.prodName
                }
                shopViewModel.selectedFoodPrice = sku.price
                shopViewModel.initItemCount()
                foodPrice?.let {
                    it.text = Utils.getFormattedPrice(shopViewModel.currencySymbol, Utils.formatNumber(sku.price))
                }
                Picasso.get().load(sku.pic).into(foodImage)
            }
        }

        // Runs after a successful add to cart. It leaves the detail fragment if shown, reloads
        // either the first page of search results (when a query is active) or the food types,
        // closes the progress and the sheet, and refreshes the basket details.
        shopViewModel.addFoodToCartLivedata.observe(this) {
            if (currentFragment is FoodDetailFragment) navigateToBackFragment()
            if (shopViewModel.searchQuery.isNotEmpty()) {
                shopViewModel.getFoodListForShop(1, object : OnMyErrorListener<Int> {
                    override fun onError(error: Int) {
                        handleError(error)
                    }
                })
            } else shopViewModel.getFoodTypes(object : OnMyErrorListener<Int> {
                override fun onError(error: Int) {
                    handleError(error)
                }
            })
            this.stopProgress()
            bottomSheetDialog?.dismiss ()
            shopViewModel.getBasketFoodDetail(object : OnMyErrorListener<Int> {
                override fun onError(error: Int) {
                    handleError(error)
                }
            })
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be attached
     * to two RecyclerViews.
     */
    private fun initBottomSheetRecyclerViews() {
        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)
        val excludablesLayoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)
        val addOnLayoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)
        // Adapters are recreated for every sheet, and must exist before initBottomSheetUIs feeds
        // them data.
        skuAttributeAdapter = SkuAttributeAdapter(shopViewModel)
        excludablesAdapter = ExcludablesAdapter(shopViewModel)
        // The activity is passed as the CustomizeClickListener, so add-on clicks come back to
        // onClickAddOn.
        addOnAdapter = AddOnAdapter(shopViewModel,this)
        skuListRecyclerView?.layoutManager = excludablesLayoutManager
        skuListRecyclerView?.adapter = skuAttributeAdapter
        excludablesRecyclerView?.layoutManager = layoutManager
        excludablesRecyclerView?.adapter = excludablesAdapter
        addOnRecyclerView?.layoutManager = addOnLayoutManager
        addOnRecyclerView?.adapter = addOnAdapter

    }


    /**
     * Returns early while a sheet is showing, so a second trigger cannot stack dialogs. Every
     * other call builds a fresh dialog and rebinds all view fields to it.
     */
    private fun shopCustomizeBottomSheet(foodDetail: FoodDetail) {
        if (bottomSheetDialog?.isShowing == true) return
        bottomSheetDialog = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog?.setContentView(R.layout.customize_food_bottomsheet_dialog)
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Caps the sheet at 85% of screen height. On a 2000 px tall display that is 1700 px.
        bottomSheetDialog?.behavior?.maxHeight = (resources.displayMetrics.heightPixels * 0.85).toInt()
        // Resize mode lets the keyboard shrink the sheet's window. Always-hidden keeps the
        // keyboard closed when the sheet opens.
        bottomSheetDialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        bottomSheetDialog?.behavior?.apply {
            isHideable = false
            isDraggable = true
            skipCollapsed = true
            isFitToContents = true
        }
        val closeIcon = bottomSheetDialog?.findViewById<ImageView>(R.id.iv_close)
        skuListRecyclerView = bottomSheetDialog?.findViewById(R.id.rv_sku_list)
        excludablesRecyclerView = bottomSheetDialog?.findViewById(R.id.rv_excludables)
        addOnRecyclerView = bottomSheetDialog?.findViewById(R.id.rv_add_on)
        noSpicy = bottomSheetDialog?.findViewById(R.id.ll_no_spicy)
        mediumSpicy = bottomSheetDialog?.findViewById(R.id.ll_medium_spicy)
        highSpicy = bottomSheetDialog?.findViewById(R.id.ll_too_spicy)
        bottomSheetAddToCart = bottomSheetDialog?.findViewById(R.id.cv_add_to_cart)
        addToCartText = bottomSheetDialog?.findViewById(R.id.tv_total_price)
        itemCountDescription = bottomSheetDialog?.findViewById(R.id.tv_item_count)
        salutary = bottomSheetDialog?.findViewById(R.id.cv_salutary)
        specialNote = bottomSheetDialog?.findViewById(R.id.et_special_note)
        specialNote?.let {
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Measuring is deferred 300 ms after focus. The rectangles and positions read
                    // below reflect the layout at that later moment.
                    it.postDelayed({
                        val nestedScrollView = bottomSheetDialog?.findViewById<NestedScrollView>(R.id.nested_scroll_view)
                        if  (nestedScrollView != null) {
                            val editTextRect = Rect()
                            specialNote?.getGlobalVisibleRect(editTextRect)
                            val scrollViewRect = Rect()
                            nestedScrollView.getGlobalVisibleRect(scrollViewRect)
                            // If the note's bottom lies below the scroll view's visible bottom,
                            // scroll by the overflow plus 100 px. A note bottom of 1500 against a
                            // scroll view bottom of 1200 scrolls by 400.
                            if (editTextRect.bottom > scrollViewRect.bottom) {
                                val scrollAmount = editTextRect.bottom - scrollViewRect.bottom + 100
                                nestedScrollView.smoothScrollBy(0, scrollAmount)
                            }
                            // Get the location of the EditText in window coordinates
                            val location = IntArray(2)
                            specialNote?.getLocationInWindow(location)

                            // Get the location of the NestedScrollView in window coordinates
                            val scrollViewLocation = IntArray(2)
                            nestedScrollView.getLocationInWindow(scrollViewLocation)
                            // Then aim to place the note near the middle of the scroll view. With
                            // relativeY 900, scrollY 200, view height 1000 and note height 120,
                            // the target is 900 + 200 − 500 + 120 = 720, clamped at 0.
                            val relativeY = location[1] - scrollViewLocation[1]
                            val targetScrollY = relativeY + nestedScrollView.scrollY - (nestedScrollView.height / 2)
                            nestedScrollView.smoothScrollTo(0, maxOf(0, targetScrollY + (specialNote?.height ?: 0)))
                        }
                    }, 300) // 300ms delay
                }
            }
        }

        // Order matters here. Adapters must exist, viewSku must set the ViewModel's SKU state, and
        // initBottomSheetUIs must bind the views before handleClickEvents attaches listeners to
        // them.
        initBottomSheetRecyclerViews()
        viewSku(foodDetail)
        initBottomSheetUIs(foodDetail, bottomSheetDialog)
        bottomSheetDialog?.show()
        closeIcon?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // Starts the quantity at 1, matching the count that initBottomSheetUIs posts to
        // itemCountLivedata.
        shopViewModel.selectedFoodItemCount = 1
        handleClickEvents(foodDetail)
    }

    private fun viewSku(foodDetail: FoodDetail) {
        //Setting sku properties
        if (Utils.isListNotNullAndEmpty(foodDetail.skuList)) {
            // With several SKUs the ViewModel rebuilds the selectable properties. With exactly
            // one, that SKU is selected directly. An empty or null list leaves the SKU untouched.
            if (foodDetail.skuList.size > 1) {
                shopViewModel.reStructureSkuListProperties(foodDetail.skuList)
            } else {
                shopViewModel.sku = foodDetail.skuList[0]
            }
        }
    }

    private fun handleClickEvents(foodDetail: FoodDetail) {
        increaseItemQuantity?.setOnClickListener {
            shopViewModel.increaseItemCount()
        }
        decreaseItemQuantity?.setOnClickListener {
            shopViewModel.decreaseItemCount()
        }

        // Each spicy option highlights itself and clears the other two, so one level is marked at
        // a time. A food without customizable spiciness hides the whole card.
        if (foodDetail.isSpicyLevelCustomizable == true) {
            noSpicy?.setOnClickListener {
                onClickLowSpicy(true)
                onClickMediumSpicy(false)
                onClickHighSpicy(false)
            }
            mediumSpicy?.setOnClickListener {
                onClickLowSpicy(false)
                onClickMediumSpicy(true)
                onClickHighSpicy(false)
            }
            highSpicy?.setOnClickListener {
                onClickLowSpicy(false)
                onClickMediumSpicy(false)
                onClickHighSpicy(true)
            }
        } else spicyLevelCard?.visibility = View.GONE

        bottomSheetAddToCart?.setOnClickListener {
            // The note is copied into the ViewModel before the request. Success arrives through
            // the addFoodToCartLivedata observer, and failures arrive through the lambda as an
            // error code.
            shopViewModel.specialMessage = specialNote?.text.toString()
            startProgress()
            shopViewModel.addFoodToCart {
                handleError(it)
            }
        }
    }

    /**
     * errorCode is a string resource id; it is resolved with getString before it is shown.
     */
    fun handleError(errorCode: Int) {
        stopProgress()
        Toast.makeText(this, getString(errorCode), Toast.LENGTH_SHORT).show()
    }

    private fun onClickLowSpicy(value: Boolean) {
        if (value) shopViewModel.selectedSpicyLevel = SpicyLevel.LOW_SPICY
        changeSelectedBackground(value, noSpicy)
    }

    private fun onClickMediumSpicy(value: Boolean) {
        if (value) shopViewModel.selectedSpicyLevel = SpicyLevel.MEDIUM_SPICY
        changeSelectedBackground(value, mediumSpicy)
    }

    private fun onClickHighSpicy(value: Boolean) {
        if (value) shopViewModel.selectedSpicyLevel = SpicyLevel.HIGH_SPICY
        changeSelectedBackground(value, highSpicy)
    }

    /**
     * The highSpicy parameter holds whichever of the three level views is being restyled.
     */
    private fun changeSelectedBackground(value: Boolean, highSpicy: View?) {
        if (value) highSpicy?.background = AppCompatResources.getDrawable(this,R.drawable.food_category_select_bg)
        else {
            highSpicy?.background = AppCompatResources.getDrawable(this,R.drawable.spicy_level_unselect_bg)
        }
    }

    private fun initBottomSheetUIs(foodDetail: FoodDetail, bottomSheetDialog: BottomSheetDialog?) {

        foodName = bottomSheetDialog?.findViewById(R.id.tv_food_name)
        foodImage = bottomSheetDialog?.findViewById(R.id.iv_food_image)
        foodPrice = bottomSheetDialog?.findViewById(R.id.tv_food_price)
        excludablesCard = bottomSheetDialog?.findViewById(R.id.cv_excludables)
        addOnCard = bottomSheetDialog?.findViewById(R.id.cv_add_on)
        spicyLevelCard = bottomSheetDialog?.findViewById(R.id.cv_spicy_level)
        buttonsLayout = bottomSheetDialog?.findViewById(R.id.buttons_layout)
        // The plus, minus and quantity views are looked up inside buttons_layout rather than on
        // the dialog.
        increaseItemQuantity = buttonsLayout?.findViewById(R.id.iv_plus)
        decreaseItemQuantity = buttonsLayout?.findViewById(R.id.iv_minus)
        itemCountText = buttonsLayout?.findViewById(R.id.tv_quantity)

        foodName?.text = foodDetail.foodName
        // A single-SKU food shows that SKU's picture. Otherwise the food's own image is shown
        // until a SKU is chosen.
        if (foodDetail.skuList.size == 1) {
            Picasso.get().load(foodDetail.skuList[0].pic).into(foodImage)
        } else {
            Picasso.get().load(foodDetail.foodImage).into(foodImage)
        }
        // Currency and base price are set before initPrices and calculateTotal run, since the
        // observers format totals with these ViewModel values.
        shopViewModel.currencySymbol = foodDetail.currencySymbol
        shopViewModel.selectedFoodPrice = foodDetail.price
        shopViewModel.initPrices()
        shopViewModel.calculateTotal()
        shopViewModel.itemCountLivedata.value = 1
        if (foodDetail.eatsFoodSalutaries.isNotEmpty()) {
            salutary?.visibility = View.VISIBLE
        } else salutary?.visibility = View.GONE
        foodPrice?.text = Utils.getFormattedPrice(foodDetail.currencySymbol,
            Utils.formatNumber(foodDetail.price))
        skuAttributeAdapter.setSkuPropertiesList(shopViewModel.properties)
        // Ingredient exclusions appear only when the food is customizable and has ingredients.
        // Add-ons appear whenever the list is non-empty.
        if (foodDetail.isCustomizable == true && foodDetail.ingredientList.isNotEmpty()) {
            excludablesCard?.visibility = View.VISIBLE
            excludablesAdapter.setDetails(foodDetail.ingredientList)
        } else excludablesCard?.visibility = View.GONE
        if (foodDetail.foodAddOnList.isNotEmpty()) {
            addOnAdapter.currencySymbol = foodDetail.currencySymbol
            addOnAdapter.setDetails(foodDetail.foodAddOnList)
            addOnCard?.visibility = View.VISIBLE
        } else addOnCard?.visibility = View.GONE
        // Preselects the food's default spiciness. A null level, or any level other than low or
        // medium, falls through to high.
        if (foodDetail.spicyLevel?.equals(SpicyLevel.LOW_SPICY) == true) onClickLowSpicy(true)
        else if (foodDetail.spicyLevel?.equals(SpicyLevel.MEDIUM_SPICY) == true) onClickMediumSpicy(true)
        else {
            onClickHighSpicy(true)
        }
    }

    /**
     * The detail and cart screens are pushed on the back stack, so navigateToShop can pop back to
     * the list. Checkout, the food list and shop details replace the container instead.
     */
    override fun navigateToFoodDetail() {
        addFragment(FoodDetailFragment.newInstance())
    }

    override fun navigateToCart() {
        addFragment(CartFragment.newInstance())
    }

    override fun navigateToCheckout() {
        replaceFragment(CheckoutFragment.newInstance(),false)
    }

    override fun navigateToShop() {
        navigateToBackFragment()
    }

    override fun showBottomSheet(foodDetail: FoodDetail) {
        shopCustomizeBottomSheet(foodDetail)
    }

    /**
     * Passes the currency symbol, amount, order id and order number to PaymentActivity under these
     * keys.
     */
    override fun navigateToPayment(orderId: Int, orderNumber: String, totalPrice: Double) {
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("currency_symbol", shopViewModel.currencySymbol)
        intent.putExtra("amount", totalPrice)
        intent.putExtra("order_id", orderId)
        intent.putExtra("order_number", orderNumber)
        startActivity(intent)
    }

    override fun navigateToFoodList() {
        replaceFragment(FoodListFragment.newInstance(),false)
    }

    override fun navigateToShopDetails() {
        replaceFragment(ViewShopFragment.newInstance(),false)
    }

    /**
     * Asks for a table via the permission sheet. A scanned result comes back later as a TABLE_NAME
     * event in registerRxBus.
     */
    override fun requestTableName() {
        showPermissionRequestBottomSheet(PermissionType.TABLE_NAME, true)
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

    /**
     * Back depends on the recorded fragment. From the list, a pending add-items flow opens the
     * cart instead of exiting. Checkout returns to the cart with the reverse animation and clears
     * createOrderLiveData. The null state after a pop behaves like the list.
     */
    override fun onBackPressed() {
        when (currentFragment) {
            is FoodListFragment -> {
                if (shopViewModel.addItemsClicked) {
                    addFragment(CartFragment.newInstance())
                } else finish()

            }
            is FoodDetailFragment -> navigateToBackFragment ()
            is CartFragment -> onBackPressedFromCart()
            is CheckoutFragment -> {
                replaceFragment(CartFragment.newInstance(),true)
                shopViewModel.createOrderLiveData.postValue(null)
            }
            is ViewShopFragment -> {
                replaceFragment(FoodListFragment.newInstance(),true)
            }
            null -> {
                if (shopViewModel.addItemsClicked) {
                    addFragment(CartFragment.newInstance())
                }
                else super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // TABLE_NAME events carry a QRResult; the code is accepted only if its shop id equals the
        // current shop. PRODUCT_OUT_OF_STOCK only closes the customization sheet.
        val subscription = RxBus.getDefault().toObservable(MsgEvent::class.java).subscribe(Consumer {
            val businessKey = it.bussinessKey
            if (businessKey == "TABLE_NAME") {
                val qrCodeResult = it.oneObj as QRResult
                if (qrCodeResult.shopId == shopViewModel.shopId) {
                    shopViewModel.tableName = qrCodeResult.tableName
                    startProgress ()
                    // The first callback handles a failed table check by asking for the table
                    // again. The status listener moves to checkout on success or shows the error.
                    shopViewModel.createOrder ({
                        stopProgress ()
                        requestTableName()
                    }, object : StatusListener {
                        override fun onSuccess() {
                            stopProgress ()
                            navigateToCheckout()
                        }

                        override fun onError(errorCode: Int) {
                            handleError(errorCode)
                        }

                    })
                } else Toast.makeText(this, getString(R.string.invalid_table_name), Toast.LENGTH_SHORT).show()
            } else if (businessKey == "PRODUCT_OUT_OF_STOCK") {
                bottomSheetDialog?.dismiss()
            }
        })
        // The subscription is stored in the base class field and registered with RxSubscriptions.
        mSubscription = subscription
        RxSubscriptions.add(mSubscription!!)
    }

    private fun onBackPressedFromCart() {
        if (fromBasket) finish()
        else {
            // Posts null to reloadFoodListLivedata before popping back to the list, for observers
            // of that LiveData.
            shopViewModel.reloadFoodListLivedata.value = null
            navigateToBackFragment()
        }
    }

     /**
      * Rebinds only the clicked add-on row so its selection state is redrawn.
      */
     override fun onClickAddOn(position: Int) {
        addOnAdapter.notifyItemChanged(position)
    }

    /**
     * Clears the Utils.activity reference and closes any open sheet before the activity is
     * destroyed.
     */
    override fun onDestroy() {
        Utils.activity = null
        bottomSheetDialog?.dismiss()
        super.onDestroy()
    }
}
