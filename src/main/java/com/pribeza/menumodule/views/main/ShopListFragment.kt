/*
 * Shows a two-column, paged and searchable grid of shops below four service-type cards, and hands
 * navigation, permission and location work to the hosting activity through MainActionsListener.
 * Every fetch goes through getShopList into MainViewModel.getShopDetails. Results come back
 * through the shopsLivedata observer, and errors come back through the OnMyErrorListener callback
 * into handleError. The shared pageNo field is set by refresh, search, the location bus event and
 * the scroll listener before each fetch, and the observer reads it to decide whether to replace
 * the list or append to it. onAttach must set the listener before onCreateView runs, and
 * initRecyclerViews must run before the first getShopList call.
 */
package com.pribeza.menumodule.views.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.MyApplication
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentShopListBinding
import com.pribeza.menumodule.model.bus.RxBus
import com.pribeza.menumodule.model.bus.RxSubscriptions
import com.pribeza.menumodule.model.enums.AppType
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.model.event.MsgEvent
import com.pribeza.menumodule.model.interfaces.EndlessRecyclerViewScrollListener
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.views.shop.FoodListFragment
import io.reactivex.disposables.Disposable
import java.time.LocalDate

class ShopListFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: FragmentShopListBinding
    lateinit var mainViewModel: MainViewModel
    /**
     * Page currently requested. A value of 1 makes getShopList reset paging and makes the observer
     * replace the list; any larger value makes the observer append.
     */
    var pageNo: Int = 1
    private lateinit var shopsAdapter: ShopsAdapter
    /**
     * Bus subscription for location events; it is removed before resubscribing and again in
     * onDestroy.
     */
    private var mSubscription: Disposable? = null
    /**
     * Main-looper handler used only to debounce search input; searchRunnable is the fetch still
     * waiting to run, if any.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Set in onAttach; the fragment throws there if the host activity does not implement the
     * interface.
     */
    private lateinit var mainActionsListener: MainActionsListener
    /**
     * Created in initRecyclerViews; getShopList calls resetState on it, so fetching before that
     * point would fail on the uninitialized lateinit.
     */
    private lateinit var shopListScrollListener: EndlessRecyclerViewScrollListener

    companion object {
        @JvmStatic
        fun newInstance(): ShopListFragment {
            return ShopListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but is not shared
        // with the activity.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: startShimmer needs the binding, initViews stores the DINE_IN service
        // type, and initRecyclerViews creates the scroll listener that getShopList resets.
        binding = FragmentShopListBinding.inflate(inflater, container, false)
        startShimmer()
        registerRxBus()
        initViews()
        initRecyclerViews()
        initObservers()

        // With no saved address, no fetch starts here; shops load from the location_retrieved
        // handler in registerRxBus once such an event arrives.
        if (SpUtil.getAddress("selected_address") == null) {
            mainActionsListener.getLastAccessedLocation()
            search()
        } else {
            pageNo = 1
            getShopList(pageNo, "", false, false)
            search()
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onCreateView, so the listener is ready for the calls
        // made in onCreateView.
        if (context is MainActionsListener) {
            mainActionsListener = context
        } else {
            Log.e(FoodListFragment.TAG, "MainActionsListener is not implemented")
            throw RuntimeException("MainActionsListener is not implemented")
        }
    }

    /**
     * This method is used to refresh the selected address as soon as the user picks their location.
     */
    private fun registerRxBus() {
        // Dropping the previous subscription first keeps repeated calls from stacking handlers
        // that would each trigger a fetch.
        mSubscription?.let { RxSubscriptions.remove(it) }
        mSubscription =
            RxBus.getDefault().toObservable(MsgEvent::class.java).subscribe { msgEvent ->
                if (msgEvent.bussinessKey == "location_retrieved") {
                    setSelectedAddress()
                    //Get the shops as per the location
                    pageNo = 1
                    getShopList(pageNo, "", false, false)
                }
            }
        RxSubscriptions.add(mSubscription)
    }

    private fun search() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change schedules a fetch 500 ms later; an earlier scheduled fetch that
                // has not run yet is cancelled.
                val handler = searchHandler
                // Example: typing three letters 200 ms apart cancels the first two runnables, so
                // one fetch for the full text runs about 500 ms after the last key.
                val delay: Long = 500

                searchRunnable?.let { handler.removeCallbacks(it) }
                val runnable = Runnable {
                    val text = s.toString()
                    pageNo = 1
                    // With loadMore false the shimmer is shown, and with page 1 the scroll
                    // listener is reset.
                    getShopList(pageNo, text, false, false)
                }
                searchRunnable = runnable
                handler.postDelayed(runnable, delay)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun handleCameraPermission() {
        // If permission is missing, the result arrives in cameraPermissionRequestLauncher, which
        // navigates only when permission is granted.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {
            // Camera permission is already granted
            mainActionsListener.navigateToCheckInActivity()
        } else {
            // Request camera permission
            cameraPermissionRequestLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * All these views share onClick, which dispatches on the view id.
     */
    private fun initViews() {
        binding.cvDineIn.setOnClickListener(this)
        binding.cvSelfPickUp.setOnClickListener(this)
        binding.cvCarhop.setOnClickListener(this)
        binding.cvDriveThrough.setOnClickListener(this)
        binding.ivQrScanner.setOnClickListener(this)
        binding.ivOrders.setOnClickListener(this)
        binding.clLocation.setOnClickListener(this)
        binding.fabCart.setOnClickListener(this)
        binding.tvChangeLocation.setOnClickListener(this)
        binding.tvFavorites.setOnClickListener(this)
        binding.ivProfile.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // Starts with dine-in selected; this also writes DINE_IN as the stored service type.
        onClickDineIn()
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // The DEFAULT app type shows the profile button; any other type shows the close button,
        // which finishes the activity.
        if (MyApplication.appType == AppType.DEFAULT) {
            binding.ivProfile.visibility = View.VISIBLE
            binding.ivClose.visibility = View.GONE
        } else {
            binding.ivProfile.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerViews() {
        // ISO day number, Monday 1 through Sunday 7, passed to the adapter.
        val currentDay = LocalDate.now().dayOfWeek.value

        val layoutManager = GridLayoutManager(requireActivity(), 2)
        shopListScrollListener =
            object : EndlessRecyclerViewScrollListener(
                layoutManager,
                3
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Pages beyond the view model's page count are never requested; with
                    // numberOfPages 4, a request for page 5 does nothing.
                    if (page <= mainViewModel.numberOfPages) {
                        pageNo = page
                        // Triggered only when new data needs to be appended to the list
                        stopShimmer()
                        binding.lpiLoadMore.isIndeterminate = true
                        binding.lpiLoadMore.visibility = View.VISIBLE
                        // loadMore true keeps the shimmer off and uses the thin progress bar,
                        // which the observer hides once an appended page arrives.
                        getShopList(pageNo, "", true, true)
                    }
                }
            }
        // Tapping a shop delegates navigation to the host activity.
        shopsAdapter =
            ShopsAdapter(mainViewModel, currentDay, false) { shop ->
                mainActionsListener.navigateToShopActivity(shop)
            }
        // The scroll listener and the RecyclerView share one GridLayoutManager, so the listener's
        // position checks match the visible grid.
        binding.rvShops.addOnScrollListener(shopListScrollListener)
        binding.rvShops.layoutManager = layoutManager
        binding.rvShops.adapter = shopsAdapter
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mainViewModel.shopsLivedata.observe(viewLifecycleOwner) { shops ->
            stopShimmer()
            binding.swipeRefreshLayout.isRefreshing = false
            // pageNo is read when the data arrives, not when it was requested.
            if (pageNo == 1) {
                shopsAdapter.setDetails(shops.toMutableList())
            } else {
                shopsAdapter.addShopList(shops.toMutableList())
                binding.lpiLoadMore.isIndeterminate = false
                binding.lpiLoadMore.visibility = View.GONE
            }
            // The no-shops view depends on the adapter's total after replacing or appending, not
            // on the size of this page.
            binding.clNoShops.visibility = if (shopsAdapter.itemCount == 0) View.VISIBLE else View.GONE

            // Every delivery of shops asks the host to check notification permission.
            mainActionsListener.checkNotificationPermission()
        }
        mainViewModel.progressIndicatorLivedata.observe(viewLifecycleOwner) { state ->
            if (state) startShimmer()
            else stopShimmer()
        }
    }

    /**
     * The reset check reads the pageNo field, while the request uses the parameter. Every caller
     * in this class sets the field to the same value first.
     */
    fun getShopList(pageNo: Int, shopName: String, onRefresh: Boolean, loadMore: Boolean) {
        if (!loadMore)
            startShimmer()
        if (this.pageNo == 1) {
            // Resetting clears the endless-scroll page tracking so paging starts again after a
            // fresh first page.
            shopListScrollListener.resetState()
        }
        mainViewModel.getShopDetails(
            pageNo,
            shopName,
            onRefresh,
            object : OnMyErrorListener<Int> {
                // error is a string resource id; handleError resolves it with getString.
                override fun onError(error: Int) {
                    handleError(error)
                }
            })
    }

    /**
     * Clears both loading indicators that a first-page or refresh fetch may have started, then
     * shows the error text.
     */
    private fun handleError(error: Int) {
        stopShimmer()
        binding.swipeRefreshLayout.isRefreshing = false
        Toast.makeText(requireActivity(), getString(error), Toast.LENGTH_SHORT).show()
    }

    /**
     * A selected card gets the button colour with white text; an unselected card gets a white
     * background with black text.
     */
    private fun changeDeliveryCardView(
        clicked: Boolean,
        mcvDelivery: MaterialCardView,
        tvDelivery: TextView
    ) {
        if (clicked) {
            mcvDelivery.setCardBackgroundColor(
                requireActivity().getColor(R.color.button_color)
            )
            tvDelivery.setTextColor(requireActivity().getColor(R.color.white))
        } else {
            mcvDelivery.setCardBackgroundColor(
                requireActivity().getColor(R.color.white)
            )
            tvDelivery.setTextColor(requireActivity().getColor(R.color.black))
        }
    }

    /**
     * Exactly one of the four icons is set to its selected drawable. Only dine-in tracks the
     * pending-order dot; the other cards hide it.
     */
    private fun changeCardIcon(materialCardView: MaterialCardView) {
        if (materialCardView == binding.cvDineIn) {
            binding.ivDineIn.setImageResource(R.drawable.dining_select)
            binding.ivSelfPickup.setImageResource(R.drawable.pick_up_unselect)
            binding.ivCarhop.setImageResource(R.drawable.carhop_unselect)
            binding.ivDriveThrough.setImageResource(R.drawable.drive_through_unselect)
            // The dot shows only for a positive count; getPendingOrderCount in onResume supplies
            // the value.
            mainViewModel.pendingOrderCountLivedata.observe(viewLifecycleOwner) { count ->
                binding.ivRedDot.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        } else if (materialCardView == binding.cvSelfPickUp) {
            binding.ivDineIn.setImageResource(R.drawable.dining_unselect)
            binding.ivSelfPickup.setImageResource(R.drawable.pick_up_select)
            binding.ivCarhop.setImageResource(R.drawable.carhop_unselect)
            binding.ivDriveThrough.setImageResource(R.drawable.drive_through_unselect)
            binding.ivRedDot.visibility = View.GONE
        } else if (materialCardView == binding.cvCarhop) {
            binding.ivDineIn.setImageResource(R.drawable.dining_unselect)
            binding.ivSelfPickup.setImageResource(R.drawable.pick_up_unselect)
            binding.ivCarhop.setImageResource(R.drawable.carhop_select)
            binding.ivDriveThrough.setImageResource(R.drawable.drive_through_unselect)
            binding.ivRedDot.visibility = View.GONE
        } else if (materialCardView == binding.cvDriveThrough) {
            binding.ivDineIn.setImageResource(R.drawable.dining_unselect)
            binding.ivSelfPickup.setImageResource(R.drawable.pick_up_unselect)
            binding.ivCarhop.setImageResource(R.drawable.carhop_unselect)
            binding.ivDriveThrough.setImageResource(R.drawable.drive_through_select)
            binding.ivRedDot.visibility = View.GONE
        }
    }

    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.clNoShops.visibility = View.VISIBLE
            binding.rvShops.visibility = View.GONE
        } else {
            binding.clNoShops.visibility = View.GONE
            binding.rvShops.visibility = View.VISIBLE
        }
    }

    /**
     * true hides the shop area, cart and orders and shows the coming-soon panel. false restores
     * them except the cart button, whose visibility each onClick handler sets itself.
     */
    private fun showComingSoonView(show: Boolean) {
        if (show) {
            stopShimmer()
            showEmptyView(false)
            binding.clComingSoon.visibility = View.VISIBLE
            binding.fabCart.visibility = View.GONE
            binding.ivOrders.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.llAvailableShops.visibility = View.GONE
        } else {
            binding.clComingSoon.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            binding.ivOrders.visibility = View.VISIBLE
            binding.llAvailableShops.visibility = View.VISIBLE
        }
    }

    /**
     * Only dine-in shows the shop list; the other three service types show the coming-soon panel.
     */
    private fun onClickDineIn() {
        changeCardIcon(binding.cvDineIn)
        binding.fabCart.visibility = View.GONE
        changeDeliveryCardView(true, binding.cvDineIn, binding.tvDineIn)
        changeDeliveryCardView(false, binding.cvSelfPickUp, binding.tvPickup)
        changeDeliveryCardView(false, binding.cvCarhop, binding.tvCarhop)
        changeDeliveryCardView(false, binding.cvDriveThrough, binding.tvDriveThrough)
        // Stored so onResume can detect a different selection and switch back to dine-in.
        SpUtil.putString("service_type", "DINE_IN")
        showComingSoonView(false)
    }

    private fun onClickSelfPickUp() {
        changeCardIcon(binding.cvSelfPickUp)
        // showComingSoonView(true) below sets fabCart back to GONE, so the card ends hidden.
        binding.fabCart.visibility = View.VISIBLE
        changeDeliveryCardView(false, binding.cvDineIn, binding.tvDineIn)
        changeDeliveryCardView(true, binding.cvSelfPickUp, binding.tvPickup)
        changeDeliveryCardView(false, binding.cvCarhop, binding.tvCarhop)
        changeDeliveryCardView(false, binding.cvDriveThrough, binding.tvDriveThrough)
        SpUtil.putString("service_type", "SELF_PICK_UP")
        showComingSoonView(true)
    }

    private fun onClickCarhop() {
        changeCardIcon(binding.cvCarhop)
        binding.fabCart.visibility = View.GONE
        changeDeliveryCardView(false, binding.cvDineIn, binding.tvDineIn)
        changeDeliveryCardView(false, binding.cvSelfPickUp, binding.tvPickup)
        changeDeliveryCardView(true, binding.cvCarhop, binding.tvCarhop)
        changeDeliveryCardView(false, binding.cvDriveThrough, binding.tvDriveThrough)
        SpUtil.putString("service_type", "CARHOP")
        showComingSoonView(true)
    }

    private fun onClickDriveThrough() {
        changeCardIcon(binding.cvDriveThrough)
        binding.fabCart.visibility = View.VISIBLE
        changeDeliveryCardView(false, binding.cvDineIn, binding.tvDineIn)
        changeDeliveryCardView(false, binding.cvSelfPickUp, binding.tvPickup)
        changeDeliveryCardView(false, binding.cvCarhop, binding.tvCarhop)
        changeDeliveryCardView(true, binding.cvDriveThrough, binding.tvDriveThrough)
        SpUtil.putString("service_type", "DRIVE_THROUGH")
        showComingSoonView(true)
    }

    /**
     * Hides both the list and the empty view while loading; stopShimmer only restores the list,
     * leaving clNoShops for the observer to set.
     */
    private fun startShimmer() {
        binding.sflHomeShimmer.startShimmer()
        binding.sflHomeShimmer.visibility = View.VISIBLE
        binding.rvShops.visibility = View.GONE
        binding.clNoShops.visibility = View.GONE
    }

    fun stopShimmer() {
        binding.sflHomeShimmer.stopShimmer()
        binding.sflHomeShimmer.visibility = View.GONE
        binding.rvShops.visibility = View.VISIBLE
    }

    private fun closeApp() {
        requireActivity().finish()
    }

    override fun onDestroy() {
        stopShimmer()
        // Removes the bus subscription so location events stop calling into this fragment.
        RxSubscriptions.remove(mSubscription)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            binding.cvDineIn.id -> onClickDineIn()
            binding.cvSelfPickUp.id -> onClickSelfPickUp()
            binding.cvCarhop.id -> onClickCarhop()
            binding.cvDriveThrough.id -> onClickDriveThrough()
            binding.ivQrScanner.id -> handleCameraPermission()
            binding.ivOrders.id -> mainActionsListener.onClickOrder()
            binding.clLocation.id -> mainActionsListener.onClickLocation()
            binding.fabCart.id -> mainActionsListener.onClickBasket()
            binding.tvChangeLocation.id -> mainActionsListener.navigateToLocationsActivity()
            binding.tvFavorites.id -> mainActionsListener.navigateToFavorites()
            binding.ivProfile.id -> mainActionsListener.navigateToProfile()
            binding.ivClose.id -> closeApp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Any stored value other than DINE_IN, including none, is reset to dine-in on every
        // resume.
        if (SpUtil.getString("service_type") != "DINE_IN") {
            onClickDineIn()
        }
        // With permission but no address, fetch a location. Without both, ask for location
        // permission; in every other case close any open permission sheet.
        if (mainActionsListener.checkLocationPermissions()
            && SpUtil.getAddress("selected_address") == null
        ) {
            mainActionsListener.getLastAccessedLocation()
        }
        if (!mainActionsListener.checkLocationPermissions() &&
            SpUtil.getAddress("selected_address") == null) {
            mainActionsListener.showRequestPermission(PermissionType.LOCATION, false)
        } else {
            mainActionsListener.closePermissionRequestBottomSheet()
        }
        setSelectedAddress()
        // Refreshes the count behind the dine-in red dot.
        mainViewModel.getPendingOrderCount()
    }

    /**
     * The label prefers buildingName and falls back to addressTitle when buildingName is null or
     * empty; for example, an empty building name shows the address title.
     */
    private fun setSelectedAddress() {
        if (SpUtil.getAddress("selected_address") == null) {
            binding.tvLocation.text = getString(R.string.select_location)
        } else {
            val text =
                if (!SpUtil.getAddress("selected_address").buildingName.isNullOrEmpty()) {
                    SpUtil.getAddress("selected_address").buildingName
                } else {
                    SpUtil.getAddress("selected_address").addressTitle
                }
            binding.tvLocation.text = text
        }
    }

    /**
     * Registered as a property initializer, during fragment construction, so registration happens
     * before the fragment is created.
     */
    private val cameraPermissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                mainActionsListener.navigateToCheckInActivity()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.go_to_settings_and_enable_camera_permission_to_use_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Swipe refresh always reloads page 1 with an empty name filter, even if the search box holds
     * text; onRefresh true is passed to the view model.
     */
    override fun onRefresh() {
        setSelectedAddress()
        pageNo = 1
        getShopList(pageNo, "", true, false)
    }
}
