/*
 * Retrofit interface for the organization HTTP endpoints. Each method returns a Call that does
 * nothing until the caller executes or enqueues it. Request payloads arrive as prebuilt OkHttp
 * RequestBody objects, and responses convert into organization model beans, or into Void where the
 * body is ignored.
 */
package com.zenremex.easypay.organization.http;

import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.model.InviteMembersBean;
import com.zenremex.easypay.organization.model.OrgChangeDetailsBean;
import com.zenremex.easypay.organization.model.OrgTransactionAmountsBean;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    /**
     * A leading slash makes Retrofit resolve this path from the host root, while paths without
     * one, such as organization/disband, resolve under the base URL's path.
     */
    @POST("/organization/create")
    Call<CreateOrganizationBean> createOrganization(@Body RequestBody create);

    @POST("organization/disband")
    Call<Void> disbandOrganization(@Body RequestBody create);

    @POST("organization/removeUser")
    Call<Void> removeUser(@Body RequestBody create);

    @PUT("organization/updateDetails")
    Call<OrgChangeDetailsBean> updateDetails(@Body RequestBody create);

    @PUT("organization/changePermission")
    Call<Void> changePermission(@Body RequestBody create);

    @PUT("organization/approveTransaction")
    Call<Void> getApproveTransaction(@Body RequestBody create);

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null sends no search
     * parameter at all.
     */
    @GET("organization/invitableFriends")
    Call<List<OrgUserInfoBean>> getInvitableFriendsSearch(@Query("search") String search);

    @POST("/organization/inviteMembers")
    Call<InviteMembersBean> inviteMembers(@Body RequestBody create);

    @GET("/organization/invitedUsers")
    Call<List<OrgUserInfoBean>> invitedMembers();

    @POST("/organization/confirmMember")
    Call<Void> confirmMember(@Body RequestBody create);

    @GET("/organization/allMembers")
    Call<List<OrgUserInfoBean>> getAllMembers(@Query("search") String search);

    @GET("organization/getTransactionAmounts")
    Call<OrgTransactionAmountsBean> getTransactionAmounts(@Query("filter") String search);

    /**
     * filter is URL-encoded into the path and page and size go into the query, e.g. ("all", body,
     * 0, 20) posts to /organization/transactions/all?page=0&size=20.
     */
    @POST("/organization/transactions/{filter}")
    Call<OrgTransactionBean> getTransactions(@Path("filter") String search,@Body RequestBody create,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

    @POST("organization/editTransactionAprLevel")
    Call<Void> editUserLevels(@Body RequestBody create);

    /**
     * POST with only a query parameter, so userId travels in the URL and there is no body
     * argument.
     */
    @POST("organization/userInfo")
    Call<OrgUserInfoBean> getUserDetails(@Query("userId") String userId);



}
