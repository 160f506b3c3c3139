/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, covering accounts, wallet
 * transfers, group chat, timeline posts, bill payments and red envelopes. Each abstract method
 * pairs an HTTP verb and path with a Call, and the response body is converted into a model bean, a
 * List, a HashMap, a String, or nothing (Void). Callers get an implementation from Retrofit.create
 * and run each Call with execute or enqueue. A Call runs only once, so a retry needs clone(). Most
 * writes take a RequestBody that the caller builds, so each request's JSON or form shape is
 * decided outside this interface. Paths with a leading slash resolve from the root of the base
 * URL's host, while the few without one resolve against the base URL's own path.
 */
package com.zenremex.easypay.http;

import com.zenremex.easypay.im.model.GroupListBean;
import com.zenremex.easypay.im.model.OfflineBean;
import com.zenremex.easypay.model.AccessTokenBean;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.AreaListBean;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.BankCardsBean;
import com.zenremex.easypay.model.BlockUserListBean;
import com.zenremex.easypay.model.BuyGiftCardBean;
import com.zenremex.easypay.model.ByAmountBean;
import com.zenremex.easypay.model.C2CTokenBean;
import com.zenremex.easypay.model.CashOutRecordBean;
import com.zenremex.easypay.model.CategoryBean;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.model.CheckOnlineBean;
import com.zenremex.easypay.model.ClassificationBean;
import com.zenremex.easypay.model.ClassifyBean;
import com.zenremex.easypay.model.CloudLetterTokenBean;
import com.zenremex.easypay.model.CoinHistoryBean;
import com.zenremex.easypay.model.CoinMarketBean;
import com.zenremex.easypay.model.CurrencyExchangeBean;
import com.zenremex.easypay.model.CustomerServicesBean;
import com.zenremex.easypay.model.DialogOrderBean;
import com.zenremex.easypay.model.EBaoBalanceBean;
import com.zenremex.easypay.model.ExchangeListBean;
import com.zenremex.easypay.model.ExchangeRateBean;
import com.zenremex.easypay.model.ExchangeRecordListBean;
import com.zenremex.easypay.model.FavoritesListBean;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.model.FrateBean;
import com.zenremex.easypay.model.FriendCircleDetailsNewBean;
import com.zenremex.easypay.model.FriendCircleListBean;
import com.zenremex.easypay.model.FriendCircleListBeanV2;
import com.zenremex.easypay.model.GetPreferencesBean;
import com.zenremex.easypay.model.GiftCardRecordBean;
import com.zenremex.easypay.model.GrabRedEnvelopListBean;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.model.HelperDisturbBean;
import com.zenremex.easypay.model.HomePageAllRatesBean;
import com.zenremex.easypay.model.HomePageDataBean;
import com.zenremex.easypay.model.InvitedBean;
import com.zenremex.easypay.model.InvitedCountBean;
import com.zenremex.easypay.model.LinkedDeviceListBean;
import com.zenremex.easypay.model.ListTopUpAdsPriceBean;
import com.zenremex.easypay.model.LoginSuccessBean;
import com.zenremex.easypay.model.LovePeopleBean;
import com.zenremex.easypay.model.MallAuthTokenBean;
import com.zenremex.easypay.model.MemberIdBean;
import com.zenremex.easypay.model.MemberVipBean;
import com.zenremex.easypay.model.MenuTokenBean;
import com.zenremex.easypay.model.MobileRechargesBean;
import com.zenremex.easypay.model.MoneyBean;
import com.zenremex.easypay.model.MyAliPayListBean;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.model.NearByPlacesBean;
import com.zenremex.easypay.model.NearbyBean;
import com.zenremex.easypay.model.NearbyListBean;
import com.zenremex.easypay.model.NewGroupChatBean;
import com.zenremex.easypay.model.NewsBean;
import com.zenremex.easypay.model.OssTokenBean;
import com.zenremex.easypay.model.PayQRCodeMoneyBean;
import com.zenremex.easypay.model.PrepareMallAccessTokenBean;
import com.zenremex.easypay.model.PreparePayOrderBean;
import com.zenremex.easypay.model.PrivateParameterBean;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.model.QuickMessageBean;
import com.zenremex.easypay.model.QuickPayListBean;
import com.zenremex.easypay.model.QuickReloadBean;
import com.zenremex.easypay.model.ReceiveFlowsListBean;
import com.zenremex.easypay.model.RechargeBean;
import com.zenremex.easypay.model.RecommendAndNearbyBean;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.model.RedEnvelopMemberListBean;
import com.zenremex.easypay.model.RedEnvelopeDetailsBean;
import com.zenremex.easypay.model.ReportTypeBean;
import com.zenremex.easypay.model.RmbquotBean;
import com.zenremex.easypay.model.RongYunTokenBean;
import com.zenremex.easypay.model.SearchGoodBean;
import com.zenremex.easypay.model.SecurityLevel;
import com.zenremex.easypay.model.SendRedEnvelopListBean;
import com.zenremex.easypay.model.SendSingleBean;
import com.zenremex.easypay.model.ServiceListBean;
import com.zenremex.easypay.model.ShopHomeBean;
import com.zenremex.easypay.model.StartPagesBean;
import com.zenremex.easypay.model.SummaryBean;
import com.zenremex.easypay.model.SummeryBeanV2;
import com.zenremex.easypay.model.TelQueryBean;
import com.zenremex.easypay.model.TokenBean;
import com.zenremex.easypay.model.TransactionHistoryListBean;
import com.zenremex.easypay.model.UserAndGroupBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.model.UsuallyBankCardsBean;
import com.zenremex.easypay.model.UtilityPayFavoriteBean;
import com.zenremex.easypay.model.UtilityPayListBean;
import com.zenremex.easypay.model.UtilityPaymentBean;
import com.zenremex.easypay.model.UtilityPaymentCreateOrderBean;
import com.zenremex.easypay.model.UtilityServiceChannelsBean;
import com.zenremex.easypay.model.VerifySelfEmailBean;
import com.zenremex.easypay.model.VersionsBean;
import com.zenremex.easypay.model.VisaUuidBean;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no fields and no default methods, so every call goes straight to the proxy that Retrofit
 * generates. Overloads that share a name (getChannel, getNextVideos, getNearbyList,
 * setDestructionTime) differ only in their parameter lists. For example, the three getChannel
 * forms all hit GET /recharge/channel and just add more query keys. A Query argument passed as
 * null is left out of the URL, but primitive int, long and boolean arguments are always written.
 * An int[] query such as categoryIds repeats the key once per element, so {1,2} gives
 * categoryIds=1&categoryIds=2.
 */
public interface Api {

    //test
    @GET("/public/hello")
    Call<Void> testHost();

    /*****************************************用户相关接口**************************************************/
    //用户登录
    @POST("/user/login")
    Call<LoginSuccessBean> login(@Body RequestBody requestBody);

    //退出已登录的设备
    @POST("/user/logout/web")
    Call<Void> logoutLinkedDevice(@Query("deviceId") String deviceid);


    //同意网页登录
    @POST("/user/webLogin/agree/{uuid}")
    Call<Void> agreeLogin(@Path("uuid") String key);


    //登录后台
    @GET("/group/login/{uuid}")
    Call<Void> loginBackstage(@Path("uuid") String key);

    //验证设备
    @POST("/user/verify/device")
    Call<LoginSuccessBean> verifyDevice(@Body RequestBody requestBody);

    //获取已经绑定的设备
    @GET("/user/loggedWebsites")
    Call<LinkedDeviceListBean> getLinkedDevices();


    //用户注册
    @POST("/user/register")
    Call<LoginSuccessBean> register(@Body RequestBody requestBody);


    //用户信息
    @GET("/user/userInfo")
    Call<UserInfoBean> userInfo();

    //用户余额
    @GET("/user/balance")
    Call<BalanceBean> getBalance();


    //发送验证码
    @GET("/verify/sendCode")
    Call<Void> sendVerifyCode(@Query("username") String username, @Query("type") String type);

    //验证邮箱
    @POST("/user/verifySelfEmail")
    Call<VerifySelfEmailBean> verifyEmail(@Body RequestBody body);

    //更新用户头像
    @PUT("/user/edit")
    Call<Void> updateHeadImage(@Body RequestBody requestBody);

    //更新用户性别
    @PUT("/user/edit")
    Call<Void> updateGender(@Body RequestBody requestBody);

    //更新用户昵称
    @PUT("/user/edit")
    Call<Void> updateNickName(@Body RequestBody requestBody);

    //用户认证
    @POST("/user/userAuth")
    Call<Void> userAuth(@Body RequestBody requestBody);


    //替换邮箱
    @POST("/user/bindEmail")
    Call<Void> bindEmail(@Body RequestBody requestBody);

    //绑定手机号
    @POST("/user/bindMobile")
    Call<Void> bindMobile(@Body RequestBody requestBody);


    //发送绑定Id的验证码
    @GET("/sendBindIcanIdCode")
    Call<Void> sendVerifyIcanCode(@Query("numberId") String phone);


    /**
     * Sends a GET with the caller's value as the only query parameter and expects no response
     * body. It differs from sendVerifyIcanCode only in path, since both put their argument under
     * the numberId key. A null numberId drops the parameter, and the request still goes out with
     * no query at all.
     */
    @GET("/sendAssociateIcanIdVerifyCode")
    Call<Void> sendAssociateIcanIdVerifyCode(@Query("numberId") String numberId);

    //验证关联Id
    @POST("/user/verifyAssociateIcanId")
    Call<Void> verifyAssociateIcanId(@Body RequestBody requestBody);

    //替换Id
    @POST("/user/bindIcanId")
    Call<Void> bindIcanId(@Body RequestBody requestBody);

    //找回密码
    @PUT("/user/forgetPassword")
    Call<Void> findPwd(@Body RequestBody requestBody);

    //修改登录密码
    @PUT("/user/loginPassword")
    Call<Void> updatePwd(@Body RequestBody requestBody);

    //找回支付密码
    @PUT("/user/forgetPayPassword")
    Call<Void> forgetPayPassword(@Body RequestBody requestBody);

    //验证安全密码
    @POST("/user/verifyPaymentPassword")
    Call<Void> verifyPaymentPassword(@Body RequestBody requestBody);

    /**
     * 获取OSS上传的token
     */
    @GET("/oss/securityToken")
    Call<OssTokenBean> getOssToken();


    /**
     * 绑定推送token
     */
    @PUT("/user/bindToken")
    Call<Void> bindPushToken(@Body RequestBody requestBody);

    /**
     * 绑定极光推送
     */
    @PUT("/user/jPush")
    Call<Void> bindJPush();

    /**
     * 设置免打扰
     */
    @PUT("/user/helperDisturb")
    Call<Void> setHelperDisturb(@Body RequestBody body);

    /**
     * 获取免打扰设置状态
     */
    @GET("/user/helperDisturb")
    Call<HelperDisturbBean> getHelperDisturb();

    /**个人中心**/
    //绑定第三方登录
    @POST("/user/bindThirdParty")
    Call<Void> bindThirdParty(@Body RequestBody requestBody);

    //第三方授权登录
    @POST("/user/authorization")
    Call<LoginSuccessBean> thirdPartyAuthorization(@Body RequestBody requestBody);


    //实名认证
    @POST("/user/realNameAuthentication")
    Call<Void> authentication(@Body RequestBody requestBody);

    //注销账号
    @POST("/user/destroy")
    Call<Void> destroyUser();

    //用户举报信息（种类）
    @GET("/reports/reportType")
    Call<List<ReportTypeBean>> getReportType();

    //用户举报信息
    @PUT("/reports/{id}")
    Call<Void> reportUser(@Path("id") String id, @Body RequestBody requestBody);

    //上报用户登录
    @GET("/user/report/login")
    Call<Void> reportUserLogin();

    //上报用户退出
    @GET("/user/report/logout")
    Call<Void> reportUserLogout();


    //获取我的银行卡列表
    @GET("/bankCards/bankCardList")
    Call<List<MyBankCardsBean>> getMyBankCards();

    //获取我的支付宝列表
    @GET("/bankCards/aliPayList")
    Call<List<MyAliPayListBean>> getMyAliPayList();

    //绑定银行卡
    @POST("/bankCards/bankCard")
    Call<Void> bindBankCard(@Body RequestBody requestBody);

    //绑定银行卡
    @POST("/bankCards/bankCard/v2")
    Call<MyBankCardsBean> bindBankCardV2(@Body RequestBody requestBody);

    //解绑银行卡
    @DELETE("/bankCards/bankCard/{bindId}/{account}")
    Call<Void> unBindBankCard(@Path("bindId") String bindId, @Path("account") String account);


    //绑定支付宝
    @POST("/bankCards/aliPay")
    Call<Void> bindAliPay(@Body RequestBody requestBody);

    //绑定支付宝
    @POST("/bankCards/aliPay/v2")
    Call<MyBankCardsBean> bindAliPayV2(@Body RequestBody requestBody);

    //解绑定支付宝
    @DELETE("/bankCards/aliPay/{bindId}")
    Call<Void> unBindAliPay(@Path("bindId") String bindId);


    //上传我的位置信息
    @PUT("/userLocation/upload")
    Call<Void> uploadLocation(@Body RequestBody requestBody);

    //设置附近可见
    @PUT("/user/nearbyVisible")
    Call<Void> setNearbyVisible();


    //附近的人
    @GET("/userLocation/nearby")
    Call<List<NearbyListBean>> getNearbyList();

    //附近的人（分页）
    @GET("/userLocation/nearby/v1")
    Call<List<NearbyBean>> getNearbyList(@Query("page") int page, @Query("gender") String gender);


    //获取银行卡列表
    @GET("/bankCards")
    Call<List<BankCardsBean>> getBankCards();


    //获取所有银行卡列表
    @GET("/bankCards/all")
    Call<List<BankCardsBean>> getAllBankCards();


    //获取常用银行卡列表
    @GET("/bankCards/usually")
    Call<List<UsuallyBankCardsBean>> getUsuallyBankCards();

    //获取银行绑定ID
    @POST("/bankCards/bindAccount")
    Call<MyBankCardsBean> getBindId(@Body RequestBody body);

    //快捷支付列表
    @GET("/quickPayInfo/list")
    Call<List<QuickPayListBean>> quickPayList(@Query("channelCode") String channelCode);

    //删除快捷支付
    @DELETE("/quickPayInfo/{id}")
    Call<Void> deleteQuickPay(@Path("id") long id);


    //获取客服的列表
    @GET("/user/kfList")
    Call<List<ServiceListBean>> getServiceList();


    //获取提现列表
    @GET("/withdraws")
    Call<CashOutRecordBean> getWithdrawsList(@Query("page") int page, @Query("size") int size, @Query("startTime") String start, @Query("endTime") String end);

    //提现
    @POST("/withdraws")
    Call<HashMap<String, Boolean>> withdraws(@Body RequestBody body);

    //获取流水
    @GET("/flows")
    Call<FlowsBean> getFlows(@Query("page") int page, @Query("size") int size, @Query("income") Boolean type, @Query("flowType") String flowType, @Query("startTime") String start, @Query("endTime") String end);

    //获取充值流水
    @GET("/recharge")
    Call<FlowsBean> getRechargeList(@Query("page") int page, @Query("size") int size, @Query("startTime") String start, @Query("endTime") String end);

    //获取手机话费流水
    @GET("/mobileRecharges")
    Call<MobileRechargesBean> getMobileRecharges(@Query("page") int page, @Query("size") int size, @Query("startTime") String start, @Query("endTime") String end);

    //私有参数
    @GET("/privateParameter")
    Call<PrivateParameterBean> privateParameter();


    //圈子相关接口
    //获取open分享列表
    @GET("/timeLines/open")
    Call<FriendCircleListBean> getOpenShareListV1(@Query("page") int page, @Query("size") int size, @Query("isVideo") Boolean isVideo);

    //获取open分享列表
    @GET("/timeLines/open/v2")
    Call<FriendCircleListBeanV2> getOpenShareList(@Query("page") int page, @Query("size") int size, @Query("isVideo") Boolean isVideo, @Query("categoryIds") int[] categoryIds);


    //获取圈子信息
    @GET("/timeLines/{userId}/all")
    Call<FriendCircleListBean> getUserFriendsCircleList(@Path("userId") String userId, @Query("page") int page, @Query("size") int size);

    //获取一段圈子信息
    @GET("/timeLines/next/{type}/{id}")
    Call<FriendCircleListBean> getNextVideos(@Path("type") String type, @Path("id") String id);


    //获取一段圈子信息,按用户
    @GET("/timeLines/next/{type}/{id}")
    Call<FriendCircleListBean> getNextVideos(@Path("type") String type, @Path("id") String id, @Query("userId") String userId);




    //获取公共信息圈子
    @GET("/timeLines")
    Call<FriendCircleListBean> getPublicFriendCircleList(@Query("page") int page, @Query("size") int size);

    //获取视频公共信息圈子
    @GET("/timeLines/allVideo")
    Call<FriendCircleListBean> getVideoCircleList(@Query("page") int page, @Query("size") int size);


    //获取圈子公共信息详情
    @GET("/timeLines/{id}/v2")
    Call<FriendCircleDetailsNewBean> getFriendCircleDetails(@Path("id") long id);


    //获取国家区号数据
    @GET("/public/countries")
    Call<List<AreaCountryBean>> getCountry();

    //获取开通缴费服务的国家
    @GET("/public/countries/dialogEnabled")
    Call<List<AreaCountryBean>> getServiceProviderCountry(@Query("dialogClass") String dialogClass);

    //获取单个国家
    @GET("/public/countries/{code}")
    Call<AreaCountryBean> getSingleCountry(@Path("code") String code);


    //更新用户国家
    @PUT("/user/userCountry")
    Call<Void> updateUserCountry(@Query("countryId") int countryId, @Query("userId") int userId);

    //根据货币类型上传用户的币种
    @PUT("/user/userCurrency")
    Call<Void> updateUserCurrency(@Query("currencyCode") String currencyCode, @Query("userId") int userId);


    //上传accessToken
    @PUT("/prepareAccessToken/{accessToken}")
    Call<Void> prepareAccessToken(@Path("accessToken") String accessToken);


    //获取accessToken对应的用户信息
    @GET("/prepareAccessToken/{accessToken}")
    Call<AccessTokenBean> getAccessToken(@Path("accessToken") String accessToken);

    //用户发布帖子
    @POST("/timeLines")
    Call<Void> releasePost(@Body RequestBody body);

    //用户点赞
    @PUT("/timeLines/{id}/interactive")
    Call<Void> interactive(@Path("id") long postId, @Body RequestBody body);

    //用户删除帖子
    @DELETE("/timeLines/{id}")
    Call<Void> deleteFriendCircle(@Path("id") long id);

    //用户更新帖子
    @PUT("/timeLines/{id}")
    Call<Void> updatePost(@Path("id") long id, @Body RequestBody body);


    //用户评论帖子
    @POST("/timeLines/{messageId}/comment/v2")
    Call<Void> commentPost(@Path("messageId") long messageId, @Body RequestBody body);

    //用户删除评论
    @DELETE("/timeLines/{id}/comment/v2")
    Call<Void> deleteComment(@Path("id") long id);

    //用户回复评论
    @POST("/timeLines/{messageId}/{commentId}/reply/v2")
    Call<Void> replyComment(@Path("messageId") long messageId, @Path("commentId") long commentId, @Body RequestBody body);

    //用户删除回复
    @DELETE("/timeLines/{id}/reply")
    Call<Void> deleteReply(@Path("id") long id);


    //获取喜欢的人
    @GET("/timeLines/love/{id}")
    Call<List<LovePeopleBean>> getLovePeople(@Path("id") long id);


    //我的好友列表
    @GET("/userFriend/friendList")
    Call<List<UserInfoBean>> friendList();

    //通讯录
    @POST("/clientHomepage/addressBook")
    Call<List<UserInfoBean>> addressBook(@Body RequestBody body);

    //根据id列表查询用户信息
    @POST("/user/list")
    Call<List<UserInfoBean>> getUserInformation(@Body RequestBody body);

    //根据numberId查询用户信息
    @POST("/user/userInfoByNumberId")
    Call<List<UserInfoBean>> getUserInfoWithNumberId(@Body RequestBody body);

    //根据id查询用户信息
    @GET("/user/userInfo")
    Call<UserInfoBean> getUserInfo(@Query("userId") String userId);


    //获取群列表
    @GET("/group/list")
    Call<List<GroupListBean>> groupList();

    //搜索用户
    @GET("/user/searchs")
    Call<List<UserInfoBean>> searchUser(@Query("username") String username);

    //按地区、手机号、邮箱或numberId查找用户
    @GET("/user/search")
    Call<UserInfoBean> searchUserOnly(@Query("area") String area, @Query("mobile") String mobile, @Query("mail") String mail, @Query("numberId") String numberId);

    //拉人进群
    @POST("/group/join")
    Call<Void> pullPeopleGroup(@Body RequestBody body);


    //粉丝成为好友
    @POST("/userFriend/add")
    Call<Void> agreeAddFriend(@Body RequestBody body);

    //获取群详情
    @GET("/group/{id}")
    Call<GroupDetailBean> getGroupDetails(@Path("id") String id);


    //编辑群名称
    @PUT("/group/groupName")
    Call<Void> updateGroupName(@Body RequestBody body);

    //编辑群头像
    @PUT("/group/headImgUrl")
    Call<Void> updateGroupAvatar(@Body RequestBody body);


    //编辑群昵称
    @PUT("/group/groupUserNickname")
    Call<Void> updateGroupNickName(@Body RequestBody body);

    //设置/取消群管理员
    @PUT("/group/groupRole")
    Call<Void> updateGroupRole(@Body RequestBody body);


    /**
     * 批量收藏
     */
    @POST("/favorites/batch")
    Call<Void> favoriteList(@Body List<HashMap<String, Object>> body);


    /**
     * 收藏
     */
    @POST("/favorites")
    Call<Void> favorites(@Body RequestBody body);

    /**
     * 删除收藏
     */
    @DELETE("/favorites/{id}")
    Call<Void> deleteFavorites(@Path("id") long id);

    /**
     * 获取收藏列表
     */

    @GET("/favorites")
    Call<FavoritesListBean> getFavoritesList(@Query("page") int page, @Query("size") int size);

    /**
     * 查询群成员
     */
    @POST("/group/groupUserList")
    Call<List<GroupMemberBean>> getGroupMember(@Body RequestBody body);


    //设置全员禁言
    @PUT("/group/{id}/allShutUp")
    Call<Void> setGroupAllShutUp(@Path("id") String id);


    //设置显示群昵称
    @PUT("/group/{id}/showNickName")
    Call<Void> setShowNickName(@Path("id") String id);

    //设置显示用户信息
    @PUT("/group/{id}/showUserInfo")
    Call<Void> setGroupShowUserInfo(@Path("id") String id);


    //设置置顶
    @PUT("/group/{id}/topChat")
    Call<Void> setTopChat(@Path("id") String id);

    //设置消息免打扰
    @PUT("/group/{id}/messageNotDisturb")
    Call<Void> setMessageNotDisturb(@Path("id") String id);

    //离线拉取消息
    @GET("/message/offline")
    Call<OfflineBean> offline();

    //离线消息过滤接口
    @POST("/message/remove")
    Call<Void> removeOfflineMessages(@Body RequestBody body);

    //推送消息过滤接口
    @POST("/message/remove/v1")
    Call<Void> removeMessage(@Body RequestBody body);

    //群消息过滤接口
    @POST("/message/remove/group/{id}")
    Call<Void> removeGroupMessage(@Path("id") String id);


    //修改设置阅后焚毁时间
    @PUT("/userFriend/destructionTime/{id}/{time}")
    Call<Void> setDestructionTime(@Path("id") String id, @Path("time") long time);

    //修改设置阅后焚毁时间
    @PUT("/group/destructionTime/{id}/{time}")
    Call<Void> setDestructionTime(@Path("id") String id, @Path("time") String time);

    //修改设置是否需要审核进群
    @PUT("/group/joinGroupReview/{id}/{open}")
    Call<Void> setJoinGroupReview(@Path("id") String id, @Path("open") boolean open);


    //申请加好友
    @POST("/userFriend/apply")
    Call<Void> applyFriend(@Body RequestBody body);


    //删除好友
    @DELETE("/userFriend/{id}")
    Call<Void> deleteFriend(@Path("id") String id);


    //群禁言/解除禁言
    @PUT("/group/muteUser")
    Call<Void> restrictUser(@Body RequestBody body);

    //禁言/解除禁言用户
    @PUT("/user/muteUser/{userId}/{muteState}")
    Call<Void> muteUser(@Path("userId") long userId, @Path("muteState") Boolean muteState);

    //群踢人
    @PUT("/group/remove/{id}")
    Call<Void> kickOutGroup(@Path("id") String id, @Body RequestBody body);

    //退群
    @PUT("/group/exit/{id}")
    Call<Void> quitGroup(@Path("id") String id);

    //屏蔽朋友
    @PUT("/userFriend/shield/timeline")
    Call<Void> shieldTimeline(@Body RequestBody body);

    //拉黑用户列表
    @GET("/blockUsers")
    Call<BlockUserListBean> blockUserList(@Query("page") int page, @Query("size") int size);

    //拉黑用户
    @PUT("/blockUsers/{userId}")
    Call<Void> blockUsers(@Path("userId") String userId);

    //设置浏览权限
    @PUT("/user/beFound")
    Call<Void> setBeFound();

    //设置偏好
    @POST("/clientUser/setPreferences")
    Call<Void> setPreferences(@Body RequestBody body);

    //获取偏好设置
    @GET("/clientUser/getPreferences")
    Call<GetPreferencesBean> getPreferences();


    //添加备注
    @PUT("/userFriend/setRemark")
    Call<Void> setRemark(@Body RequestBody body);

    //编辑个人签名
    @PUT("/user/signature")
    Call<Void> setSignature(@Body RequestBody body);

    //限制对方屏幕截图
    @PUT("/group/screenCaptureNotice/{id}")
    Call<Void> screenCaptureNotice(@Path("id") String id);


    //上传群公告
    @PUT("/group/announce")
    Call<Void> setAnnounce(@Body RequestBody body);

    //设置是否防止删除消息
    @PUT("/user/preventDeleteMessage/{whether}")
    Call<Void> whetherMessage(@Path("whether") boolean whether);


    //设置是否显示在线状态
    @PUT("/user/showOnlineStatus")
    Call<Void> setOnlineStatus(@Body RequestBody body);

    //开启设置发送已读
    @PUT("/user/readReceipt")
    Call<Void> setReadReceipt(@Body RequestBody body);

    //检查号码
    @GET("/dialog/checkNumber")
    Call<Boolean> checkNumber(@Query("number") String number);

    //设置支付密码
    @PUT("/user/payPassword")
    Call<Void> setPayPassword(@Body RequestBody body);

    //更新直充设置
    @PUT("/user/changeDirectCardRecharge")
    Call<Void> changeDirectCardRecharge(@Body RequestBody body);


    //获取外汇货币的汇率
    @GET("/juhe/exchange/currency")
    Call<List<CurrencyExchangeBean>> queryCurrencyExchange();


    //创建群
    @POST("/group/create")
    Call<NewGroupChatBean> createGroup(@Body RequestBody body);


    //下载文件
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

    //下载文件
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);

    //判断文件是否存在
    @POST("/oss/exist")
    Call<String> existFile(@Body RequestBody body);

    /**
     * Posts the caller's RequestBody to /upload and returns the reply as a String. The body's
     * media type and content come entirely from the caller. Reading a String reply needs a
     * converter on the Retrofit instance that can produce String from a response body. Without
     * one, Retrofit rejects the method when it first parses it.
     */
    @POST("/upload")
    Call<String> uploadChatResources(@Body RequestBody body);

    /**
     * Sends the caller-built body to /oss/add with a Void result, so Retrofit skips body
     * conversion. Success is known only from the HTTP status, through Response.isSuccessful or the
     * failure callback. existFile, just above, uses the same /oss prefix but reads its reply as a
     * String.
     */
    @POST("/oss/add")
    Call<Void> uploadFileInfo(@Body RequestBody body);


    /**
     * Plain GET with no arguments, parsed into MallAuthTokenBean. This method sends no user
     * identifier of its own, so anything that ties the token to a user must be added to the
     * request outside this interface, for example by the client that builds the Retrofit instance.
     */
    @GET("/mallAuthToken")
    Call<MallAuthTokenBean> getMallAuthToken();

    /**
     * GET on /user/getLoginUID with no arguments, parsed into VisaUuidBean. The Java name, the
     * path and the bean type each use different wording, so search by the path string when
     * matching this call with the server side.
     */
    @GET("/user/getLoginUID")
    Call<VisaUuidBean> getVisUid();


    //获取充值渠道
    @GET("/recharge/channel")
    Call<List<ChannelBean>> getChannel(@Query("scope") String scope);


    //获取充值渠道
    @GET("/recharge/channel")
    Call<List<ChannelBean>> getChannel(@Query("scope") String scope, @Query("countryCode") String countryCode);


    //获取充值渠道
    @GET("/recharge/channel")
    Call<List<ChannelBean>> getChannel(@Query("scope") String scope, @Query("currencyCode") String currencyCode, @Query("amount") String amount);

    //获取可充值的国家
    @GET("/recharge/enabledCountries")
    Call<List<AreaCountryBean>> getEnabledCountries(@Query("scope") String scope);

    //获取客服信息
    @GET("/customerServices")
    Call<CustomerServicesBean> getCustomService();


    //发起充值流水
    @POST("/recharge")
    Call<RechargeBean> recharge(@Body RequestBody body);

    //支付订单
    @PUT("/preparePayOrder/{transactionId}")
    Call<Void> payOrder(@Path("transactionId") String transactionId, @Body RequestBody body);

    //获取预支付订单
    @GET("/preparePayOrder/{transactionId}")
    Call<PreparePayOrderBean> preparePayOrder(@Path("transactionId") String transactionId);


    //转账
    @POST("/transfers")
    Call<String> transfers(@Body RequestBody body);

    //转帐
    @POST("/transfers/v2")
    Call<HashMap<String, Integer>> transfersV2(@Body RequestBody body);

    //用户聊天流水
    @POST("/transfers/transfersWithUser")
    Call<TransactionHistoryListBean> getTransfersForUser(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses the reply into PrepareMallAccessTokenBean. The request
     * fields are not fixed here; they depend entirely on how the caller builds the RequestBody.
     */
    @POST("/prepareMallAccessToken")
    Call<PrepareMallAccessTokenBean> prepareMallAccessToken(@Body RequestBody body);

    /**
     * Reuses PrepareMallAccessTokenBean from prepareMallAccessToken above, so both endpoints'
     * replies must fit that one bean's field names. Renaming or retyping a field in the bean
     * changes how both replies are parsed.
     */
    @POST("/preparePropertyAccessToken")
    Call<PrepareMallAccessTokenBean> preparePropertyAccessToken(@Body RequestBody body);

    //获取新闻类型
    @GET("/juhe/newsHead/type")
    Call<List<ClassifyBean>> queryNewsClassify();

    //查询手机号码信息
    @GET("/juhe/mobile/telquery")
    Call<List<TelQueryBean>> queryTel(@Query("phoneno") String phoneno);


    //在线充值
    @GET("/juhe/mobile/onlineOrder")
    Call<Void> onlineOrder(@Query("phoneno") String phoneno, @Query("cardnum") String cardnum, @Query("amount") String amount, @Query("paymentPassword") String paymentPassword);


    //获取news
    @GET("/juhe/newsHeadline/list")
    Call<List<NewsBean>> queryNewsList(@Query("type") String type);


    //获取及时外汇
    @GET("/juhe/exchange/list")
    Call<List<ExchangeListBean>> queryExchangeList();


    //获取及时外汇
    @GET("/juhe/exchange/query")
    Call<ExchangeRateBean> queryExchangeRate();

    //获取外汇汇率
    @GET("/juhe/exchange/frate")
    Call<List<FrateBean>> queryFrate(@Query("type") int type);


    //获取人民币牌价
    @GET("/juhe/exchange/rmbquot")
    Call<List<RmbquotBean>> queryRmbquot(@Query("type") int type, @Query("bank") String bank);

    //获取银行列表
    @GET("/juhe/exchange/bank")
    Call<List<ExchangeListBean>> queryBankList();

    //通过金额获取其他币种金额
    @GET("/exchange/byAmount")
    Call<List<ByAmountBean>> byAmount(@Query("amount") String amount, @Query("fromCode") String fromCode);


    //语言上传
    @PUT("/user/upload/language/{language}")
    Call<Void> uploadLanguage(@Path("language") String language);


    //获取商品分类
    @GET("/api/goods/goodsclassificationlist")
    Call<ClassificationBean> getClassification(@Query("telephone_unicode") String telephone_unicode);


    //获取商城首页
    @GET("api/index/index")
    Call<ShopHomeBean> getIndex(@Query("telephone_unicode") String telephone_unicode);


    //搜索商品
    @POST("/api/goods/goodssearchlist")
    Call<SearchGoodBean> searchGood(@Query("telephone_unicode") String telephone_unicode, @Body RequestBody body);


    //设置新朋友推荐
    @PUT("/user/quickFriend")
    Call<Void> quickFriend();

    /**
     * Declares a List<RecommendBean> rather than a wrapping bean, so the server's reply must be a
     * top-level JSON array for conversion to succeed. The request carries no query or body.
     */
    @GET("/user/recommend")
    Call<List<RecommendBean>> getRecommendList();

    /**
     * Fetches in one request a RecommendAndNearbyBean from /user/recommendAndNearby. It has its
     * own bean type, so its fields are not shared with RecommendBean from getRecommendList or with
     * the NearbyBean and NearbyListBean lists that the getNearbyList overloads return.
     */
    @GET("/user/recommendAndNearby")
    Call<RecommendAndNearbyBean> getRecommendAndNearby();

    /**
     * 设置交易安全等级
     */
    @POST("/user/updateSecurityLevel")
    Call<SecurityLevel> setTransactionSecurityLevel(@Body RequestBody requestBody);


    /**
     * 发送AI指令
     */
    @POST("/openAi/sendCommand")
    Call<Void> sendAIMessage(@Body RequestBody requestBody);


    /**
     * 搜索用户和群组
     */
    @GET("/user/searchUserAndGroup")
    Call<UserAndGroupBean> searchUserAndGroup(@Query("value") String value);

    /**
     * 转账给用户
     */
    @POST("/c2c/transferToUser")
    Call<HashMap<String, Integer>> transferToUser(@Body RequestBody body);

    /**
     * 提现
     */
    @POST("/c2c/ext/wallet/withdraw")
    Call<HashMap<String, Integer>> c2cWithdraw(@Body RequestBody body);

    /**
     * 获取缴费渠道
     */
    @GET("/payments/orderDetails")
    Call<UtilityServiceChannelsBean> getPayChannel(@Query("countryCode") String countryCode, @Query("paymentId") String paymentId);

    /**
     * 获取缴费列表
     */
    @GET("/dialog/list")
    Call<List<UtilityPayListBean>> getUtilityPayList(@Query("dialogClass") String dialogClass, @Query("countryCode") String countryCode);

    /**
     * 创建缴费订单
     */
    @POST("/dialog/create/order")
    Call<UtilityPaymentCreateOrderBean> utilityPaymentCreateOrder(@Body RequestBody body);

    /**
     * 话费缴费
     */
    @POST("/payments/payment")
    Call<UtilityPaymentBean> utilityPayment(@Body RequestBody body);

    /**
     * 获取订单记录
     */
    @GET("/dialog/orders")
    Call<DialogOrderBean> getDialogOrders(@Query("page") int page, @Query("size") int size);

    /**
     * 发送单人红包
     */
    @POST("/redEnvelopes/sendSingle")
    Call<SendSingleBean> sendSingle(@Body RequestBody body);

    /**
     * 发送群红包
     */
    @POST("/redEnvelopes/sendRoom")
    Call<SendSingleBean> sendMulti(@Body RequestBody body);


    /**
     * 获取订单记录详情
     */
    @GET("/dialog/orders/{orderId}")
    Call<DialogOrderBean.ContentBean> getDialogOrdersDetails(@Path("orderId") String orderId);

    /**
     * 获取菜单token
     */
    @GET("/menu/token")
    Call<MenuTokenBean> getMenuToken();


    /**
     * 扫码付款
     */
    @POST("/payQRCode/receivePayment")
    Call<HashMap<String, Integer>> payMoneyForCode(@Body RequestBody body);


    /**
     * 获取收款码金额列表
     */
    @GET("/payQRCode/payment/list")
    Call<PayQRCodeMoneyBean> getPayCodeBean();


    /**
     * 获取广告价格
     */
    @POST("/c2c/ad/price")
    Call<List<ListTopUpAdsPriceBean>> getPayCodeBean(@Body RequestBody body);


    /**
     * 获取C2C token
     */
    @GET("/c2c/token")
    Call<C2CTokenBean> getC2CToken();

    /**
     * 收款流水
     */
    @GET("/payQRCode/receiveFlows")
    Call<ReceiveFlowsListBean> receiveFlows(@Query("page") int page, @Query("size") int size);

    /**
     * 设置收款码金额
     */
    @POST("/payQRCode/payment")
    Call<MoneyBean> receiveMoneyForCode(@Body RequestBody body);

    /**
     * 获取付款码
     */
    @GET("/payQRCode/{type}")
    Call<String> getPaymentCode(@Path("type") String type, @Query("money") String money);

    /**
     * 获取收款码
     */
    @GET("/payQRCode/{type}")
    Call<String> getReceiveCode(@Path("type") String type, @Query("money") String money);

    /**
     * 获取话费充值面额
     */
    @GET("/juhe/mobile/cardnum")
    Call<List<String>> getCallRechargeNumber();

    /**
     * 获取币价历史数据
     */
    @GET("history")
    Call<CoinHistoryBean> getCoinGraphData(@Query("interval") String interval, @Query("start") long start, @Query("end") long end);


    /**
     * 获取币价
     */
    @GET("assets")
    Call<CoinMarketBean> getCoinPrices();

    /**
     * 获取地区列表
     */
    @GET("/api/area/areaList")
    Call<AreaListBean> getAreaList(@Query("telephone_unicode") String telephone);


    /**
     * 检查是否已收藏
     */
    @GET("/dialog/favorites/{dialogId}/{account}")
    Call<Boolean> checkFavoritesDialog(@Path("dialogId") String dialogId, @Path("account") String account);


    /**
     * 获取收藏的缴费列表
     */
    @GET("/dialog/favorites")
    Call<List<UtilityPayFavoriteBean>> favoritesList();


    /**
     * 收藏缴费
     */
    @POST("/dialog/favorites")
    Call<Void> favoritesDialog(@Body RequestBody body);

    /**
     * 更新收藏
     */
    @PUT("/dialog/favorites/{id}")
    Call<Void> updateFavoritesDialog(@Path("id") String id, @Body RequestBody body);


    /**
     * 删除收藏
     */
    @DELETE("/dialog/favorites/{id}")
    Call<Void> deleteFavoritesDialog(@Path("id") String id);


    /**
     * 按名称查询银行卡
     */
    @GET("/bankCards")
    Call<List<BankCardsBean>> queryBankCards(@Query("name") String name);

    /**
     * 获取会员信息
     */
    @GET("/memberCentre/member/all")
    Call<List<MemberVipBean>> getMemberInfo();

    /**
     * 购买会员
     */
    @POST("/memberCentre/member/buy")
    Call<Void> buyMember(@Body RequestBody body);


    /**
     * 获取所有靓号
     */
    @GET("/memberCentre/numberIdSell/all")
    Call<List<MemberIdBean>> getAllId();


    /**
     * 检查靓号
     */
    @POST("/memberCentre/check/{numberId}")
    Call<MemberIdBean> checkNumberId(@Path("numberId") String numberId);


    /**
     * 购买靓号
     */
    @POST("/memberCentre/numberIdSell/buy")
    Call<Void> buyNumberId(@Body RequestBody body);


    /**
     * 获取礼品卡商品
     */
    @GET("/juhe/giftCard/products")
    Call<List<ProductsBean>> getProducts();

    /**
     * 获取礼品卡记录
     */
    @GET("/juhe/giftCard/record")
    Call<List<GiftCardRecordBean>> getRecord(@Query("code") String code);

    /**
     * 购买礼品卡
     */
    @POST("/juhe/giftCard/buy")
    Call<BuyGiftCardBean> buyGiftCard(@Body RequestBody body);

    /**
     * 获取快速充值套餐
     */
    @GET("/dialog/quickReload")
    Call<QuickReloadBean> getQuickReloadPlans(@Query("providerId") String providerId);

    /**
     * 3DS验证
     */
    @POST("/card/approve3ds")
    Call<Void> approve3dsr(@Body RequestBody body);

    /**
     * 获取邀请列表
     */
    @GET("/beInvited/{id}")
    Call<InvitedBean> getInvitedList(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * 获取邀请人数
     */
    @GET("/beInvited/{id}/count")
    Call<InvitedCountBean> getInvitedCount(@Path("id") String id);


    /**
     * 获取兑换记录
     */
    @GET("/currency/exchange/order/page")
    Call<ExchangeRecordListBean> getExchangeRecord(@Query("page") int page, @Query("size") int size);

    /**
     * POST with no parameters. Because POST needs a body, Retrofit sends an empty request body,
     * and the Void result means only the status code shows whether the cloud wallet open request
     * succeeded.
     */
    @POST("/easyPay/cloudWallet/open")
    Call<Void> openEBao();

    /**
     * Another argument-free POST, again sent with an empty body, but its reply is read as a raw
     * String instead of a bean. The caller must interpret that text itself; nothing here parses
     * it.
     */
    @POST("/easyPay/cloudWallet/managePassword")
    Call<String> getEBaoPayPwd();

    /**
     * Same shape as getEBaoPayPwd: an empty-body POST under /easyPay/cloudWallet whose reply comes
     * back as an unparsed String.
     */
    @POST("/easyPay/cloudWallet/manageBankCard")
    Call<String> getBankCardManager();

    /**
     * Sends the caller-built body to the cloud wallet recharge path and returns the raw reply as a
     * String. No amount or result field is typed here, so any parsing of the reply happens in the
     * caller.
     */
    @POST("/easyPay/cloudWallet/recharge")
    Call<String> rechargeCloud(@Body RequestBody body);

    /**
     * Mirrors rechargeCloud for the withdraw path: a caller-built body goes in and the reply comes
     * back as a String.
     */
    @POST("/easyPay/cloudWallet/withdraw")
    Call<String> withdrawCloud(@Body RequestBody body);

    /**
     * The only GET in the /easyPay/cloudWallet group and the only one that parses into a bean,
     * EBaoBalanceBean. The other five are POSTs returning String or Void.
     */
    @GET("/easyPay/cloudWallet/balance")
    Call<EBaoBalanceBean> getEBaoBalance();

    /**
     * GET on /iCanCircle/token without a query string, parsed into TokenBean.
     */
    @GET("/iCanCircle/token")
    Call<TokenBean> getCircleToken();

    /**
     * Hits the same path as getCircleToken but always adds type as an int query, because a
     * primitive cannot be null. For example, type 2 produces /iCanCircle/token?type=2. Both
     * methods share TokenBean, so the replies must fit the same fields.
     */
    @GET("/iCanCircle/token")
    Call<TokenBean> getBusinessToken(@Query("type") int type);

    /**
     * Writes the id into the path, URL-encoded by Retrofit, so an id of "42" yields
     * /user/42/rongCloudToken. A null id makes Retrofit throw IllegalArgumentException when the
     * request is built, instead of sending a malformed URL.
     */
    @GET("/user/{id}/rongCloudToken")
    Call<RongYunTokenBean> getRongCloudToken(@Path("id") String id);

    /**
     * Same path pattern and null-id rule as getRongCloudToken, with the cloudLetterToken segment
     * and a CloudLetterTokenBean reply.
     */
    @GET("/user/{id}/cloudLetterToken")
    Call<CloudLetterTokenBean> getCloudLetterToken(@Path("id") String id);

    /**
     * Takes the id under the path name uid and returns the reply as a HashMap<String, String>
     * instead of a bean. No class fixes the field names, so callers must look up values by the
     * exact keys the server sends.
     */
    @GET("/user/{uid}/cloudLetterNERTCToken")
    Call<HashMap<String, String>> getCloudLetterNERTCToken(@Path("uid") String uid);

    /**
     * This path has no leading slash, unlike the other c2c endpoints, so Retrofit resolves it
     * against the base URL's path. With a base URL ending in /api/, it becomes
     * /api/c2c/adOrder/confirm, while /c2c/transfer still goes to /c2c/transfer at the host root.
     * The two forms reach the same place only when the base URL has no path. The reply type
     * matches transferToUser and c2cWithdraw.
     */
    @POST("c2c/adOrder/confirm")
    Call<HashMap<String, Integer>> confirmReceiveOrder(@Body RequestBody body);

    /**
     * 红包汇总
     */
    @GET("/redEnvelopes/summary")
    Call<SummaryBean> getSummary(@Query("type") String type, @Query("year") int year);

    /**
     * 获取版本信息
     */
    @GET("/versions")
    Call<VersionsBean> getVersions();


    /**
     * 获取所有分类
     */
    @GET("/timeLines/getAllCategories")
    Call<List<CategoryBean>> getAllCategories();

    /**
     * 获取附近地点
     */
    @GET("place/nearbysearch/json")
    Call<NearByPlacesBean> getNearByPlaces(@Query("location") String location, @Query("radius") int radius, @Query("key") String key);

    /**
     * 红包汇总v2
     */
    @GET("/redEnvelopes/summary/v2")
    Call<SummeryBeanV2> getSummaryV2(@Query("type") String type, @Query("year") int year);

    /**
     * Puts the type string and the long id into the path, so type t with id 7 gives
     * /redEnvelopes/grab/t/7. The Void result carries no data, so the outcome of the grab can be
     * read from the status code alone.
     */
    @GET("/redEnvelopes/grab/{type}/{id}")
    Call<Void> grabRedEnvelope(@Path("type") String redEnvelopeType, @Path("id") long redEnvelopeId);

    /**
     * Same type and id pair as grabRedEnvelope but without the grab segment, parsed into
     * RedEnvelopeDetailsBean. A long id is written in decimal, so 123 becomes the last path
     * segment "123".
     */
    @GET("/redEnvelopes/{type}/{id}")
    Call<RedEnvelopeDetailsBean> getEnvelopDetails(@Path("type") String redEnvelopeType, @Path("id") long redEnvelopeId);

    /**
     * Pages through the entries under /redEnvelopes/d/{type}/{id}. Page and size are primitives,
     * so both are always sent. For example, page 0 and size 20 make the URL end with
     * ?page=0&size=20.
     */
    @GET("/redEnvelopes/d/{type}/{id}")
    Call<RedEnvelopMemberListBean> getEnvelopMember(@Path("type") String redEnvelopeType, @Path("id") long redEnvelopeId, @Query("page") int page, @Query("size") int size);

    /**
     * Filters grab records by currencyCode and year, sent as query parameters together with page
     * and size. A null currencyCode is dropped from the URL, but year, page and size are always
     * included because they are ints.
     */
    @GET("/redEnvelopes/record/grab")
    Call<GrabRedEnvelopListBean> grabRecord(@Query("currencyCode") String currencyCode, @Query("year") int year, @Query("page") int page, @Query("size") int size);

    /**
     * Takes the same four parameters in the same order as grabRecord, but reads
     * /redEnvelopes/record/send and parses the reply into SendRedEnvelopListBean.
     */
    @GET("/redEnvelopes/record/send")
    Call<SendRedEnvelopListBean> sendRecord(@Query("currencyCode") String currencyCode, @Query("year") int year, @Query("page") int page, @Query("size") int size);

    /**
     * Posts the caller-built body to /directPush/call and ignores any reply body, so only the HTTP
     * status reports the result.
     */
    @POST("/directPush/call")
    Call<Void> derectPushCall(@Body RequestBody body);

    /**
     * C2C转账
     */
    @POST("/c2c/transfer")
    Call<Void> swipeMoney(@Body RequestBody body);

    /**
     * 获取用户的组织信息
     */
    @GET("/organization/infoForUser")
    Call<CreateOrganizationBean> checkOrganizationUser();

    /**
     * 检查在线状态
     */
    @GET("/user/checkOnline/{id}")
    Call<CheckOnlineBean> checkOnline(@Path("id") String id);

    /**
     * 获取启动页
     */
    @GET("/public/startPages")
    Call<StartPagesBean> startPages();

    //首页所有汇率
    @GET("/home/allRates")
    Call<HomePageAllRatesBean> getHomeAllRates(@Query("fromCode") String fromCode);

    //首页币种列表
    @GET("/home/currencyList")
    Call<List<HomePageAllRatesBean.HomeCurrencyListBean>> getHomeCurrencyList();

    //首页详情
    @GET("/home/getDetails")
    Call<HomePageDataBean> getHomePageDetails(@Query("currencyCode") String currencyCode);

    //添加快捷消息
    @POST("/quickMessage")
    Call<Void> addQuickMessage(@Body RequestBody body);

    //获取所有快捷消息
    @GET("/quickMessage/all")
    Call<List<QuickMessageBean>> getQuickMessage();

    //更新快捷消息
    @PUT("/quickMessage/{id}")
    Call<Void> updateQuickMessage(@Path("id") long id, @Body RequestBody body);

    //删除快捷消息
    @DELETE("/quickMessage/{id}")
    Call<Void> deleteQuickMessage(@Path("id") long id);
}
