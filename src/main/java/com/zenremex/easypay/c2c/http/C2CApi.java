/*
 * Retrofit declarations for the C2C backend, covering user data, wallets, receive codes, flow
 * details, ads, ad orders, prepared payments, exchange rates, the address book, payment methods
 * and observed wallets. Each method only describes a request and returns a Call, and nothing is
 * sent until the caller executes or enqueues that Call. Every path starts with "/", so Retrofit
 * resolves it against the host of the base URL and drops any path segment the base URL carries.
 * Bodies are raw okhttp RequestBody objects, so callers build and encode the payload themselves.
 */
package com.zenremex.easypay.c2c.http;

import com.zenremex.easypay.c2c.model.AdListBean;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CAddressBean;
import com.zenremex.easypay.c2c.model.C2CBillDetailsBean;
import com.zenremex.easypay.c2c.model.C2CCollectCodeBean;
import com.zenremex.easypay.c2c.model.C2CCountBean;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.model.C2CExchangeRateModel;
import com.zenremex.easypay.c2c.model.C2CFlowListBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.model.C2CPreparePayOrderDetailBean;
import com.zenremex.easypay.c2c.model.C2CPrivateParameterBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.c2c.model.EarnStakeResponse;
import com.zenremex.easypay.c2c.model.EvaluateListBean;
import com.zenremex.easypay.c2c.model.MyAdBeanList;
import com.zenremex.easypay.c2c.model.ObserveWalletDetailBean;
import com.zenremex.easypay.c2c.model.ObserveWalletListBean;
import com.zenremex.easypay.c2c.model.OrderListBean;
import com.zenremex.easypay.c2c.model.TransferHistoryBean;
import com.zenremex.easypay.c2c.model.VerifyWalletAddressBean;
import com.zenremex.easypay.model.AreaCodeBean;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.model.OssTokenBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface C2CApi {

    //用户信息
    @GET("/api/user/info")
    Call<C2CUserInfoBean> getUserInfo();

    //查询用户信息
    @GET("/api/user/numberId/{numberId}")
    Call<C2CUserInfoBean> getUserInfo(@Path("numberId") String numberId);

    //查询对方用户数据
    @GET("/api/user/data/{id}")
    Call<C2CUserInfoBean> getUserData(@Path("id") String userId);

    //用户提供钱包地址
    @POST("/api/user/want/wallet")
    Call<Void> createWallet(@Body RequestBody requestBody);

    //获取外部钱包列表
    @GET("/api/wallet")
    Call<List<C2CWalletBean>> getWallet();

    //获取私有参数
    @GET("/api/privateParameter")
    Call<C2CPrivateParameterBean> getPrivateParameter();

    //获取ossToken
    @GET("/api/oss/securityToken")
    Call<OssTokenBean> getC2COssToken();

    //获取收款码信息
    @GET("/api/currency/collect/list")
    Call<List<C2CCollectCodeBean>> getCollectCode();

    //保存收款码信息
    @POST("/api/currency/collect/{code}")
    Call<Void> collectCode(@Path("code") String id);

    //删除收款码信息
    @DELETE("/api/currency/collect/{code}")
    Call<Void> unCollectCode(@Path("code") String id);

    //获取收款码流水详情（扫码支付）
    @GET("/api/flows/qrcodePayFlow/{orderId}")
    Call<C2CBillDetailsBean> qrcodePayFlowDetails(@Path("orderId") String orderId);

    //获取外部充值流水详情
    @GET("/api/flows/externalRecharge/{orderId}")
    Call<C2CBillDetailsBean> externalRechargeFlowsDetails(@Path("orderId") String orderId);

    //获取外部提现流水详情
    @GET("/api/flows/externalWithdraw/{orderId}")
    Call<C2CBillDetailsBean> externalWithdrawFlowsDetails(@Path("orderId") String orderId);

    //获取广告订单流水详情
    @GET("/api/flows/adOrder/{orderId}")
    Call<C2CBillDetailsBean> adOrderFlowsDetails(@Path("orderId") String orderId);

    //获取质押、理财订单详情
    @GET("/api/flows/earn/flow/{orderId}")
    Call<EarnStakeResponse> earnFlowsDetails(@Path("orderId") String orderId);

    //获取系统红包流水详情
    @GET("/api/flows/extPay/{orderId}")
    Call<C2CBillDetailsBean> extPayFlowsDetails(@Path("orderId") String orderId);
    //获取外部支付退款流水详情
    @GET("/api/flows/extPayRefund/{orderId}")
    Call<C2CBillDetailsBean> extPayRefundFlowsDetails( @Path("orderId") String orderId);

    //获取收款码
    @POST("/api/qrcodeReceive/init")
    Call<AreaCodeBean> getCode(@Body RequestBody requestBody);

    //用户扫码付款
    @POST("/api/qrcodeReceive/pay")
    Call<Void> payReceiveCode(@Body RequestBody requestBody);

    //发布广告
    @POST("/api/ad")
    Call<Void> releaseAd(@Body RequestBody requestBody);

    //修改广告
    @PUT("/api/ad/{id}")
    Call<Void> updateAd(@Path("id") String id,@Body RequestBody requestBody);

    //询最适合的广告
    @GET("/api/ad/suitable")
    Call<List<C2CADBean>> getSuitableAdDetails(@Query("adId") int adId,
                                               @Query("amount") Double amount,
                                               @Query("legalTender") String legalTender,
                                               @Query("virtualCurrency") String currency);

    //获取广告交易列表(用户点击广告列表时)
    @GET("/api/ad/choose")
    Call<AdListBean> getAdList(@Query("current") int current,
                               @Query("size") int size,
                               @Query("legalTender") String legalTender,
                               @Query("money") Double amount,
                               @Query("paymentMethodType") String paymentMethodType,
                               @Query("transactionType") String transactionType,
                               @Query("virtualCurrency") String virtualCurrency);

    //获取广告详情
    @GET("/api/ad/{id}")
    Call<C2CADBean> getAdDetails(@Path("id") String adId);

    //分页获取我发布的广告
    @GET("/api/ad/myAds")
    Call<MyAdBeanList> getMyAd(@Query("current") int current,
                               @Query("size") int size,
                               @Query("userId") String userId,
                               @Query("available") Boolean available,
                               @Query("transactionType") String transactionType,
                               @Query("legalTender") String legalTender,
                               @Query("virtualCurrency") String virtualCurrency,
                               @Query("deleted") Boolean deleted
    );

    //广告购买下单
    @POST("/api/adOrder/buy")
    Call<C2COrderBean> buy(@Body RequestBody requestBody);

    //广告出售下单
    @POST("/api/adOrder/sell")
    Call<C2COrderBean> sell(@Body RequestBody requestBody);

    //获取我的广告交易订单
    @POST("/api/adOrder/myOrders/v1")
    Call<OrderListBean> getMyOrder(@Body RequestBody requestBody);

    //获取已付款广告交易订单详情
    @GET("/api/adOrder/{adOrderId}")
    Call<C2COrderBean> getOrderDetails(@Path("adOrderId") String orderId);

    //取消广告订单
    @POST("/api/adOrder/cancel/{adOrderId}")
    Call<C2COrderBean> cancelOrder(@Path("adOrderId") String orderId, @Body RequestBody requestBody);

    //获取支付中详情
    @GET("/api/preparePayOrder/{transactionId}")
    Call<C2CPreparePayOrderDetailBean> getPayOrderDetails(@Path("transactionId") String orderId);
    //支付
    @PUT("/api/preparePayOrder/{transactionId}")
    Call<Void> payOrder(@Path("transactionId") String orderId, @Body RequestBody requestBody);


    //删除广告
    @DELETE("/api/ad/{id}")
    Call<Void> deleteAd(@Path("id") long id);

    //下架广告
    @PUT("/api/ad/{id}/offShelf")
    Call<Void> offShelfAd(@Path("id") String id);

    //上架广告
    @PUT("/api/ad/{id}/onShelf")
    Call<Void> onShelfAd(@Path("id") String id, @Body RequestBody requestBody);

    //获取未完成订单数量
    @GET("/api/adOrder/undoneCount")
    Call<C2CCountBean> getUndoneCount();

    //点击广告
    @GET("/api/ad/{id}/clickOn")
    Call<Void> clickOn(@Path("id") long adId);

    //获取我的评价
    @GET("/api/adOrder/evaluate/{userId}")
    Call<EvaluateListBean> getEvaluate(@Path("userId") String userId,
                                       @Query("current") int current,
                                       @Query("size") int size,
                                       @Query("trueOrFalse") Boolean trueOrFalse);

    //已付款
    @POST("/api/adOrder/pay/{adOrderId}/{paymentMethodId}")
    Call<Void> confirmPayOrder(@Path("adOrderId") String orderId, @Path("paymentMethodId") String methodId);

    //已付款-带交易信息
    @POST("/api/adOrder/pay/v2/{adOrderId}/{paymentMethodId}")
    Call<Void> confirmPayOrder(@Path("adOrderId") String orderId, @Path("paymentMethodId") String methodId, @Body RequestBody requestBody);

    //评价
    @POST("/api/adOrder/evaluate/{adOrderId}/{trueOrFalse}")
    Call<Void> evaluateOrder(@Path("adOrderId") String orderId, @Path("trueOrFalse") boolean flag);

    //申诉
    @POST("/api/adOrder/appeal")
    Call<Void> appeal(@Body RequestBody requestBody);

    //获取账单
    @GET("/api/flows/page")
    Call<C2CFlowListBean> getFlows(@Query("current") int current,
                                   @Query("size") int size,
                                   @Query("type") String type,
                                   @Query("start") String start,
                                   @Query("end") String end
    );

    //获取支持的货币类型
    @GET("/api/currency/allSupportedCurrencies")
    Call<List<CurrencyBean>> getAllCurrency();

    //根据法币获取汇率列表
    @GET("/api/exchange/list")
    Call<List<C2CExchangeRateBean>> getExchangeRate(@Query("support") String support);

    /**
     * Uses the same path as the one-argument getExchangeRate, adds legalTender and virtualCurrency
     * queries, and parses the result into C2CExchangeRateModel items. When both extra values are
     * null they are omitted, so the request matches the one-argument version and only the parsing
     * type differs.
     */
    @GET("/api/exchange/list")
    Call<List<C2CExchangeRateModel>> getExchangeRate(@Query("support") String support,
                                               @Query("legalTender") String legalTender,
                                               @Query("virtualCurrency") String virtualCurrency);
    //获取换币汇率
    @GET("/api/currency/exchange/list")
    Call<List<ListPriceBean>> getListPriceList(@Query("from") String from,
                                               @Query("to") String to
    );

    //兑换
    @POST("/api/currency/exchange/order")
    Call<Void> exchange(@Body RequestBody requestBody);

    //查询兑换历史
    @GET("/api/currency/exchange/order/page")
    Call<Void> getExchangeListHistory();

    //获取渠道货币
    @GET("/api/channel/byCurrency/{code}")
    Call<List<ChannelMainBean>> getChannelMain(@Path("code") String code);

    //获取地址簿
    @GET("/api/address/list")
    Call<List<C2CAddressBean>> getC2CAddress();

    //验证钱包地址是否合法
    @POST("/api/observe/verify/{walletAddress}")
    Call<VerifyWalletAddressBean> verifyWalletAddress(@Path("walletAddress") String wallet);

    //增加到地址簿
    @POST("/api/address")
    Call<Void> addAddress(@Body RequestBody requestBody);

    //根据ID删除地址簿
    @DELETE("/api/address/{id}")
    Call<Void> deleteAddress(@Path("id") long id);

    //获取付款方式
    @GET("/api/paymentMethod/all")
    Call<List<C2CPaymentMethodBean>> getPaymentMethod();

    //获取付款方式详情
    @GET("/api/paymentMethod/{id}")
    Call<C2CPaymentMethodBean> getPaymentMethod(@Path("id") long id);

    //添加付款方式
    @POST("/api/paymentMethod")
    Call<Void> addPaymentMethods(@Body RequestBody requestBody);

    //根据ID删除付款方式
    @DELETE("/api/paymentMethod/{id}")
    Call<Void> deletePaymentMethod(@Path("id") String id);

    //获取观察钱包列表
    @GET("/api/observe")
    Call<List<ObserveWalletListBean>> getWalletList();

    //添加观察钱包
    @POST("/api/observe")
    Call<Void> addToObserve(@Body RequestBody requestBody);

    //设置默认钱包
    @POST("/api/observe/default/{walletId}")
    Call<Void> setDefaultWallet(@Path("walletId") int walletId);

    //根据ID删除钱包
    @DELETE("/api/observe/{walletId}")
    Call<Void> deleteWallet(@Path("walletId") int walletId);

    //根据钱包ID获取钱包详情
    @GET("/api/observe/{walletId}")
    Call<List<ObserveWalletDetailBean>> getWalletDetail(@Path("walletId") int walletId);

    //TRC转账列表(无需分页)
    @GET("/api/transfer/history")
    Call<List<TransferHistoryBean>> getTransferHistory();

}
