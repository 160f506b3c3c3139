/*
 * Declares the Retrofit endpoints for user profiles, likes and dislikes, photo albums, hobby tags,
 * paid packages and business profiles. Each method returns a Call that does nothing until it is
 * enqueued or executed. Instances come from CircleRetrofitProvider.create, so the token header and
 * base URL are set there and not per method. Methods with a body take a ready-made okhttp
 * RequestBody, so callers must serialize the JSON themselves. Retrofit leaves out a @Query whose
 * value is null, so a null filter in getRecommendList or getBusinessRecommendList is simply not
 * sent. The two photo deletes use @HTTP with hasBody because @DELETE cannot carry a body.
 */
package com.zenremex.easypay.circle.http;

import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.circle.model.BusinessPhotoModelListBean;
import com.zenremex.easypay.circle.model.BusinessRecommendListBean;
import com.zenremex.easypay.circle.model.BusinessTypeDataBean;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.CheckUserPackageBean;
import com.zenremex.easypay.circle.model.CircleOnLineBean;
import com.zenremex.easypay.circle.model.CircleRecommendListBean;
import com.zenremex.easypay.circle.model.DislikeMeBean;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.circle.model.LikeMeOrMeLikeCountBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.model.MyPackageItemBean;
import com.zenremex.easypay.circle.model.MyPackageListBean;
import com.zenremex.easypay.circle.model.PackagesBean;
import com.zenremex.easypay.circle.model.PayPackageBean;
import com.zenremex.easypay.circle.model.PhotoModelListBean;
import com.zenremex.easypay.circle.model.ProfessionsBean;
import com.zenremex.easypay.circle.model.ReleaseBuyBean;
import com.zenremex.easypay.model.CircleGoodBean;
import com.zenremex.easypay.model.OssTokenBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @数据接口
 */
public interface CircleApi {
    /**
     * 获取用户个人信息
     *
     * @return
     */
    @GET("/api/users/info")
    Call<MFUserInfoBean> getUserInfo();

    /**
     * 获取用户个人信息
     *
     * @param id
     * @return
     */
    @GET("/api/users/info/{id}")
    Call<MFUserInfoBean> getCircleUserInfo(@Path("id") Long id);

    /**
     * 通过ICanId获取用户信息
     *
     * @param icanId
     * @return
     */
    @GET("/api/users/infoByIcanId")
    Call<MFUserInfoBean> getUserInfoByICanId(@Query("icanId") Long icanId);

    /**
     * 点赞/取消点赞用户
     *
     * @param id
     * @return
     */
    @POST("/api/users/good/{id}")
    Call<Void> circleGood(@Path("id") Long id);

    //    查询点赞信息
    @GET("/api/users/good/{id}")
    Call<CircleGoodBean> getCircleGood(@Path("id") Long id);

    //    查询点赞/被点赞数
    @GET("/api/users/likeMeOrMeLikeCount")
    Call<LikeMeOrMeLikeCountBean> getLikeMeOrMeLikeCount();

    /**
     * Overload of the method above that adds the user id as a path segment. Retrofit tells the two
     * apart only by their annotations and parameters, and both decode into the same
     * LikeMeOrMeLikeCountBean.
     */
    @GET("/api/users/likeMeOrMeLikeCount/{uid}")
    Call<LikeMeOrMeLikeCountBean> getLikeMeOrMeLikeCount(@Path("uid") Long uid);

    /**
     * 首次初始化用户信息
     *
     * @param requestBody
     * @return
     */
    @PUT("/api/users/first")
    Call<Void> firstInitUserInfo(@Body RequestBody requestBody);


    /**
     * 上传首页定位信息
     *
     * @param requestBody
     * @return
     */
    @PUT("/api/users/poi")
    Call<Void> uploadLocation(@Body RequestBody requestBody);

    /**
     * 编辑用户信息
     *
     * @param requestBody
     * @return
     */
    @PUT("/api/users/info")
    Call<Void> updateUserInfo(@Body RequestBody requestBody);

    /**
     * 删除用户
     *
     * @return
     */
    @DELETE("/api/users")
    Call<Void> deleteUser();

    /**
     * 获取职业列表
     *
     * @return
     */
    @GET("/api/professions")
    Call<List<ProfessionsBean>> getProfessions();

    /**
     * 新增用户相册图片
     *
     * @param requestBody
     * @return
     */
    @POST("/api/photos")
    Call<Void> addPhotos(@Body RequestBody requestBody);

    /**
     * 删除用户相册图片
     *
     * @param requestBody
     * @return
     */
    @HTTP(method = "DELETE", path = "/api/photos", hasBody = true)
    Call<Void> deletePhotos(@Body RequestBody requestBody);

    /**
     * 新增投诉
     *
     * @param requestBody
     * @return
     */
    @POST("/api/complaints")
    Call<Void> complaints(@Body RequestBody requestBody);

    /**
     * 新增一个用户爱好标签
     *
     * @param requestBody
     * @return
     */
    @POST("/api/hobbyTags")
    Call<HobbyTagBean> addHobbyTag(@Body RequestBody requestBody);

    /**
     * @获取select列表
     */
    @GET("/api/hobbyTags")
    Call<List<HobbyTagBean>> getHobbyTags();


    /**
     * 获取图片OSS token
     *
     * @return
     */
    @GET("/api/oss/securityToken")
    Call<OssTokenBean> getCircleOssToken();

    /**
     * 获取用户相册图片列表
     *
     * @return
     */
    @GET("/api/photos/page")
    Call<PhotoModelListBean> getPhotos(@Query("current") int current,
                                       @Query("size") int size);

    /**
     * 分页获取推荐用户列表
     *
     * @return
     */
    @GET("/api/users/recommend/page")
    Call<CircleRecommendListBean> getRecommendList(@Query("countryId") Long countryId,
                                                   @Query("provinceId") Long provinceId,
                                                   @Query("cityId") Long cityId,
                                                   @Query("areaId") Long areaId,
                                                   @Query("gender") String gender,
                                                   @Query("minAge") Integer minAge,
                                                   @Query("maxAge") Integer maxAge,
                                                   @Query("newUser") Boolean newUser,
                                                   @Query("current") int current,
                                                   @Query("size") int size);

    /**
     * @分页获取喜欢/被喜欢的用户列表
     */
    @GET("/api/likeUsers/page")
    Call<CircleRecommendListBean> getLikeUsers(@Query("likeMe") boolean likeMe,
                                               @Query("current") int current,
                                               @Query("size") int size);

    /**
     * @分页获取不喜欢的用户列表
     */
    @GET("/api/dislikeUsers/page")
    Call<CircleRecommendListBean> getDislikeUsers(@Query("current") int current,
                                                  @Query("size") int size);

    /**
     * 新增喜欢用户
     */
    @POST("/api/likeUsers")
    Call<Void> addLikeUser(@Body RequestBody requestBody);

    /**
     * 删除喜欢用户
     */
    @PUT("/api/likeUsers/remove")
    Call<Void> deleteLikeUser(@Body RequestBody requestBody);

    /**
     * 新增不喜欢用户
     */
    @POST("/api/dislikeUsers")
    Call<Void> addDislikeUsers(@Body RequestBody requestBody);

    /**
     * 删除不喜欢用户
     */
    @PUT("/api/dislikeUsers/remove")
    Call<Void> deleteDislikeUsers(@Body RequestBody requestBody);

    /**
     * 查询指定用户是否不喜欢我
     */
    @GET("/api/dislikeUsers/dislikeMe/{userId}")
    Call<DislikeMeBean> dislikeMe(@Path("userId") Long userId);


    /**
     * 请求我的包套餐列表
     */
    @GET("/api/myPackages/page")
    Call<MyPackageListBean> getMyPackageList(@Query("current") int current,
                                             @Query("size") int size);

    /**
     * 套餐包中用户的操作记录列表
     */
    @GET("/api/myPackages/item/page")
    Call<MyPackageItemBean> getMyPackageItem(@Query("myPackageId") Long myPackageId,
                                             @Query("current") int current,
                                             @Query("size") int size);

    /**
     * 获取套餐列表
     */
    @GET("/api/packages")
    Call<List<PackagesBean>> getPackageList();

    /**
     * 创建套餐支付订单
     */
    @POST("/api/myPackages/pay")
    Call<PayPackageBean> payPackages(@Body RequestBody requestBody);

    /**
     * 验证当前登录用户的套餐
     */
    @GET("/api/myPackages/checkPackage")
    Call<CheckUserPackageBean> checkPackage(@Query("targetUserId") Long targetUserId,
                                            @Query("type") int type);

    /**
     * 消耗一条套餐
     */
    @GET("/api/myPackages/usePackage")
    Call<CheckUserPackageBean> usePackage(@Query("targetUserId") Long targetUserId,
                                          @Query("type") int type);

    /**
     * 检验套餐付款是否成功
     */
    @GET("/api/myPackages/pay/{transactionId}")
    Call<PayPackageBean> checkPaySuccess(@Path("transactionId") String transactionId);

    /**
     * 查询用户是否在线
     */
    @GET("/api/users/online/{icanId}")
    Call<CircleOnLineBean> isOnLine(@Path("icanId") long icanId);

//    商家模块

    /**
     * 新增商家相册图片
     *
     * @param requestBody
     * @return
     */
    @POST("/api/business/photos")
    Call<Void> addBusinessPhotos(@Body RequestBody requestBody);

    /**
     * 删除商家相册图片
     *
     * @param requestBody
     * @return
     */
    @HTTP(method = "DELETE", path = "/api/business/photos", hasBody = true)
    Call<Void> deleteBusinessPhotos(@Body RequestBody requestBody);

    /**
     * 获取商家相册图片列表
     *
     * @return
     */
    @GET("/api/business/photos/myPhotoPage")
    Call<BusinessPhotoModelListBean> getBusinessPhotos(@Query("current") int current,
                                                       @Query("size") int size);

    /**
     * 获取商家信息
     *
     * @return
     */
    @GET("/api/business/info")
    Call<BusinessUserInfoBean> getBusinessInfo();

    /**
     * 获取商家信息详情
     *
     * @param businessId
     * @return
     */
    @GET("/api/business/info/{id}")
    Call<BusinessUserInfoBean> getCircleBusinessInfo(@Path("id") Long businessId);

    /**
     * 获取商家商圈数据列表
     *
     * @return
     */
    @GET("/businessType/listByPid")
    Call<List<BusinessTypeDataBean>> getBusinessType(@Query("pid") Long pid);

    /**
     * 获取地区数据列表
     *
     * @return
     */
    @GET("/areas/listByPid")
    Call<List<AreaDataBean>> getAreaList(@Query("pid") Long pid);

    /**
     * 获取商家推荐列表
     *
     * @return
     */
    @GET("/api/business/recommend/page")
    Call<BusinessRecommendListBean> getBusinessRecommendList(@Query("countryId") Long countryId,
                                                             @Query("provinceId") Long provinceId,
                                                             @Query("cityId") Long cityId,
                                                             @Query("areaId") Long areaId,
                                                             @Query("businessTypeId") Long businessTypeId,
                                                             @Query("businessSubTypeId") Long businessSubTypeId,
                                                             @Query("current") int current,
                                                             @Query("size") int size);

    /**
     * 上传商家定位数据
     *
     * @return
     */
    @PUT("/api/business/poi")
    Call<Void> uploadBusinessLocation(@Body RequestBody requestBody);

    /**
     * 编辑保存商家数据
     *
     * @return
     */
    @PUT("/api/business/setupBusinessInfo")
    Call<Void> updateBusinessUserInfo(@Body RequestBody requestBody);

    /**
     * 喜欢指定ID的商家
     *
     * @return
     */
    @POST("/api/business/like/{businessId}")
    Call<Void> likeBusiness(@Path("businessId") Long businessId);

    /**
     * 通过ICanId获取数据
     *
     * @param icanId
     * @return
     */
    @GET("/api/business/infoByIcanId")
    Call<BusinessUserInfoBean> getBusinessInfoByICanId(@Query("icanId") Long icanId);

    /**
     * 关注/取消关注指定ID的商家
     *
     * @param businessId
     * @param isFollow
     * @return
     */
    @POST("/api/businessFollower/followOrUnfollow")
    Call<Void> followUnfollowBusiness(@Query("businessId") long businessId, @Query("isFollow") boolean isFollow);

    /**
     * 取得/發布買賣功能卡
     */
    @POST("/api/release/buy")
    Call<ReleaseBuyBean> releaseBuy();
}
