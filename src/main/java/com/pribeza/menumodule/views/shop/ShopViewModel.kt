/*
 * Holds the state behind a shop menu and its basket. It loads food lists, food types, food
 * details, shop details, checkout and cart data through Retrofit calls and publishes the results
 * in MutableLiveData fields. A food being configured is described by the selected SKU, the
 * add-ons, the excluded ingredients, the item count and the prices; calculateTotal combines these,
 * and addFoodToCart sends them as a Gson JSON body. The cart selection lives in two parallel lists
 * that setFoodListInCart, removeFromSelectedBasketList and deleteAllFromCart update together, and
 * getTotalPay, createOrder and deleteAllFromCart send the id list. Many calls apply !! to shopId,
 * cartId or the "service_type" preference, so those must be set before the calls run.
 */
package com.pribeza.menumodule.views.shop

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pribeza.menumodule.model.data.AddOn
import com.pribeza.menumodule.model.data.BasketFoodDetail
import com.pribeza.menumodule.model.data.CartItemCount
import com.pribeza.menumodule.model.data.Checkout
import com.pribeza.menumodule.model.data.CreateOrder
import com.pribeza.menumodule.model.data.EatsCartFoodAddOns
import com.pribeza.menumodule.model.data.EatsCartFoodCustomIngredients
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.data.FoodDetail
import com.pribeza.menumodule.model.data.FoodPageDetails
import com.pribeza.menumodule.model.data.FoodType
import com.pribeza.menumodule.model.data.Indulgence
import com.pribeza.menumodule.model.data.IndulgenceDetails
import com.pribeza.menumodule.model.data.Ingredient
import com.pribeza.menumodule.model.data.ShopDetails
import com.pribeza.menumodule.model.data.Sku
import com.pribeza.menumodule.model.data.SkuProperties
import com.pribeza.menumodule.model.data.TotalPay
import com.pribeza.menumodule.model.enums.SpicyLevel
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.model.interfaces.StatusListener
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.BaseViewModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ShopViewModel : BaseViewModel() {

    val foodListLivedata = MutableLiveData<List<Food>>()
    /**
     * The first value of the pair is the showBottomSheet flag given to getFoodById, and the second
     * is the fetched detail, which may be null.
     */
    val foodDetailLivedata = MutableLiveData<Pair<Boolean, FoodDetail?>>()
    val foodTypesLivedata = MutableLiveData<List<FoodType>>()
    val totalPriceLivedata = MutableLiveData<Double>()
    val basketItemCountLivedata = MutableLiveData<Int>()
    val clickedLivedata = MutableLiveData(false)
    val basketItemQuantityLivedata = MutableLiveData<Pair<Int, Food>>()
    val basketFoodLivedata = MutableLiveData<List<Food>>()
    val addIndulgenceLivedata = MutableLiveData<Pair<Int, Indulgence?>>()
    val foodListShimmerVisibilityLivedata = MutableLiveData(true)
    val checkoutLiveData = MutableLiveData<Checkout>()
    val createOrderLiveData = MutableLiveData<CreateOrder>()

    /**
     * Reads and writes the private selectedSku. clearSkus resets it to null, and
     * addFoodToCart(showError) reads its skuId with !!, so it must be set before that call.
     */
    var sku: Sku?
        get() {
            return selectedSku
        }
        set(value) {
            selectedSku = value
        }
    private var selectedSku: Sku? = null
    /**
     * The sum of one unit price for each add-on added, minus one unit price for each removal.
     * calculateTotal adds it to selectedFoodPrice before multiplying by the item count.
     */
    var addOnPrice = 0.0
    var selectedFoodPrice = 0.0
    var totalPrice = 0.0
    /**
     * Stays null until reStructureSkuListProperties assigns a new list. While it is null,
     * addProperties does nothing; clearSkus sets it back to null.
     */
    var properties: MutableList<SkuProperties>? = null
        private set
    val selectedOptionsList: MutableList<Pair<String, String>> = ArrayList()
    val attributeList: MutableList<String> = ArrayList()
    var statusBarHeight = 0
    var addItemsClicked = false
    /**
     * The food list from the most recent getBasketFoodDetail result. deleteAllFromCart compares
     * its size with the selected id count.
     */
    var basketFoodList: List<Food>? = null
    /**
     * The sum of foodItemCount over basketFoodList. getBasketFoodDetail recomputes it from zero on
     * each successful fetch.
     */
    var basketItemQuantity = 0
    /**
     * Sent as "selectAll" in the createOrder body.
     */
    var allSelected: Boolean = true
    /**
     * A scratch list that setFoodListInCart reuses. It is cleared at the start of each pass.
     */
    private val foodsInCartToDeleteList = ArrayList<Food>()
    var shopId: Int? = null
    var cartId: Int? = null
    var createOrder: CreateOrder? = null
    var scrollYPosition = 0
    var searchQuery = ""
    var tableName = ""
    /**
     * Starts at 1 and is overwritten with the page count each time getFoodListForShop succeeds.
     */
    var numberOfPages = 1
    var isOpen = false
    var shopDetails: ShopDetails? = null
    var selectedFoodForSku: Food? = null
    var currencySymbol: String? = null
    var selectedSpicyLevel = SpicyLevel.LOW_SPICY
    /**
     * Holds one entry per add-on id, each with its own quantity. The whole list goes into the
     * addFoodToCart(showError) body.
     */
    private val addOns: ArrayList<EatsCartFoodAddOns> = arrayListOf()
    var selectedFood: Food? = null
    /**
     * Starts at 1 and is reset to 1 by initPrices. decreaseItemCount never lowers it below 1.
     */
    var selectedFoodItemCount = 1
    var itemCountLivedata = MutableLiveData<Int?>()
    /**
     * Each entry carries the tag "EXCLUDED" and is sent as eatsCartFoodCustomIngredients.
     */
    private val excludableIngredients = ArrayList<EatsCartFoodCustomIngredients>()
    var skuNameLivedata = MutableLiveData("")
    /**
     * Options queued here stay in selectedOptionsList until removeFromSelectedList removes them
     * all at once.
     */
    private val optionsToRemoveFromSelectedList = ArrayList<Pair<String, String>>()
    /**
     * Only null is ever posted here, so observers treat each change as a bare success signal.
     */
    val addFoodToCartLivedata = MutableLiveData<Void>()
    val indulgenceLivedata = MutableLiveData<IndulgenceDetails>()
    /**
     * This list and selectedFoodListInCart run in parallel: an id belongs here exactly when the
     * Food with that cartFoodId is in the food list.
     */
    val selectedFoodIdListInCart: MutableList<Int> = ArrayList()
    val selectedFoodListInCart: MutableList<Food> = ArrayList()
    val cartTotalPriceLivedata = MutableLiveData<Double>()
    /**
     * Sent as "allergyNote" by all three addFoodToCart overloads.
     */
    var specialMessage: String = ""
    val reloadFoodListLivedata = MutableLiveData<Void?>()

    // Keeps the selected cart items and their ids in step with the current cart contents
    fun setFoodListInCart(foodListInCart: List<Food>) {
        // On the first call, every cart item becomes selected. A food whose cartFoodId is null
        // throws at the !!.
        if (selectedFoodListInCart.isEmpty()) {
            selectedFoodListInCart.addAll(foodListInCart)
            for (food in selectedFoodListInCart) {
                selectedFoodIdListInCart.add(food.cartFoodId!!)
            }
        } else {
            foodsInCartToDeleteList.clear()
            // When more ids are tracked than the cart now holds, selected foods absent from the
            // cart are dropped. contains uses Food equality, while the other branch matches by
            // cartFoodId. Example: tracked ids [1,2,3] and cart [1,3] leave [1,3].
            if (selectedFoodIdListInCart.size > foodListInCart.size) {
                for (food in selectedFoodListInCart) {
                    if (!foodListInCart.contains(food)) {
                        foodsInCartToDeleteList.add(food)
                        selectedFoodIdListInCart.remove(food.cartFoodId)
                    }
                }
                // Removal waits until the loop ends because removing from an ArrayList while
                // iterating over it would throw ConcurrentModificationException.
                selectedFoodListInCart.removeAll(foodsInCartToDeleteList)
            } else {
                // Cart items whose cartFoodId is not tracked yet are appended as selected, and
                // tracked items are left alone. Example: tracked [1,2] and cart [1,2,4] give
                // [1,2,4]. When the counts are equal, this branch can only add.
                for (food in foodListInCart) {
                    val selectedFood = selectedFoodListInCart.find { food.cartFoodId == it.cartFoodId }
                    if (null == selectedFood) {
                        selectedFoodListInCart.add(food)
                        selectedFoodIdListInCart.add(food.cartFoodId!!)
                    }
                }
            }
        }
    }

    fun getFoodListByFoodType(foodTypeId: Int) {
        // onError does nothing, so after a failure foodListLivedata keeps its previous list.
        RetrofitProvider.getInstance().create(Api::class.java).getFoodListByFoodTypeId(shopId!!, foodTypeId).enqueue(object : HttpCallback<List<Food>>() {
            override fun onResult(t: List<Food>) {
                foodListLivedata.value = t
            }

            override fun onError(error: Int) {

            }
        })
    }

    /**
     * Copies isClicked from the tracked selection onto a newly fetched basket list, matching by
     * cartFoodId. Foods that are not tracked keep their own isClicked.
     */
    fun setBasketFoodSelectedStatus(basketFoodList: List<Food>) {
        for (food in basketFoodList) {
            val selectedFood = selectedFoodListInCart.find { it.cartFoodId == food.cartFoodId }
            if (null != selectedFood) {
                food.isClicked = selectedFood.isClicked
            }
        }
    }

    /**
     * Matches by cartFoodId, so a different Food instance with the same id is enough. An unknown
     * id leaves both lists unchanged.
     */
    fun removeFromSelectedBasketList(food: Food) {
        // Both the food list and selectedFoodIdListInCart drop the item.
        var food1 = selectedFoodListInCart.find { it.cartFoodId == food.cartFoodId }
        if (null != food1) {
            selectedFoodListInCart.remove(food1)
            selectedFoodIdListInCart.remove(food1.cartFoodId)
        }
    }

    fun getTotalPay(errorListener: OnMyErrorListener<Int>) {
        // The body is a JSON array of the selected cart food ids. It is built on the calling
        // thread, so later changes to the list do not affect this request.
        val gson = Gson().toJson(selectedFoodIdListInCart)
        val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), gson)
        val model = this
        // The worker thread only enqueues the call. The response is handled in the HttpCallback.
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).getTotalPay(apiBody).enqueue(object : HttpCallback<TotalPay>() {
                override fun onResult(t: TotalPay) {
                    model.cartTotalPriceLivedata.value = t.totalPay
                }

                override fun onError(error: Int) {
                    errorListener.onError(error)
                }
            })
        }.start()
    }

    fun getCartItemCount(callback : StatusCallback<CartItemCount>) {
        // Runs on the caller's thread without a worker Thread. The result, which may be null, is
        // passed straight to the callback.
        RetrofitProvider.getInstance().create(Api::class.java).getCartItemCount(shopId!!, SpUtil.getString("service_type")!!)
            .enqueue(object : HttpCallback<CartItemCount>() {
                override fun onResult(t: CartItemCount?) {
                    callback.onSuccess(t)
                }

                override fun onError(error: Int) {
                    callback.onError(error)
                }
            })
    }

    fun getIndulgences(onMyErrorListener: OnMyErrorListener<Int>) {
        val model = this
        Thread {
            // Needs cartId, which getBasketFoodDetail sets, as well as shopId.
            RetrofitProvider.getInstance().create(Api::class.java).getIndulgences(cartId!!, shopId!!).enqueue(object : HttpCallback<IndulgenceDetails>() {
                override fun onResult(t: IndulgenceDetails) {
                    model.indulgenceLivedata.value = t
                }

                override fun onError(error: Int) {
                    onMyErrorListener.onError(error)
                }
            })
        }.start()
    }

    fun getBasketFoodDetail(onMyErrorListener: OnMyErrorListener<Int>) {
        val model = this
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).getBasketDetailByShopId(shopId, SpUtil.getString("service_type")!!)
                .enqueue(object : HttpCallback<BasketFoodDetail>() {
                    override fun onResult(t: BasketFoodDetail) {
                        // Stores the currency symbol and cartId for later calls such as
                        // getIndulgences, createOrder and deleteAllFromCart.
                        model.currencySymbol = t.currencySymbol
                        model.cartId = t.cartId
                        // Resetting to 0 before summing stops repeated fetches from piling up.
                        // Example: two items with counts 2 and 3 give 5, and a null or empty list
                        // gives 0.
                        model.basketItemQuantity = 0
                        model.basketFoodList = t.foodList
                        model.basketFoodLivedata.value = model.basketFoodList
                        if (!model.basketFoodList.isNullOrEmpty()) {
                            for (basketFood in model.basketFoodList!!) {
                                model.basketItemQuantity += basketFood.foodItemCount
                            }
                        }
                        model.basketItemCountLivedata.value = model.basketItemQuantity
                    }

                    override fun onError(error: Int) {
                        onMyErrorListener.onError(error)
                    }
                })
        }.start()
    }

    fun addFoodToCart(showError: (Int) -> Unit) {
        // The body has the shape {"foodFlavour": {count, flavour id, add-ons, exclusions, note},
        // "shopId", "spicyLevel", "serviceType"}, built from the food currently being configured.
        val selectedSkuFlavour = HashMap<String, Any>()
        selectedSkuFlavour["foodCount"] = selectedFoodItemCount
        // Throws if no SKU is selected or its skuId is null.
        selectedSkuFlavour["foodFlavourId"] = selectedSku?.skuId!!
        selectedSkuFlavour["eatsCartFoodAddOns"] = addOns
        selectedSkuFlavour["eatsCartFoodCustomIngredients"] = excludableIngredients
        selectedSkuFlavour["allergyNote"] = specialMessage
        val param = HashMap<String, Any>()
        param["foodFlavour"] = selectedSkuFlavour
        param["shopId"] = shopId!!
        // Sent as the enum constant's name, for example LOW_SPICY by default.
        param["spicyLevel"] = selectedSpicyLevel.name
        param["serviceType"] = SpUtil.getString("service_type")!!

        var model = this
        // Gson serialises addOns and excludableIngredients now, so later edits to them are not
        // part of this request.
        val gson = Gson().toJson(param)
        val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), gson)
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).addFoodToCart(apiBody).enqueue(object : HttpCallback<ResponseBody>() {
                override fun onResult(t: ResponseBody?) {
                    model.addFoodToCartLivedata.value = null
                }

                override fun onError(error: Int) {
                    showError(error)
                }
            })
        }.start()
    }

    fun addFoodToCart(foodCount: Int, food: Food, onMyErrorListener: OnMyErrorListener<Int>) {
        val selectedSkuFlavour = HashMap<String, Any>()
        selectedSkuFlavour["foodCount"] = foodCount
        // Includes the cartFoodId of an existing cart line and takes the flavour id from that
        // food's foodFlavour. No add-ons, exclusions or spicy level are sent.
        selectedSkuFlavour["cartFoodId"] = food.cartFoodId!!
        selectedSkuFlavour["foodFlavourId"] = food.foodFlavour?.skuId!!
        selectedSkuFlavour["allergyNote"] = specialMessage
        val param = HashMap<String, Any>()
        param["foodFlavour"] = selectedSkuFlavour
        param["serviceType"] = SpUtil.getString("service_type")!!
        param["shopId"] = shopId!!

        var model = this
        val gson = Gson().toJson(param)
        val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), gson)
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).addFoodToCart(apiBody).enqueue(object : HttpCallback<ResponseBody>() {
                override fun onResult(t: ResponseBody?) {
                    model.addFoodToCartLivedata.value = null
                }

                override fun onError(error: Int) {
                    onMyErrorListener.onError(error)
                }
            })
        }.start()
    }

    fun addFoodToCart(foodCount: Int, flavourId: Int, statusListener: StatusListener) {
        val selectedSkuFlavour = HashMap<String, Any>()
        // Sends only the count, the flavour id and the note, with no cartFoodId, add-ons,
        // exclusions or spicy level.
        selectedSkuFlavour["foodCount"] = foodCount
        selectedSkuFlavour["foodFlavourId"] = flavourId
        selectedSkuFlavour["allergyNote"] = specialMessage
        val param = HashMap<String, Any>()
        param["foodFlavour"] = selectedSkuFlavour
        param["shopId"] = shopId!!
        param["serviceType"] = SpUtil.getString("service_type")!!
        val gson = Gson().toJson(param)
        val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), gson)
        val model = this
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).addFoodToCart(apiBody).enqueue(object : HttpCallback<ResponseBody>() {
                override fun onResult(t: ResponseBody?) {
                    // The LiveData signal fires before statusListener.onSuccess.
                    model.addFoodToCartLivedata.value = null
                    statusListener.onSuccess()
                }

                override fun onError(error: Int) = statusListener.onError(error)
            })
        }.start()
    }

    fun deleteFoodFromBasket(flavourId: Int, statusCallback: StatusCallback<ResponseBody>) {
        // Runs on the caller's thread and passes cartId as it currently stands, even if it is
        // null.
        RetrofitProvider.getInstance().create(Api::class.java).deleteFoodFromBasket(cartId, flavourId).enqueue(object : HttpCallback<ResponseBody>() {
            override fun onResult(responseBody: ResponseBody?) {
                statusCallback.onSuccess(responseBody)
            }

            override fun onError(error: Int) {
                statusCallback.onError(error)
            }
        })
    }

    fun addExcludables(excludable: Ingredient) {
        // Each call appends an entry without checking for duplicates, and removeExcludable removes
        // one matching entry per call.
        excludableIngredients.add(EatsCartFoodCustomIngredients(excludable.ingredientId, "EXCLUDED"))
    }

    fun removeExcludable(excludable: Ingredient) {
        val ingredients = excludableIngredients.find { it.ingredientId == excludable.ingredientId }
        if (ingredients != null) {
            excludableIngredients.remove(ingredients)
        }
    }

    fun isExcluded(excludable: Ingredient): Boolean {
        // Matches by ingredientId only.
        return excludableIngredients.any { it.ingredientId == excludable.ingredientId }
    }

    fun extraAddOn(foodAddOn: AddOn?) {
        if (null != foodAddOn) {
            // addAddOns ignores the defaultAddOnQty passed in here. A new entry gets quantity 1,
            // and an existing one goes up by 1. Example: base 10, one add-on priced 2 added twice,
            // count 1, total 14.
            addAddOns(EatsCartFoodAddOns(foodAddOn.addOnId, foodAddOn.defaultAddOnQty))
            addOnPrice += foodAddOn.addOnPricePerUnit
            calculateTotal()
        }
    }

    fun removeAddOn(foodAddOn: AddOn?) {
        if (null != foodAddOn) {
            val addOn = addOns.find { foodAddOn.addOnId == it.addOnId }
            if (null != addOn) {
                // The entry stays in addOns even when its quantity reaches 0, and it is sent with
                // that quantity.
                addOn.addOnQty -= 1
                addOnPrice -= foodAddOn.addOnPricePerUnit
                calculateTotal()
            }
        }
    }

    /**
     * The quantity of this add-on added so far, 0 if none.
     */
    fun addOnQty(foodAddOn: AddOn?): Int {
        return addOns.find { null != foodAddOn && foodAddOn.addOnId == it.addOnId }?.addOnQty ?: 0
    }

    fun addAddOns(addOn: EatsCartFoodAddOns) {
        val foodAddOn = addOns.find { addOn.addOnId == it.addOnId }
        if (null == foodAddOn) {
            addOn.addOnQty = 1
            addOns.add(addOn)
        } else {
            foodAddOn.addOnQty += 1
        }
    }

    fun calculateTotal() {
        // The add-on price is charged for every item. Example: count 2, base 8.5 and add-ons 1.5
        // give 20.0.
        totalPrice = selectedFoodItemCount * (selectedFoodPrice + addOnPrice)
        totalPriceLivedata.value = totalPrice
    }

    /**
     * Leaves selectedFoodPrice alone and publishes nothing. Call initItemCount or calculateTotal
     * afterwards to refresh the observers.
     */
    fun initPrices() {
        selectedFoodItemCount = 1
        addOnPrice = 0.0
    }

    fun increaseItemCount() {
        selectedFoodItemCount += 1
        calculateTotal()
        itemCountLivedata.value = selectedFoodItemCount
    }

    /**
     * Publishes the current count and recomputes the total without changing the count.
     */
    fun initItemCount() {
        itemCountLivedata.value = selectedFoodItemCount
        calculateTotal()
    }

    fun decreaseItemCount() {
        // Keeps the count at least 1. At 1, the call does nothing and publishes nothing.
        if (selectedFoodItemCount > 1) {
            selectedFoodItemCount -= 1
            calculateTotal()
            itemCountLivedata.value = selectedFoodItemCount
        }
    }

    /**
     * Resets the SKU, option, add-on, exclusion and property state for a new food. It does not
     * reset the item count, the prices, the spicy level or specialMessage.
     */
    private fun clearSkus() {
        selectedOptionsList.clear()
        optionsToRemoveFromSelectedList.clear()
        addOns.clear()
        excludableIngredients.clear()
        properties = null
        attributeList.clear()
        selectedSku = null
    }

    fun addOptionToSelectedList(option: Pair<String, String>) {
        selectedOptionsList.add(option)
    }

    fun addOptionToRemoveList(option: Pair<String, String>) {
        optionsToRemoveFromSelectedList.add(option)
    }

    fun removeFromSelectedList() {
        // removeAll drops every pair equal to a queued one. The queue is then emptied for the next
        // round.
        selectedOptionsList.removeAll(optionsToRemoveFromSelectedList)
        optionsToRemoveFromSelectedList.clear()
    }

    fun addProperties(properties: List<SkuProperties>) {
        // Does nothing while properties is null, that is, before reStructureSkuListProperties has
        // run or after clearSkus.
        this.properties?.addAll(properties)
    }

    fun addAttributes(attribute: String) {
        // Keeps each attribute once, in first-seen order.
        if (!attributeList.contains(attribute)) {
            attributeList.add(attribute)
        }
    }

    // Sku properties come as "attribute:option;attribute:option"; they are grouped by attribute
    fun reStructureSkuListProperties(skuList: List<Sku?>) {
        // A fresh list replaces whatever an earlier call produced.
        properties = ArrayList()
        val skuProperties = ArrayList<SkuProperties>()
        val newSkuProperties = ArrayList<SkuProperties>()
        val propertiesArray = ArrayList<Pair<String, String>>()
        for (sku in skuList) {
            val skuItem = sku?.properties?.split(";")
            if (!skuItem.isNullOrEmpty()) {
                skuItem.forEach {
                    if (it.isNotEmpty()) {
                        // Every non-empty segment must contain a colon, because index 1 is read.
                        // Example: "Size:Large;Color:Red" gives (Size, Large) and (Color, Red).
                        val propertyItems = it.split(":")
                        if (!propertyItems.isNullOrEmpty()) {
                            propertiesArray.add(Pair(propertyItems[0], propertyItems[1]))
                        }
                    }
                }
            }
        }
        propertiesArray.forEach {
            skuProperties.add(SkuProperties(it.first, it.second))
        }
        // Keeps the first SkuProperties instance seen for each attribute. That instance is shared
        // with skuProperties.
        skuProperties.forEach { skuProperty ->
            val newSkuProperty = newSkuProperties.find {
                it.attribute.equals(skuProperty.attribute)
            }
            if (null == newSkuProperty) {
                newSkuProperties.add(skuProperty)
            }
        }
        if (Utils.isListNotNullAndEmpty(newSkuProperties)) {
            // options is assigned from every entry with the same attribute in turn, so the last
            // such entry decides the kept instance's options.
            newSkuProperties.forEach { newSkuProperty ->
                skuProperties.forEach { property ->
                    if (newSkuProperty.attribute.equals(property.attribute)) {
                        newSkuProperty.options = property.options!!
                    }
                }
            }
            addProperties(newSkuProperties)
        } else {
            addProperties(skuProperties)
        }
    }

    fun getFoodListForShop(pageNo: Int, onMyErrorListener: OnMyErrorListener<Int>) {
        Thread {
            // Sends the current searchQuery and replaces the value of foodListLivedata with this
            // page's records instead of appending to it. A null response throws at pages!!.
            RetrofitProvider.getInstance().create(Api::class.java).getFoodListForShop(shopId, searchQuery, pageSize, pageNo)
                .enqueue(object : HttpCallback<FoodPageDetails>() {
                    override fun onResult(t: FoodPageDetails?) {
                        numberOfPages = t?.pages!!
                        foodListLivedata.value = t.records
                    }

                    override fun onError(error: Int) {
                        onMyErrorListener.onError(error)
                    }
                })
        }.start()
    }

    fun getFoodTypes(onMyErrorListener: OnMyErrorListener<Int>) {
        val model = this
        Thread {
            // Always asks for page 1 with "DINE_IN", whatever the stored service_type is.
            RetrofitProvider.getInstance().create(Api::class.java).getFoodTypes(model.shopId, model.pageSize, 1, "DINE_IN")
                .enqueue(object : HttpCallback<List<FoodType>>() {
                    override fun onResult(t: List<FoodType>) {
                        model.foodTypesLivedata.value = t
                    }

                    override fun onError(error: Int) {
                        onMyErrorListener.onError(error)
                    }
                })
        }.start()
    }

    fun getFoodById(foodId: Int?, showBottomSheet: Boolean, onMyErrorListener: OnMyErrorListener<Int>) {
        // Runs on the caller's thread before the request, so the old selection is gone even if the
        // fetch fails.
        clearSkus()
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).getFoodByFoodId(foodId).enqueue(object : HttpCallback<FoodDetail>() {
                override fun onResult(t: FoodDetail?) {
                    // showBottomSheet is passed through unchanged so the observer knows how to
                    // present the detail.
                    foodDetailLivedata.value = Pair(showBottomSheet, t)
                }

                override fun onError(error: Int) {
                    onMyErrorListener.onError(error)
                }
            })
        }.start()
    }

    fun getCheckoutDetails() {
        val model = this
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).getCheckoutDetails(shopId, SpUtil.getString("service_type")!!)
                .enqueue(object : HttpCallback<Checkout>() {
                    override fun onResult(t: Checkout?) {
                        model.checkoutLiveData.value = t
                    }

                    // Failures are ignored, and checkoutLiveData keeps its previous value.
                    override fun onError(error: Int) {

                    }
                })
        }.start()
    }

    fun createOrder(
        navigateToCheckIn: () -> Unit,
        statusListener: StatusListener
    ) {
        // Without a table name, no request is made and the check-in route is invoked instead.
        if (TextUtils.isEmpty(tableName)) {
            navigateToCheckIn.invoke()
        } else {
            val selectedFoods = HashMap<String, Any>()
            // The body is {"cartId", "eatsCartFoodIds", "selectAll", "tableName"}, serialised from
            // the state at call time.
            selectedFoods["cartId"] = cartId!!
            selectedFoods["eatsCartFoodIds"] = selectedFoodIdListInCart
            selectedFoods["selectAll"] = allSelected
            selectedFoods["tableName"] = tableName
            val gson = Gson().toJson(selectedFoods)
            val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), gson)
            Thread {
                RetrofitProvider.getInstance().create(Api::class.java).createOrder(apiBody).enqueue(object : HttpCallback<CreateOrder>() {
                    override fun onResult(t: CreateOrder?) {
                        createOrder = t
                        // postValue may be called from any thread; the observers receive the value
                        // on the main thread.
                        createOrderLiveData.postValue(t)
                        statusListener.onSuccess()
                    }

                    override fun onError(error: Int) = statusListener.onError(error)
                })
            }.start()
        }
    }

    fun getShopByShopId(statusListener: StatusListener) {
        val model = this
        Thread {
            RetrofitProvider.getInstance().create(Api::class.java).getShopByShopId(model.shopId).enqueue(object : HttpCallback<ShopDetails>() {
                override fun onResult(t: ShopDetails?) {
                    model.shopDetails = t
                    // isOpen is true only when details arrived and their isOpen is true. A null
                    // response makes it false.
                    isOpen = shopDetails?.isOpen == true
                    statusListener.onSuccess()
                }

                override fun onError(error: Int) {
                    statusListener.onError(error)
                }
            })
        }.start()
    }

    fun deleteAllFromCart(callback : StatusCallback<Boolean>) {
        val param = HashMap<String, Any>()
        // Sends the selected cart food ids together with cartId. The call runs on the caller's
        // thread.
        param["cartFoodIds"] = selectedFoodIdListInCart
        param["cartId"] = cartId!!
        val json = Gson().toJson(param)
        val apiBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        RetrofitProvider.getInstance().create(Api::class.java).deleteAllFromCart(apiBody).enqueue(object : HttpCallback<Void>() {
            override fun onResult(t: Void?) {
                // The decision compares counts only. Example: a basket of 3 with 3 selected ids
                // gives true, and 2 selected ids give false.
                val deleteAll = basketFoodList != null && selectedFoodIdListInCart.size == basketFoodList!!.size
                if (deleteAll) {
                    selectedFoodListInCart.clear()
                } else {
                    val deleteList = ArrayList<Food>()
                    // Removes only the foods whose ids were sent and keeps the selection state of
                    // the others.
                    for (cartFoodId in selectedFoodIdListInCart) {
                        val food = selectedFoodListInCart.find { it.cartFoodId == cartFoodId }
                        if (null != food) {
                            deleteList.add(food)
                        }
                    }
                    selectedFoodListInCart.removeAll(deleteList)
                }
                // The id list is emptied in both cases, and the callback learns whether the whole
                // basket was deleted.
                selectedFoodIdListInCart.clear()
                callback.onSuccess(deleteAll)
            }

            override fun onError(error: Int) {
                callback.onError(error)
            }
        })
    }
}
