/*
 * Membership helpers combining server calls with local checks on cached contact records. The two
 * purchase calls post JSON with the payment password through Retrofit. On success they toast, post
 * a user-info refresh event on RxBus, call the success listener and clear stored payment-password
 * attempt details; on error they toast the server message and call the failure listener. The level
 * checks all go through getUserVipLevel, which compares stored expiration timestamps with the
 * current clock and ranks Diamond above Senior.
 */
package com.zenremex.easypay.im.utils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnFailedNextListener;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipUtils {

    /**
     * Values returned by getUserVipLevel; an empty string there means no active membership.
     */
    public static final String DiamondMember = "DiamondMember";
    public static final String SeniorMember = "SeniorMember";

    /**
     * 购买会员
     */
    public static void buyMember(int memberId, String payPassword , NextListener nextListener, OnFailedNextListener faildNextListener){
        // Request body is a JSON object with memberId and payPassword; key order in the HashMap
        // does not matter to the server-side JSON.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("payPassword", payPassword);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance().create(Api.class)
                .buyMember(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.buy_success);
                        // The refresh event is posted before nextListener runs, and attempt
                        // details are cleared only on this path; the error path leaves them as
                        // they are.
                        MsgEvent msgEvent = new MsgEvent("refresh_user_info_network");
                        RxBus.getDefault().post(msgEvent);
                        nextListener.onNext();
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        faildNextListener.onNext();
                    }
                });
    }

    /**
     * 购买易号
     */
    public static void buyNumberId(int numberId, double price, String payPassword, NextListener nextListener, OnFailedNextListener faildNextListener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("numberId", numberId);
        // price goes into the JSON as a number from a double, so 88 is written as 88.0.
        params.put("price", price);
        params.put("payPassword", payPassword);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance().create(Api.class)
                .buyNumberId(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.buy_success);
                        MsgEvent msgEvent = new MsgEvent("refresh_user_info_network");
                        RxBus.getDefault().post(msgEvent);
                        nextListener.onNext();
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        faildNextListener.onNext();
                    }
                });
    }

    /**
     * 设置聊天权限
     */
    public static void whetherMessage(boolean whetherMessage , NextListener nextListener){
        // The boolean is passed directly to the Api method rather than as a JSON body. On error
        // only a toast appears and nextListener is not called.
        RetrofitProvider.getInstance().create(Api.class)
                .whetherMessage(whetherMessage)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.update_success);
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 判断会员类型
     */
    public static boolean isDiamondMember(String userId){
        return DiamondMember.equals(getUserVipLevel(userId));
    }

    public static boolean isSeniorMember(String userId){
        return SeniorMember.equals(getUserVipLevel(userId));
    }

    public static boolean isVipMember(String userId){
        // Can run getUserVipLevel twice, and each run looks the user up again.
        return isDiamondMember(userId) || isSeniorMember(userId);
    }

    public static String getUserVipLevel(String userId) {
        ContactTable userInfo = UserInfoUtils.getUser(userId);
        if(userInfo != null) {
            // Diamond is checked first, so a user with both memberships active counts as Diamond.
            // Expirations are epoch milliseconds; null or past means inactive. Example: Diamond
            // expired yesterday and Senior ends next month gives SeniorMember.
            if(userInfo.getDiamondMemberExpiration() != null && userInfo.getDiamondMemberExpiration()>System.currentTimeMillis()) {
                return DiamondMember;
            }else if(userInfo.getSeniorMemberExpiration() != null && userInfo.getSeniorMemberExpiration()>System.currentTimeMillis()) {
                return SeniorMember;
            }
        }
        // Unknown users and users with no active membership both get "".
        return "";
    }

    /**
     * Returns the stored value even when it lies in the past; null when the user is unknown or the
     * field is unset.
     */
    public static Long getDiamondMemberExpiration(String userId) {
        ContactTable userInfo = UserInfoUtils.getUser(userId);
        if(userInfo != null) {
            return userInfo.getDiamondMemberExpiration();
        }
        return null;
    }

    public static Long getSeniorMemberExpiration(String userId) {
        ContactTable userInfo = UserInfoUtils.getUser(userId);
        if(userInfo != null) {
            return userInfo.getSeniorMemberExpiration();
        }
        return null;
    }

    public static List getRandomArray(int size, List array) {
        // When size is at least the list length, the same list comes back unshuffled.
        if (size >= array.size()) {
            return array;
        }
        // The caller's list is shuffled in place and a subList view of it is returned, so later
        // changes to array show through. Example: size 3 of 10 gives three random elements; a
        // negative size makes subList throw.
        Collections.shuffle(array);
        return array.subList(0, size);
    }

}
