/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, covering login and OTP,
 * account and traveler profiles, saved cards, vouchers, destinations, flight search, booking and
 * orders, hotel orders, notifications, banners, referrals, a storage token and the country list.
 * Retrofit builds each request from the method's annotations: the verb and relative path, @Path
 * segments, @Query parameters and a RequestBody the caller has already built. The Call's type
 * argument is the model the response body is converted into, or Void where the body is discarded.
 * No header is declared here.
 */
package com.peldevo.module.http;

import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.AnnouncementItem;
import com.peldevo.module.model.ApplyVoucherResponseBean;
import com.peldevo.module.model.BannersBean;
import com.peldevo.module.model.DestinationListBean;
import com.peldevo.module.model.DestinationSearchBean;
import com.peldevo.module.model.FFAirlinesBean;
import com.peldevo.module.model.FairFamilyBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.model.HotelDetails;
import com.peldevo.module.model.InvitedUserBean;
import com.peldevo.module.model.LeaderboardItemBean;
import com.peldevo.module.model.LocationResponse;
import com.peldevo.module.model.MyScoreSummaryBean;
import com.peldevo.module.model.NationalityBean;
import com.peldevo.module.model.OrderDetailBean;
import com.peldevo.module.model.OssTokenBean;
import com.peldevo.module.model.PageBase;
import com.peldevo.module.model.PaymentBean;
import com.peldevo.module.model.SavedCardsBean;
import com.peldevo.module.model.TripDetails;
import com.peldevo.module.model.UnreadCountBean;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.model.ValidateOTPBean;
import com.peldevo.module.model.VoucherListBean;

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

/**
 * Each method returns a new, unexecuted Call; nothing goes over the network until execute or
 * enqueue is called, and one Call can run only once, so a retry needs clone().
 */
public interface Api {

    /**
     * The three login variants share one result model and differ only in path and in the body the
     * caller builds.
     */
    @POST("/user/login")
    Call<UserInfoBean> userLogin(@Body RequestBody body);

    @POST("/user/external/login")
    Call<UserInfoBean> externalLogin(@Body RequestBody body);

    @POST("/user/chatToken/login")
    Call<UserInfoBean> userLoginFromChat(@Body RequestBody body);

    @POST("/user/logout")
    Call<Void> userLogOut();

    @POST("/user/sendOTP")
    Call<Void> sendOTP(@Body RequestBody body);

    @POST("/user/validateOTP")
    Call<ValidateOTPBean> validatedOTP(@Body RequestBody body);

    @POST("/user/resetPassword")
    Call<Void> resetPassword(@Body RequestBody body);

    @POST("/user/updatePassword")
    Call<Void> updatePassword(@Body RequestBody body);

    @GET("/user/getInvitedUser")
    Call<InvitedUserBean> getInvitedUser();

    @GET("/destination/commonList")
    Call<DestinationListBean> getDestinationList();

    @GET("/destination/search")
    Call<DestinationSearchBean> getDestinationSearchList(@Query("searchKey") String searchKey);

    @POST("/voucher/list")
    Call<VoucherListBean> getVoucherList(@Body RequestBody body);

    @POST("/voucher/page")
    Call<VoucherListBean> getVoucherPage(@Body RequestBody body);

    /**
     * The page size is fixed in the path, so every search asks for 30 results and no paging
     * parameter can be passed from here.
     */
    @POST("/flight/search?size=30")
    Call<FlightSearchBean> searchFlights(@Body RequestBody body);

    @POST("/flight/fareFamilies")
    Call<FairFamilyBean> getFairFamilies(@Body RequestBody body);

    @POST("/flight/bookFlight")
    Call<PaymentBean> bookFlight(@Body RequestBody body);

    /**
     * Paging goes in the query string while the selection criteria go in the body; for example,
     * page 2 and size 20 produce "/flight/selectFlight?page=2&size=20".
     */
    @POST("/flight/selectFlight")
    Call<FlightSearchBean> selectFlight(@Body RequestBody body,
                                        @Query("page") int page,
                                        @Query("size") int size);

    @POST("/flight/allDetails")
    Call<AllDetailsBean> getAllDetails(@Body RequestBody body);

    @GET("/airline/codes")
    Call<FFAirlinesBean> getAirlines();

    @POST("/traveler/frequentFlyer")
    Call<Void> addFF(@Body RequestBody body);

    @POST("/flight/confirmPriceChange")
    Call<PaymentBean> confirmPrice(@Body RequestBody body);

    @GET("/traveler")
    Call<List<UserInformationBean>> getTravelers();

    @POST("/traveler")
    Call<UserInformationBean> addTraveler(@Body RequestBody body);

    @PUT("/traveler")
    Call<UserInformationBean> editTraveler(@Body RequestBody body);

    /**
     * The traveler id is sent as "?id=..." rather than as a path segment or a body.
     */
    @DELETE("/traveler")
    Call<Void> deleteTraveler(@Query("id") long id);

    @GET("/user/bankCards")
    Call<SavedCardsBean> savedCards();

    /**
     * The long id replaces {cardId} in the path, so card 42 becomes "/user/bankCards/42".
     */
    @DELETE("/user/bankCards/{cardId}")
    Call<Void> deleteCard(@Path("cardId") long cardId);

    @GET("/user/info")
    Call<UserInfoBean> userInfo();

    @PUT("/user/updateDetails")
    Call<UserInfoBean> updateDetails(@Body RequestBody body);

    @POST("/user/updateUserImage")
    Call<UserInfoBean> updateProfilePicture(@Body RequestBody body);

    @POST("/user/delete")
    Call<Void> deleteUser();

    /**
     * The voucher code is URL-encoded into the query string, and no body is sent.
     */
    @POST("/voucher/collect")
    Call<Void> collectVoucher(@Query("voucherCode") String voucherCode);

    @POST("/user/promotion")
    Call<Void> confirmPromotion(@Body RequestBody body);

    @POST("/voucher/apply")
    Call<ApplyVoucherResponseBean> applyVoucher(@Body RequestBody body);

    /**
     * Combines paging in the query string with filter fields in a JSON body.
     */
    @POST("/flight/order/page/v2")
    Call<TripDetails> getTripDetails(@Query("page") int page, @Query("size") int size, @Body RequestBody body);

    /**
     * A null status is left out of the query string by Retrofit, so the request carries only page
     * and size.
     */
    @GET("/hotel/order/page")
    Call<HotelDetails> getStayDetails(@Query("page") int page, @Query("size") int size, @Query("status") String status);

    @POST("/hotel/locations")
    Call<LocationResponse> getLocations(@Body RequestBody body);

    @POST("/flight/order/cancel")
    Call<Void> cancelOrder(@Body RequestBody body);

    @POST("/flight/payAgain/{orderId}")
    Call<PaymentBean> payPendingPayment(@Path("orderId") long id);

    @GET("/flight/order/{id}")
    Call<OrderDetailBean> orderByID(@Path("id") long id);

    @PUT("/user/bindToken")
    Call<Void> bindPush(@Body RequestBody body);

    @GET("/notifications/unreadCount")
    Call<UnreadCountBean> getUnreadNotificationCount();

    /**
     * This is the paged feed for signed-in users; the notLogin variant below uses the same page
     * and size parameters and the same PageBase wrapper.
     */
    @GET("/notifications/page")
    Call<PageBase<AnnouncementItem>> getNotifications(@Query("page") int page, @Query("size") int size);

    @GET("/notifications/notLogin/page")
    Call<PageBase<AnnouncementItem>> getNotLoginNotifications(@Query("page") int page, @Query("size") int size);

    @POST("/notifications/updateLastAnnouncementReadTime")
    Call<Void> updateLastAnnouncementReadTime();

    @POST("/notifications/delete")
    Call<Void> deleteNotifications(@Body RequestBody body);

    @POST("/image/banner")
    Call<BannersBean> getImage(@Body RequestBody body);

    @POST("/user/referral")
    Call<Void> saveReferralCode(@Body RequestBody body);

    @POST("/user/referral/myScoreBoard")
    Call<MyScoreSummaryBean> getMyReferralScoreBoard(@Body RequestBody body);

    /**
     * A POST whose parameters all travel in the query string, with no body.
     */
    @POST("/user/referral/userScoreBoard")
    Call<PageBase<LeaderboardItemBean>> getUserReferralScoreBoard(@Query("page") int page, @Query("size") int size,
                                                                  @Query("rankedBy") int rankedBy);

    @POST("/user/updateUserContact")
    Call<Void> updateContact(@Body RequestBody body);

    @GET("oss/securityToken")
    Call<OssTokenBean> getOssToken();

    /**
     * 获取国家列表
     */
    @GET("api/country/list")
    Call<List<NationalityBean>> getCountries(@Query("lang") String lang);

}
