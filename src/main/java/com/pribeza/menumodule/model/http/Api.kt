/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: a Retrofit instance turns
 * each method into a Call that sends nothing until the caller runs execute or enqueue. Relative
 * paths resolve against the Retrofit base URL. Most payloads are prebuilt okhttp RequestBody
 * objects passed through unchanged. Responses become the model.data types, stay raw as
 * ResponseBody, or are dropped through Void when only the status code matters. Paged lists take
 * size and current as query values.
 */
package com.pribeza.menumodule.model.http

import com.pribeza.menumodule.model.data.Address
import com.pribeza.menumodule.model.data.BasketDetail
import com.pribeza.menumodule.model.data.BasketFoodDetail
import com.pribeza.menumodule.model.data.CardInfo
import com.pribeza.menumodule.model.data.CartItemCount
import com.pribeza.menumodule.model.data.Checkout
import com.pribeza.menumodule.model.data.CreateOrder
import com.pribeza.menumodule.model.data.DeleteReason
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.data.FoodDetail
import com.pribeza.menumodule.model.data.FoodPageDetails
import com.pribeza.menumodule.model.data.FoodType
import com.pribeza.menumodule.model.data.IndulgenceDetails
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.model.data.OrderHistoryDetails
import com.pribeza.menumodule.model.data.OrderStatus
import com.pribeza.menumodule.model.data.OssTokenBean
import com.pribeza.menumodule.model.data.PayChannel
import com.pribeza.menumodule.model.data.PaymentInfo
import com.pribeza.menumodule.model.data.ShopDetails
import com.pribeza.menumodule.model.data.ShopPageDetails
import com.pribeza.menumodule.model.data.TotalPay
import com.pribeza.menumodule.model.data.UserDetails
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * With Call<Void> Retrofit closes and discards any response body, so the caller can only judge
     * the outcome by the HTTP status.
     */
    @GET("app/logout")
    fun logout(): Call<Void>

    @POST("eats/api/user/bindPushToken")
    fun bindToken(@Body body: RequestBody): Call<Void>

    /**
     * The reply is turned into a String by whichever converter the Retrofit instance has
     * registered, not parsed into a model type.
     */
    @POST("mail/send")
    fun sendEmailVerificationCode(@Body body: RequestBody): Call<String>

    @POST("sms/send")
    fun sendMobileVerificationCode(@Body body: RequestBody): Call<String>

    @PUT("eats/api/user/bindMobile")
    fun updateMobile(@Body body: RequestBody): Call<String>

    @PUT("eats/api/user/updatePassword")
    fun updatePassword(@Body body: RequestBody): Call<String>

    @PUT("eats/api/user/updateEmail")
    fun updateEmail(@Body body: RequestBody): Call<String>

    @GET("eats/api/user")
    fun getUserDetails(): Call<UserDetails>

    @PUT("eats/api/user")
    fun updateUserDetails(@Body body: RequestBody): Call<UserDetails>

    /**
     * Every query value here is non-null, so an empty shopName is still sent, as shopName= with no
     * value.
     */
    @GET("eats/api/shop/page")
    fun getShopList(@Query("size") size: Int, @Query("current") current: Int, @Query("shopName") shopName: String): Call<ShopPageDetails>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException when it builds the request,
     * so a null shopId fails before anything is sent.
     */
    @GET("eats/api/shop/byShopId/{shopId}")
    fun getShopByShopId(@Path("shopId") shopId: Int?): Call<ShopDetails>

    @GET("eats/api/food/foodListForShop/{shopId}")
    fun getFoodListForShop(@Path("shopId") shopId: Int?, @Query("foodName") foodName: String, @Query("size") size: Int, @Query("current") current: Int): Call<FoodPageDetails>

    @GET("eats/api/food/foodTypeListForShop/{shopId}")
    fun getFoodTypes(@Path("shopId") shopId: Int?, @Query("size") size: Int, @Query("current") current: Int, @Query("serviceType") serviceType: String): Call<List<FoodType>>

    @GET("eats/api/food/byFoodType/{shopId}/{foodTypeId}")
    fun getFoodListByFoodTypeId(@Path("shopId") shopId: Int, @Path("foodTypeId") foodTypeId: Int): Call<List<Food>>

    @GET("eats/api/food/byFoodId/{foodId}")
    fun getFoodByFoodId(@Path("foodId") foodId:Int?): Call<FoodDetail>

    @GET("eats/api/food/indulgences")
    fun getIndulgences(@Query("cartId") cartId: Int, @Query("shopId") shopId: Int): Call<IndulgenceDetails>

    @GET("p/eats/api/cart/page")
    fun getBasketDetail(@Query("serviceType") serviceType: String): Call<BasketDetail>

    @GET("p/eats/api/cart/getCart/{shopId}")
    fun getBasketDetailByShopId(@Path("shopId") shopId: Int?, @Query("serviceType") serviceType: String): Call<BasketFoodDetail>

    /**
     * The declared Content-Type header overrides whatever media type the passed RequestBody
     * carries.
     */
    @POST("p/eats/api/cart/addFood")
    @Headers("Content-Type: application/json")
    fun addFoodToCart(@Body body:RequestBody): Call<ResponseBody>

    @DELETE("p/eats/api/cart/deleteFood/{cartId}/{cartFoodItemId}")
    fun deleteFoodFromBasket(@Path("cartId") cartId: Int?, @Path("cartFoodItemId") cartFoodItemId: Int): Call<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere here.
     */
    @DELETE("/p/eats/api/cart/{cartId}")
    fun deleteCart(@Path("cartId") cartId: Int?): Call<ResponseBody>

    @GET("p/eats/api/user/address/list")
    fun getAddressList(): Call<List<Address>>

    @POST("p/eats/api/user/address")
    fun postAddressDetails(@Body body: RequestBody): Call<ResponseBody>

    @PUT("p/eats/api/user/address")
    fun updateAddressDetails(@Body body: RequestBody): Call<ResponseBody>

    @DELETE("p/eats/api/user/address/{userAddressId}")
    fun deleteAddress(@Path("userAddressId") userAddressId: Int): Call<ResponseBody>

    @POST("p/eats/api/cart/deleteItems")
    fun deleteAllFromCart(@Body requestBody: RequestBody): Call<Void>

    @GET("p/eats/api/cart/checkoutCart/{shopId}")
    fun getCheckoutDetails(@Path("shopId") shopId: Int?, @Query("serviceType") serviceType: String): Call<Checkout>

    @GET("p/eats/api/fav/res/page")
    fun getFavoriteShopList(): Call<ShopPageDetails>

    @POST("p/eats/api/order/createOrder")
    fun createOrder(@Body body: RequestBody): Call<CreateOrder>

    /**
     * Retrofit sends the Double through toString, so 12.5 goes out as 12.5 but 10000000.0 goes out
     * as 1.0E7.
     */
    @GET("p/order/pay/channel")
    fun getPayChannels(@Query("originalPaymentAmount") originalPaymentAmount: Double,
                       @Query("originalPaymentAmountUnit")  originalPaymentAmountUnit: String): Call<List<PayChannel>>

    @POST("p/order/pay")
    fun payByOrderNumber(@Body body: RequestBody): Call<PaymentInfo>

    @GET("p/eats/api/order/getOrderStatus/{orderId}")
    fun getOrderStatus(@Path("orderId") orderId: Int) : Call<OrderStatus>

    @GET("p/eats/api/order/{orderId}")
    fun getOrderById(@Path("orderId") orderId: Int) : Call<Order>

    @POST("p/eats/api/order/getOrderHistoryList")
    fun getOrderHistoryList(@Body body: RequestBody): Call<OrderHistoryDetails>

    @GET("p/eats/api/cart/cartItemCount")
    fun getCartItemCount(@Query("shopId") shopId: Int, @Query("serviceType") serviceType: String): Call<CartItemCount>

    @DELETE("p/eats/api/fav/res/{shopId}")
    fun deleteFromFavourites(@Path("shopId") shopId: Int): Call<ResponseBody>

    @POST("p/eats/api/fav/res/{shopId}")
    fun saveToFavourites(@Path("shopId") shopId: Int): Call<ResponseBody>

    @GET("eats/api/delete/account/reason")
    fun getDeleteReasons(): Call<List<DeleteReason>>

    @PUT("eats/api/user/delete")
    fun deleteAccount(@Body body: RequestBody): Call<Void>

    /**
     * Retrofit repeats the query name for each list element, so [A, B] becomes
     * serviceTypes=A&serviceTypes=B, and an empty list leaves the parameter out.
     */
    @GET("p/eats/api/order")
    fun getPendingOrderList(@Query("serviceTypes") serviceTypes: List<String>): Call<List<Order>>

    @GET("p/order/pay/easypayPaycorpBankinfoList")
    fun getCardInfoList(): Call<List<CardInfo>>

    @POST("p/eats/api/cart/totalPay")
    fun getTotalPay(@Body body: RequestBody): Call<TotalPay>

    @GET("p/oss/securityToken")
    fun getOssToken(): Call<OssTokenBean>

    /**
     * Unlike the RequestBody methods, this list body must be serialized by a converter registered
     * on the Retrofit instance.
     */
    @POST("p/oss/upload")
    fun uploadFileInfo(@Body urls: List<String>): Call<Void>

    @PUT("eats/api/user/lastSeen")
    fun guestPing(): Call<Void>

}
