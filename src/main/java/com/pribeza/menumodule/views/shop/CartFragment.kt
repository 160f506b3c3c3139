package com.pribeza.menumodule.views.shop

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.DeleteConfirmationBottomSheetLayoutBinding
import com.pribeza.menumodule.databinding.FragmentCartBinding
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.interfaces.BasketItemQuantityClickListener
import com.pribeza.menumodule.model.interfaces.IndulgenceClickListener
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.model.interfaces.StatusListener
import com.pribeza.menumodule.utill.Utils
import okhttp3.ResponseBody
import java.util.Timer
import java.util.TimerTask

class CartFragment : Fragment(), View.OnClickListener, BasketItemQuantityClickListener,
    IndulgenceClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentCartBinding
    private var isFirstLoad = true
    var timer = Timer()
    private lateinit var shopViewModel: ShopViewModel
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var indulgenceAdapter: IndulgenceAdapter
    lateinit var cartItemsAdapter: CartItemsAdapter
    lateinit var shopActionsListener: ShopActionsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCartBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the activity, so the selection lists and allSelected are
        // shared with other fragments of that activity until onDestroy clears them.
        shopViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]
        // Shimmer appears only on the first load. Later reloads rely on the swipe indicator.
        if (isFirstLoad)
            startShimmer()
        initViews() // 초기화  함수들  OK
        initRecyclerViews()  // // (장바구니 목록) RecyclerView  ok,   (음료 목록)  RecyclerView  ok
        getBasketItems()  // 장바구니리스트   정보 얻기 함수
        initObservers()
        return binding.root
    }

    fun getBasketItems() {
        if (isFirstLoad)
            startShimmer()
        shopViewModel.getBasketFoodDetail(object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                handleError(error)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ShopActionsListener, or attaching fails. It is set
        // here, before onCreateView uses it.
        if (context !is ShopActionsListener) {
            Log.e(FoodListFragment.TAG, "ShopActionsListener is not implemented")
            throw RuntimeException("ShopActionsListener is not implemented")
        }
        shopActionsListener = context
    }


    private fun initViews() {
        binding.cvBack.setOnClickListener(this)
        binding.cvAddMore.setOnClickListener(this)
        binding.cvPlaceOrder.setOnClickListener(this)
        binding.llSelectAll.setOnClickListener(this)
        binding.ivDeleteAll.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun initObservers() {
        // Each basket emission also refetches indulgences and the total. The shimmer stops on
        // whichever observer emits first, and isFirstLoad keeps that to once.
        shopViewModel.basketFoodLivedata.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            shopViewModel.setFoodListInCart(it)
            shopViewModel.setBasketFoodSelectedStatus(it) // foodListBasket,  selectedFoodIdList   값저장
            if (isFirstLoad) {
                stopShimmer()
                isFirstLoad = false
            }
            cartItemsAdapter.setDetails(it)
            getIndulgences()
            getTotalPay()  // 장바구니 화면의 총 금액 조회
        }
        // Every successful add reloads the basket, so a debounced quantity change ends in a full
        // refresh.
        shopViewModel.addFoodToCartLivedata.observe(viewLifecycleOwner) {
            getBasketItems()
        }
        shopViewModel.cartTotalPriceLivedata.observe(viewLifecycleOwner) {
            shopActionsListener.stopProgressIndicator()
            binding.tvTotalPrice.text = Utils.getFormattedPrice(
                shopViewModel.currencySymbol,
                Utils.formatNumber(it)
            )
        }
        shopViewModel.indulgenceLivedata.observe(viewLifecycleOwner) {
            shopActionsListener.stopProgressIndicator()
            // The indulgence section is hidden when there are no records.
            if (it.records.isEmpty()) {
                binding.llIndulgences.visibility = View.GONE
            } else {
                binding.llIndulgences.visibility = View.VISIBLE
            }

            indulgenceAdapter.setDetails(it.records)

            if (isFirstLoad) {
                stopShimmer()
                isFirstLoad = false
            }
        }
    }

    // 오류 메시지를 Toast 로 보여주고, 프로그래스바와 shimmer 를 멈춘다
    fun handleError(error: Int) {
        // error is a string resource id, which getString resolves.
        Toast.makeText(requireActivity(), getString(error), Toast.LENGTH_SHORT).show()
        shopActionsListener.stopProgressIndicator()
        if (isFirstLoad) {
            stopShimmer()
            isFirstLoad = false
        }
    }

    private fun deleteFoodFromBasket(position: Int, food: Food) {   // 장바구니에서 특정음식 제거하기 함수
        shopActionsListener.startProgressIndicator()
        shopViewModel.deleteFoodFromBasket(
            food.cartFoodId!!,
            object : StatusCallback<ResponseBody> {

                override fun onSuccess(result: ResponseBody) {
                    // The item leaves the selection before the adapter row goes, so the totals and
                    // the select-all state no longer count it.
                    shopViewModel.removeFromSelectedBasketList(food)
                    cartItemsAdapter.removeFromCart(position, object : StatusCallback<Int?> {
                        override fun onSuccess(result: Int?) {
                            // A zero result leads back to the food list. A null or any other value
                            // reloads the basket after 1000 ms.
                            if (result == null || result != 0) {
                                // The timer field is replaced here so a later quantity tap's
                                // cancel() also stops this delayed reload.
                                timer.cancel()
                                timer = Timer()
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        getBasketItems()  // 장바구니리스트   정보 얻기 함수
                                    }
                                }, 1000)
                            } else {
                                shopActionsListener.navigateToFoodList()
                            }
                        }

                        override fun onError(error: Int) {
                            shopActionsListener.stopProgressIndicator()
                        }
                    })
                }

                override fun onError(error: Int) {
                    shopActionsListener.stopProgressIndicator()
                    Toast.makeText(requireContext(), getString(error), Toast.LENGTH_SHORT).show()
                }
            })
    }


    private fun initRecyclerViews() { // (장바구니 목록) RecyclerView  ok,   (음료 목록)  RecyclerView  ok
        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val linearLayoutManager1 =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        cartItemsAdapter = CartItemsAdapter(this)  // 장바구니 class   CartItemsAdapter 객체생성(아답터)
        indulgenceAdapter = IndulgenceAdapter(this) // (favorit) 음료목록 class  IndulgenceAdapter 객체생성(아답터)
        binding.rvCartItems.layoutManager = linearLayoutManager  //  어떻게 배치할 것인가 ,VERTICAL 세로로 RecyclerView 아이템 배치시킬것임
        binding.rvCartItems.adapter = cartItemsAdapter           // (장바구니 목록) RecyclerView 설정
        binding.rvFavoriteBeverages.layoutManager = linearLayoutManager1  // (음료 목록)  RecyclerView 어떻게 배치할 것인가 ,HORIZONTAL 가로로 RecyclerView 아이템 배치시킬것임
        binding.rvFavoriteBeverages.adapter = indulgenceAdapter  //   (음료 목록)  RecyclerView 설정
    }

    // ---------------------------------- (클릭 시) Foodlist 화면으로 UI 1개 이동시키기 또는 주문하기 ,  사용자가 item 선택시 이동
    override fun onClick(view: View?) {     // (클릭 시)     Foodlist 화면으로 UI 1개 이동시키기 또는 주문하기 ,
        when (view?.id) {
            binding.cvBack.id -> {              // 뒤로가기 함수    사용자가 back 클릭을
                requireActivity().onBackPressed()  // 클린히면  Foodlist 화면으로 UI 1개 이동
            }

            //  + Add more     클릭 시      상점 화면으로 이동
            binding.cvAddMore.id -> {
                // This flag is set before leaving and reset to false in onResume when the cart
                // shows again.
                shopViewModel.addItemsClicked = true
                shopActionsListener.navigateToShop()       // Foodlist 화면으로 이동

            }

            //  Place Order    클릭 시   장바구니 화면을  주문 화면으로 이동
            binding.cvPlaceOrder.id -> {
                // An order is created only while the shop is open. Otherwise only a toast is
                // shown.
                if (shopViewModel.isOpen) {
                    createOrder()     //  장바구니 화면의 항목을 가진 주문생성
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.shop_is_not_open_yet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            binding.llSelectAll.id -> {         // 사용자 클릭시.   장바구니 화면의 항목을 모두 선택/취소   해제  모든 음식 선택했을 때
                // The id list is rebuilt from scratch. When the toggle turns selection off, it
                // stays empty.
                if (shopViewModel.basketFoodList == null) return
                shopViewModel.allSelected = !shopViewModel.allSelected  // 모든 음식이 선택이 됬는지
                shopViewModel.selectedFoodIdListInCart.clear()   //  사용자가  장바구니 모든 음식 선택했을 때 selectedFoodIdListInCart clear
                if (shopViewModel.allSelected) {  // 사용자가 선택 시       장바구니 모든음식 선택시킨      상황이면
                    for (item in shopViewModel.selectedFoodListInCart) {
                        item.isClicked = true
                        shopViewModel.selectedFoodIdListInCart.add(item.cartFoodId!!) // selectedFoodIdListInCart 에 모두 넣어줌
                    }
                    // The basket is loaded here; this branch returns early while it is null.
                    for (item in shopViewModel.basketFoodList!!) {
                        item.isClicked = true    // 장바구니  리스트
                    }
                } else {  //  사용자가 선택x    장바구니 모든음식 선택x  상황
                    for (item in shopViewModel.selectedFoodListInCart) {
                        item.isClicked = false
                    }
                    for (item in shopViewModel.basketFoodList!!) { //  장바구니  리스트
                        item.isClicked = false
                    }
                }
                cartItemsAdapter.setDetails(shopViewModel.basketFoodList!!)  // 장바구니리스트 CartItemsAdapter 에   객체전달
                                                                             //   basketFoodList 주문 음식리스트
                setCheckBoxIcon()  //     전체 선택  클릭아이콘 설정
                getTotalPay()   // 장바구니  총금액 조회한다
            }
            binding.ivDeleteAll.id -> {
                deleteConformationBottomSheet()  //  장바구니 화면의 항목을 모두  DeleteConfirmation BottomSheet
            }
        }
    }

    //  장바구니 화면의 항목을 모두  DeleteConfirmation BottomSheet
    private fun deleteConformationBottomSheet() {
        val bottomLayoutBinding =
            DeleteConfirmationBottomSheetLayoutBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomLayoutBinding.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomLayoutBinding.cvCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomLayoutBinding.cvDelete.setOnClickListener {
            deleteAll()     //장바구니 모든항목 삭제해주는 함수
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }


    private fun createOrder() {     //  장바구니 화면의 항목을 가진 주문생성
        shopActionsListener.startProgressIndicator()
        // The first lambda stops the indicator and asks the host for a table name instead of going
        // to checkout.
        shopViewModel.createOrder({
            shopActionsListener.stopProgressIndicator()
            shopActionsListener.requestTableName()   // tableName 요청  함수
        }, object : StatusListener {
            override fun onSuccess() {
                shopActionsListener.stopProgressIndicator()
                shopActionsListener.navigateToCheckout()
            }

            override fun onError(error: Int) {
                handleError(error)
            }
        })
    }

    //장바구니 모든항목 삭제해주는 함수
    private fun deleteAll() {
        shopActionsListener.startProgressIndicator()
        shopViewModel.deleteAllFromCart(object : StatusCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                shopActionsListener.stopProgressIndicator()
                // A true result leaves the cart. A false result reloads the basket instead.
                if (result) {                  // 값 true
                    requireActivity().onBackPressed()
                    shopViewModel.reloadFoodListLivedata.value = null
                } else {
                    getBasketItems()  // 장바구니리스트   정보 얻기 함수
                }
            }

            override fun onError(error: Int) {
                handleError(error)
            }
        })
    }

    //  CartItemsAdapter 에서 음료리스트 Add or minus     1번클릭 시 호출 ,
    override fun onClickItem(position: Int, itemQuantity: Int, food: Food) {

// Add or minus 클릭 시 마다 API 를 호출하면 과부하가 걸리므로,
// 1초 안에 연속으로 클릭하면 마지막 수량으로 API 호출을 1번만 합니다.
        if (itemQuantity == 0) {             // 음료 개수가 0 이 되면 장바구니에서 제거

            deleteFoodFromBasket(position, food)   // 장바구니에서 특정음식 제거하기 함수

        } else {
            // This also cancels a basket reload still pending from deleteFoodFromBasket, because
            // that reload runs on the same timer field.
            timer.cancel()
            timer = Timer()
            shopActionsListener.startProgressIndicator()
            // A cancelled java.util.Timer cannot schedule again, so a new one replaces it. Each
            // tap cancels the pending call, so only the last quantity within one second is sent.
            // For example, taps at 0, 400 and 800 ms give a single addFoodToCart call at about
            // 1800 ms with the third tap's quantity.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    shopViewModel.addFoodToCart(itemQuantity, food, object : OnMyErrorListener<Int> {
                        override fun onError(error: Int) {
                            // On failure the rows are redrawn from the adapter's data, dropping
                            // the quantity shown for the failed change.
                            cartItemsAdapter.notifyDataSetChanged()
                            handleError(error)
                        }
                    })
                }
            }, 1000)
        }
    }

    override fun onCheckItem(checked: Boolean, food: Food) {  // 장바구니  '총 금액' 업데이트

        // If no entry matches, no flag changes, but the id list is still rebuilt from the current
        // flags.
        val item = shopViewModel.selectedFoodListInCart.firstOrNull {
            it.cartFoodId == food.cartFoodId
        }
        item?.isClicked = checked  // checked   값을  isClicked 에   바꿔넣는다
        shopViewModel.selectedFoodIdListInCart.clear()

        // selectedFoodListInCart에 모든 장바구니의 음료정보가 담겨있다
        // 현재 장바구니에 담겨있는 모든  음료 리스트 중   isClicked 가 true 인 음료리스트 id 들을      selectedFoodIdListInCart   변수에 담아준다
        for (currCartInfo in shopViewModel.selectedFoodListInCart) {
            if (currCartInfo.isClicked) {
                shopViewModel.selectedFoodIdListInCart.add(currCartInfo.cartFoodId!!)
            }
        }

        // allSeleted 가  true 인지  false 인지    분기해준다
        shopViewModel.allSelected = shopViewModel.basketFoodList?.let {
            it.size == shopViewModel.selectedFoodIdListInCart.size
        } ?: false


        setCheckBoxIcon()  //     전체 선택  클릭아이콘 설정
        getTotalPay()   // 장바구니  총금액 조회한다
    }


    private fun getIndulgences() {
        shopViewModel.getIndulgences(object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                handleError(error)
            }
        })
    }

    //          전체 선택  클릭아이콘 설정
    private fun setCheckBoxIcon() {
        // The check icon needs at least one selection and as many ids as basket items. An empty
        // basket therefore stays unchecked even when allSelected is true.
        if (shopViewModel.selectedFoodIdListInCart.size != 0 && shopViewModel.selectedFoodIdListInCart.size >= shopViewModel.basketFoodList!!.size) {
            binding.ivSelectAll.setImageResource(R.drawable.check)        //장바구니 모든 음료를   선택했을 경우          ivSelectAll 아이콘 설정
        } else {
            binding.ivSelectAll.setImageResource(R.drawable.uncheck)     //장바구니 모든 음료를   선택했을 경우    x  인 경우     ivSelectAll 아이콘 설정
        }

        // The delete icon appears only while at least one item is selected.
        if (shopViewModel.selectedFoodIdListInCart.size > 0) {      // 선택한 음료리스트가 1개 이상있을 경우
            binding.ivDeleteAll.visibility = View.VISIBLE             //  ivDeleteAll  아이템을 공간까지  visibility
        } else {
            binding.ivDeleteAll.visibility = View.GONE              // selectedFoodIdListInCart  사이즈 0이다   ivDeleteAll   아이템 x 및   공간   visibility
        }
    }


    /// 장바구니  총금액 조회
    private fun getTotalPay() {
        shopActionsListener.startProgressIndicator()   // 주문정보를 가져오는 요청이 있을시   프로그래스바 실행
        // On error, handleError shows a message and stops the progress indicator. Otherwise it
        // is stopped when cartTotalPriceLivedata emits.
        shopViewModel.getTotalPay(object : OnMyErrorListener<Int> {
            override fun onError(error: Int) {
                handleError(error)
            }
        })
    }

    private fun startShimmer() {
        binding.sflCartItems.startShimmer()
        binding.sflAddBeverage.startShimmer()

        binding.rvCartItems.visibility = View.GONE
        binding.rvFavoriteBeverages.visibility = View.GONE

        binding.sflAddBeverage.visibility = View.VISIBLE
        binding.sflCartItems.visibility = View.VISIBLE
    }

    private fun stopShimmer() {
        binding.sflAddBeverage.visibility = View.GONE
        binding.sflCartItems.visibility = View.GONE

        binding.rvCartItems.visibility = View.VISIBLE
        binding.rvFavoriteBeverages.visibility = View.VISIBLE

        binding.sflCartItems.stopShimmer()
        binding.sflAddBeverage.stopShimmer()
    }

    /**
     * Clearing the shared selection lists makes the next cart screen start with nothing selected.
     */
    override fun onDestroy() {
        timer.cancel()
        stopShimmer()
        shopViewModel.selectedFoodIdListInCart.clear()
        shopViewModel.selectedFoodListInCart.clear()
        super.onDestroy()
    }

    override fun onClickIndulgence(position: Int, foodCount: Int, flavorId: Int) {

        shopViewModel.addFoodToCart(foodCount, flavorId, object : StatusListener {
            override fun onSuccess() {
                // The adapter changes only after the server accepts the add.
                indulgenceAdapter.addIndulgence(position)
            }

            override fun onError(error: Int) {
                handleError(error)
            }
        })
    }

    override fun onRefresh() {
        getBasketItems()
    }

    override fun onResume() {
        super.onResume()
        shopViewModel.addItemsClicked = false
    }

    companion object {
        @JvmStatic
        fun newInstance() = CartFragment()
    }
}
