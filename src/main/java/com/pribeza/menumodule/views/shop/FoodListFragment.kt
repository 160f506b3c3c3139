/*
 * Shows one shop's menu: a header with shop details, food types in a tabbed list, a horizontal
 * offers list, a paged search result list and a view-cart button. onCreateView wires the lists and
 * observers, then calls getShop(true); on success that fills the header and chains getFoodTypes.
 * The view model returns results through LiveData handled in initObservers, and only errors
 * through callbacks. The search text switches between the categorized container (llFoods/srlFoods)
 * and the search container (swipeRefreshLayout). pageNo is shared by the scroll listener, the
 * search watcher and the list observer to decide whether a result replaces or extends the list.
 */
package com.pribeza.menumodule.views.shop

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ahmadhamwi.tabsync.TabbedListMediator
import com.google.android.material.appbar.AppBarLayout
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentMenuFoodListBinding
import com.pribeza.menumodule.model.data.CartItemCount
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.data.FoodType
import com.pribeza.menumodule.model.interfaces.EndlessRecyclerViewScrollListener
import com.pribeza.menumodule.model.interfaces.FoodClickListener
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.model.interfaces.StatusListener
import com.pribeza.menumodule.utill.Utils

import java.time.LocalDate

/**
 * Acts as its own click, food-click and pull-to-refresh listener, so onClick, the
 * FoodClickListener methods and onRefresh handle events from several views.
 */
class FoodListFragment : Fragment(), View.OnClickListener, FoodClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained from the activity's ViewModelProvider, so it belongs to the host activity and
     * outlives this fragment's view.
     */
    private lateinit var shopViewModel: ShopViewModel
    private lateinit var shopActionsListener: ShopActionsListener
    private lateinit var binding: FragmentMenuFoodListBinding
    private lateinit var foodTypesLayoutManager: LinearLayoutManager
    private lateinit var offersLayoutManager: LinearLayoutManager
    private lateinit var foodsLayoutManager: LinearLayoutManager
    private lateinit var foodTypesAdapter: FoodTypesAdapter
    private lateinit var offersAdapter: OffersAdapter
    private lateinit var foodsAdapter: FoodsAdapter
    /**
     * True while the search field holds text; onRefresh and the food-types observer both branch on
     * it.
     */
    private var showSearchView = false
    private var foodTypes = listOf<FoodType>()
    /**
     * Drives paged loading of rvFoods; getFoodListForShop resets it whenever page 1 is requested.
     */
    private lateinit var foodsListScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Rebuilt on every food-types emission, and the previous mediator is detached first so only
     * one links the tabs to rvFoodTypes.
     */
    private var tabbedListMediator: TabbedListMediator? = null
    /**
     * Last requested page. The food-list observer replaces the list when it is 1 and appends
     * otherwise, e.g. onLoadMore(2) sets it to 2, so the next emission is appended.
     */
    private var pageNo = 1
    private val currentTime =
        Utils.getCustomFormattedDateTime((Utils.parseDateTime(Utils.getCurrentTime())), "HH:mm")
    /**
     * Day-of-week number from java.time, 1 for Monday through 7 for Sunday, fixed when the
     * fragment is constructed.
     */
    private val today = LocalDate.now().dayOfWeek.value
    fun getToday(): Int {
        return today
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initRecyclerViews must run before any load, because getFoodListForShop calls resetState
        // on the scroll listener it creates.
        binding = FragmentMenuFoodListBinding.inflate(layoutInflater, container, false)
        shopViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]
        startShimmer()
        startShopDetailsShimmer()
        initRecyclerViews()
        initViews()
        initObservers()
        getShop(true)
        search()
        setupKeyboardHiding()
        return binding.root
    }

    /**
     * Fails fast when the host activity lacks ShopActionsListener; otherwise the lateinit listener
     * would stay uninitialized and the first navigation call would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShopActionsListener) {
            shopActionsListener = context
        } else {
            Log.e(TAG, "ShopActionsListener is not implemented")
            throw RuntimeException("ShopActionsListener is not implemented")
        }
    }

    /**
     * Loads shop details. On success it stops the header placeholder, ends the srlFoods refresh,
     * requests food types with the same shimmer flag and fills the header views.
     */
    private fun getShop(showShimmer: Boolean) {
        if (showShimmer) {
            startShopDetailsShimmer()
        }
        shopViewModel.getShopByShopId(object : StatusListener {
            override fun onSuccess() {
                stopShopDetailsShimmer()
                binding.srlFoods.isRefreshing = false
                getFoodTypes(showShimmer)
                binding.tvShopName.text = shopViewModel.shopDetails?.shopName
                // With a positive ratingCount the text reads as rating followed by the count and
                // ratings label in parentheses, e.g. 4.5 (12 ...); otherwise only the rating and
                // the label.
                binding.tvRating.text =
                    if (shopViewModel.shopDetails?.ratingCount!! > 0) "${shopViewModel.shopDetails?.rating} (${shopViewModel.shopDetails?.ratingCount} ${
                        context?.let {
                            ContextCompat.getString(it, R.string.ratings)
                        }
                    })"
                    else "${shopViewModel.shopDetails?.rating} ${context?.let { ContextCompat.getString(it, R.string.ratings) }}"
                // Missing distance counts as 0. At 1000 or more it shows kilometres to one
                // decimal, e.g. 1530.0 gives "1.5km"; below that the value goes through
                // Utils.parseInteger with an "m" suffix. String.format uses the default locale, so
                // the decimal separator can differ.
                val distance = shopViewModel.shopDetails?.distance ?: 0.0
                binding.tvDistance.text = when {
                    distance >= 1000 -> {
                        val distanceInKm = distance / 1000.0
                        String.format("%.1fkm", distanceInKm)
                    }

                    else -> {
                        "${Utils.parseInteger(distance.toString())}m"
                    }
                }
                // A missing start or close time becomes an empty string, so the opens/closes text
                // is still built.
                val openTime = shopViewModel.shopDetails?.startTime?.let { startTime ->
                    Utils.formatTo12Hour(startTime)
                } ?: ""
                val closeTime = shopViewModel.shopDetails?.closeTime?.let { closeTime ->
                    Utils.formatTo12Hour(closeTime)
                } ?: ""
                // Open shops show a green status with the closing time; closed shops show a red
                // status with the opening time. tvOpenTime is hidden in both branches, and nothing
                // changes if the fragment has no context.
                if (shopViewModel.isOpen) {
                    binding.tvStatus.visibility = View.VISIBLE
                    context?.let {
                        binding.tvStatus.setTextColor(it.getColor(R.color.green_color))
                        binding.tvStatus.text = getString(R.string.open)
                        binding.tvOpenTime.visibility = View.GONE
                        binding.tvCloseTime.text = getString(R.string.closes, closeTime)
                    }
                } else {
                    context?.let {
                        binding.tvStatus.setTextColor(
                            it.getColor(R.color.delete_button_red)
                        )
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvOpenTime.visibility = View.GONE
                        binding.tvStatus.text = getString(R.string.close)
                        binding.tvCloseTime.text = getString(R.string.opens, openTime)
                    }


                }
            }

            // Ends the pull-to-refresh spinner so it does not keep spinning after a failed reload.
            override fun onError(error: Int) {
                binding.srlFoods.isRefreshing = false
                handleError(error)
            }

        })
    }

    /**
     * Every click goes to onClick, which dispatches on view id; both refresh layouts share
     * onRefresh.
     */
    private fun initViews() {
        binding.cvBack.setOnClickListener(this)
        binding.cvViewCart.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.srlFoods.setOnRefreshListener(this)
        binding.ivClearText.setOnClickListener(this)
        binding.llShopDescription.setOnClickListener(this)
    }

    /**
     * Does nothing when no view has focus; clearing focus also takes the cursor out of the search
     * field.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = requireActivity().currentFocus
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, 0
            )
            it.clearFocus()
        }
    }

    /**
     * On a press outside a focused EditText's on-screen bounds, hides the keyboard. Raw
     * coordinates are used because getGlobalVisibleRect gives screen-relative bounds. Returning
     * false leaves the event unconsumed.
     */
    private fun setupKeyboardHiding() {
        binding.root.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val focusedView = requireActivity().currentFocus
                if (focusedView is EditText) {
                    val outRect = Rect()
                    focusedView.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideKeyboard()
                    }
                }
            }
            false
        }
    }

    /**
     * Builds a vertical list for food types, a horizontal one for offers and a vertical one for
     * search results; starting to drag any of them hides the keyboard.
     */
    private fun initRecyclerViews() {
        foodTypesLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        offersLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        foodsLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        foodTypesAdapter = FoodTypesAdapter(this)
        offersAdapter = OffersAdapter()
        foodsAdapter = FoodsAdapter(this)
        binding.rvFoodTypes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // User started scrolling
                    hideKeyboard()
                }
            }
        })
        binding.rvFoodTypes.layoutManager = foodTypesLayoutManager
        binding.rvFoodTypes.adapter = foodTypesAdapter

        binding.rvOffers.layoutManager = offersLayoutManager
        binding.rvOffers.adapter = offersAdapter
        // Requests the next page only while page is within shopViewModel.numberOfPages, e.g. with
        // 3 pages a call for page 4 is ignored and no spinner appears.
        foodsListScrollListener = object : EndlessRecyclerViewScrollListener(foodsLayoutManager, 3) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (page <= shopViewModel.numberOfPages) {
                    pageNo = page
                    binding.lpiLoadMore.isIndeterminate = true
                    binding.lpiLoadMore.visibility = View.VISIBLE
                    getFoodListForShop(true, pageNo)
                }
            }
        }
        binding.rvFoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // User started scrolling
                    hideKeyboard()
                }
            }
        })
        // Added after the keyboard listener, so a scroll notifies both.
        binding.rvFoods.addOnScrollListener(foodsListScrollListener)
        binding.rvFoods.layoutManager = foodsLayoutManager
        binding.rvFoods.adapter = foodsAdapter
        binding.rvOffers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // User started scrolling
                    hideKeyboard()

                }
            }
        })
    }

    /**
     * Shows the placeholder only for a fresh load that is neither a pull-to-refresh nor a
     * next-page load. Page 1 resets the endless listener so its page count restarts with the new
     * list; results arrive through foodListLivedata.
     */
    private fun getFoodListForShop(loadMore: Boolean, pageNo: Int) {
        if (!binding.swipeRefreshLayout.isRefreshing && !loadMore) {
            startShimmer()
        }
        if (pageNo == 1) {
            foodsListScrollListener.resetState()
        }
        shopViewModel.getFoodListForShop(pageNo, object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                handleError(error)
            }

        })
    }

    /**
     * Results arrive through foodTypesLivedata; only errors come back here.
     */
    private fun getFoodTypes(showShimmer: Boolean) {
        if (showShimmer) {
            startShimmer()
        }
        shopViewModel.getFoodTypes(object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                handleError(error)
            }

        })
    }

    /**
     * Every text change resets pageNo to 1, so the next food-list emission replaces the list.
     */
    private fun search() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val search = s.toString()
                pageNo = 1
                // Shows the search container and posts a page-1 load 500 ms later. Earlier posts
                // are not removed, so each keystroke leads to its own delayed request.
                if (search.isNotEmpty()) {
                    showSearchView = true
                    binding.ivClearText.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.llFoods.visibility = View.GONE
                    val handler = Handler()
                    handler.postDelayed({
                        getFoodListForShop(false, 1)
                    }, 500)
                } else {
                    // Empty text restores the categorized container and reloads food types without
                    // the placeholder.
                    showSearchView = false
                    binding.ivClearText.visibility = View.GONE
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.llFoods.visibility = View.VISIBLE
                    getFoodTypes(false)
                }
                // Set synchronously, so the new query is in place before the delayed request runs.
                shopViewModel.searchQuery = search
            }


            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when this fragment's view is
     * destroyed.
     */
    private fun initObservers() {
        // Runs for search or paged results. It tells the adapter whether the shop is open,
        // replaces or appends according to pageNo, and shows the search container instead of the
        // categorized one.
        shopViewModel.foodListLivedata.observe(viewLifecycleOwner) { shopList ->
            stopShimmer()
            binding.swipeRefreshLayout.isRefreshing = false
            foodsAdapter.setIsOpen(shopViewModel.isOpen)
            if (pageNo == 1) {
                foodsAdapter.setDetails(shopList.toMutableList())
            } else {
                foodsAdapter.addShopList(shopList.toMutableList())
                binding.lpiLoadMore.isIndeterminate = false
                binding.lpiLoadMore.visibility = View.GONE
            }
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            binding.srlFoods.visibility = View.GONE
            binding.foodsEmptyLayout.root.visibility =
                if (shopList.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // stopShimmer runs first and makes the tabs visible, so the visibility chosen below is the
        // one that sticks.
        shopViewModel.foodTypesLivedata.observe(viewLifecycleOwner) { foodTypes ->
            stopShimmer()
            this.foodTypes = foodTypes
            // With two or more types, tabs are rebuilt and a new mediator links each tab to the
            // list index of the same type.
            if (this.foodTypes.isNotEmpty() && this.foodTypes.size > 1) {
                binding.tlFoodTypes.visibility = View.VISIBLE
                initFoodTypesTabLayout()
                if (Utils.isListNotNullAndEmpty(this.foodTypes)) {
                    tabbedListMediator?.detach()
                    tabbedListMediator = TabbedListMediator(
                        binding.rvFoodTypes,
                        binding.tlFoodTypes,
                        this.foodTypes.indices.toList()
                    )
                    tabbedListMediator?.attach()
                }
            } else {
                // With a single type holding at most four foods, the collapsing toolbar's scroll
                // flags are cleared so the header stops collapsing.
                if (this.foodTypes.size == 1 && this.foodTypes[0].eatsFoodList.size <= 4) {
                    val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = 0
                }
                binding.tlFoodTypes.visibility = View.GONE
            }
            foodTypesAdapter.setIsOpen(shopViewModel.isOpen)
            foodTypesAdapter.setDetails(this.foodTypes)
            // While searching, the search container keeps control of visibility; the adapter is
            // still updated so it is current when search ends.
            if (showSearchView) return@observe
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.srlFoods.visibility = View.VISIBLE
            if (foodTypes.isEmpty()) {
                binding.foodTypesEmptyLayout.root.visibility = View.VISIBLE
                binding.llFoods.visibility = View.GONE
            } else {
                binding.foodTypesEmptyLayout.root.visibility = View.GONE
                binding.llFoods.visibility = View.VISIBLE
            }
        }
        // Stops the progress indicator started by onClickAdd, and shows the cart button with the
        // count only when it is positive.
        shopViewModel.basketItemCountLivedata.observe(viewLifecycleOwner) { count ->
            shopActionsListener.stopProgressIndicator()
            if (count > 0) {
                binding.cvViewCart.visibility = View.VISIBLE
                binding.tvBasketItemCount.text =
                    getString(R.string.view_cart_items, count.toString())
            } else {
                binding.cvViewCart.visibility = View.GONE
            }
        }
        // Reloads shop details without the placeholder, which chains food types, and refreshes the
        // cart count.
        shopViewModel.reloadFoodListLivedata.observe(viewLifecycleOwner) {
            getShop(false)
            getCartItemCount()
        }
    }

    /**
     * Returns early when the fragment is not attached, since getString and requireActivity need an
     * attached fragment. error is a string resource id shown as a toast.
     */
    internal fun handleError(error: Int) {
        if (activity == null || !isAdded || isDetached || isRemoving) {
            return
        }
        stopShimmer()
        stopShopDetailsShimmer()
        shopActionsListener.stopProgressIndicator()
        Toast.makeText(requireActivity(), getString(error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Rebuilds the tabs from the food type names. The TabLayout's first child is read as the
     * container of tab views, and each tab gets 10-pixel side margins, since setMargins takes
     * pixels.
     */
    private fun initFoodTypesTabLayout() {
        binding.tlFoodTypes.removeAllTabs()
        if (Utils.isListNotNullAndEmpty(foodTypes)) {
            for (foodType in foodTypes) {
                binding.tlFoodTypes.addTab(binding.tlFoodTypes.newTab().setText(foodType.foodType))
            }
            // Iterate through each tab and add left and right margins
            for (i in 0 until binding.tlFoodTypes.tabCount) {
                val tabView = binding.tlFoodTypes.getChildAt(0) as ViewGroup
                val childView = tabView.getChildAt(i)
                val layoutParams = childView.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = 10
                val rightMargin = 10
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
                childView.requestLayout()
            }
        }

    }

    /**
     * The keyboard is hidden before any action. Clearing the text also fires the TextWatcher with
     * empty text, which restores the categorized view and reloads food types.
     */
    override fun onClick(view: View?) {
        hideKeyboard()
        when (view?.id) {
            binding.cvBack.id -> {
                requireActivity().onBackPressed()
            }

            binding.cvViewCart.id -> {
                shopActionsListener.navigateToCart()
            }

            binding.ivClearText.id -> {
                binding.etSearch.text.clear()
                shopViewModel.searchQuery = ""
                showSearchView = false
            }

            binding.llShopDescription.id -> {
                shopActionsListener.navigateToShopDetails()
            }
        }
    }


    /**
     * TAG names log entries and is exposed through getTAG; newInstance takes no arguments.
     */
    companion object {
        internal val TAG: String = FoodListFragment::class.java.simpleName

        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = FoodListFragment()

        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * With a positive count it fetches basket food details; with zero it sets
     * basketItemCountLivedata to 0 directly, so the observer hides the cart button.
     */
    fun getCartItemCount() {
        shopViewModel.getCartItemCount(object : StatusCallback<CartItemCount> {
            override fun onSuccess(result: CartItemCount?) {
                if ((result?.count!!) > 0) {
                    shopViewModel.getBasketFoodDetail(object : OnMyErrorListener<Int> {
                        override fun onError(error: Int) {
                            handleError(error)
                        }

                    })
                } else {
                    shopViewModel.basketItemCountLivedata.value = 0
                }
            }

            override fun onError(error: Int) {
                handleError(error)
            }

        })
    }

    /**
     * Hides the tabs while the food-type and food-item placeholders animate; stopShimmer reverses
     * each step.
     */
    private fun startShimmer() {
        binding.sflFoodTypes.startShimmer()
        binding.sflFoodItems.startShimmer()
        binding.tlFoodTypes.visibility = View.GONE
        binding.sflFoodTypes.visibility = View.VISIBLE
        binding.sflFoodItems.visibility = View.VISIBLE

    }

    /**
     * Swaps the shop description for its placeholder until getShop succeeds or
     * stopShopDetailsShimmer runs.
     */
    private fun startShopDetailsShimmer() {
        binding.sflShopDetails.startShimmer()
        binding.llShopDescription.visibility = View.GONE
        binding.sflShopDetails.visibility = View.VISIBLE
    }

    private fun stopShopDetailsShimmer() {
        binding.sflShopDetails.visibility = View.GONE
        binding.llShopDescription.visibility = View.VISIBLE
        binding.sflShopDetails.stopShimmer()
    }

    private fun stopShimmer() {
        binding.sflFoodTypes.visibility = View.GONE
        binding.sflFoodItems.visibility = View.GONE
        binding.tlFoodTypes.visibility = View.VISIBLE
        binding.sflFoodTypes.stopShimmer()
        binding.sflFoodItems.stopShimmer()
    }

    /**
     * Stores the tapped food on the shared view model before navigating, so the detail screen can
     * read it.
     */
    override fun onClickFood(foodModel: Food?) {
        hideKeyboard()
        shopViewModel.selectedFood = foodModel
        shopActionsListener.navigateToFoodDetail()
    }

    /**
     * Starts the progress indicator, which the basket-count observer or handleError stops. A null
     * foodModel passes a null id to getFoodById.
     */
    override fun onClickAdd(foodModel: Food?) {
        hideKeyboard()
        shopActionsListener.startProgressIndicator()
        shopViewModel.selectedFoodForSku = foodModel
        shopViewModel.getFoodById(foodModel?.foodId, true, object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                handleError(error)
            }

        })

    }

    /**
     * Category taps only dismiss the keyboard.
     */
    override fun onClickCategory(position: Int) {
        hideKeyboard()
    }

    /**
     * Both refresh layouts land here: search mode reloads result page 1, otherwise the shop
     * reloads without the placeholder, which chains food types.
     */
    override fun onRefresh() {
        hideKeyboard()
        if (showSearchView) {
            pageNo = 1
            getFoodListForShop(false, 1)
        } else {
            getShop(false)
        }
    }

    override fun onDestroy() {
        stopShimmer()
        stopShopDetailsShimmer()
        super.onDestroy()
    }

    /**
     * Refreshes the cart count each time the fragment returns to the foreground, e.g. after coming
     * back from the cart.
     */
    override fun onResume() {
        super.onResume()
        getCartItemCount()
    }

}
