/*
 * Holds the profile screens' shared state and turns each user action into one asynchronous call on
 * the Api from RetrofitProvider, with JSON bodies that Gson builds from small string maps. Results
 * come back through HttpCallback and are published with postValue on the LiveData fields, which
 * the fragments observe. The calls that return no payload share responseSuccessMutableLiveData,
 * and failures are reported on failMutableLiveData. Each of these posts a tag string such as "OTP"
 * or "LOGOUT", which observers must compare to learn which call finished. The userInfoBean field
 * caches the latest user from getUserInfo or updateDetails for screens that read it directly.
 */
package com.peldevo.module.views.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.enums.VoucherType;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.InvitedUserBean;
import com.peldevo.module.model.LeaderboardItemBean;
import com.peldevo.module.model.MyScoreSummaryBean;
import com.peldevo.module.model.PageBase;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.model.VoucherListBean;
import com.peldevo.module.utils.RegexUtil;
import com.peldevo.module.utils.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyProfileViewModel extends ViewModel {
    public MutableLiveData<UserInfoBean> userInfoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> updateUserMutableLiveData = new MutableLiveData<>();
    /**
     * Carries a tag naming the failed call rather than the server's errorMessage, except for the
     * three loaders at the end, which post a readable sentence instead. Because postValue keeps
     * only the latest pending value, two failures that arrive close together can reach observers
     * as one.
     */
    public MutableLiveData<String> failMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the tag of the no-payload call that succeeded: PASSWORD_CHANGE, OTP, UPDATE_CONTACT,
     * LOGOUT or DELETE_USER.
     */
    public MutableLiveData<String> responseSuccessMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<InvitedUserBean> invitedUserMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MyScoreSummaryBean> myScoreSummaryMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PageBase<LeaderboardItemBean>> leaderboardMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VoucherListBean> voucherListBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Set only by a successful getUserInfo or updateDetails and null until then, so screens that
     * read it directly must open after one of those has returned. updateProfilePicture does not
     * refresh it.
     */
    public UserInfoBean userInfoBean;

    /**
     * Country calling code sent as countryCode by sendOTP and updateContact, even when the login
     * id is an email address; callers change it before those calls to switch country.
     */
    public String phoneCode = "94";
    public boolean isStrongPassword;

    /**
     * Fetches the current user and publishes it, then copies the name, email and phone fields into
     * SpUtil storage under fixed keys so they can be read without this ViewModel.
     */
    public void getUserInfo() {
        RetrofitProvider.getInstance().create(Api.class).userInfo().enqueue
                (new HttpCallback<UserInfoBean>() {

                    @Override
                    public void onResult(UserInfoBean data) {

                        userInfoBeanMutableLiveData.postValue(data);
                        SpUtil.putString("FIRST_NAME", data.getFirstName());
                        SpUtil.putString("LAST_NAME", data.getLastName());
                        SpUtil.putString("EMAIL", data.getEmail());
                        SpUtil.putString("MOBILE_NUMBER", data.getPhoneNumber());
                        SpUtil.putString("MOBILE_NUMBER", data.getPhoneNumber());
                        SpUtil.putString("PHONE_CODE", data.getPhoneCode());
                        userInfoBean = data;
                    }


                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("USER_INFO");
                    }
                });
    }

    /**
     * The strings are passed through exactly as the caller formatted them, so gender must already
     * be an enum constant name. On success the returned user replaces the cache and goes to
     * updateUserMutableLiveData, which the edit screen watches in order to leave.
     */
    public void updateDetails(String firstName, String lastName, String dob, String gen) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastName", lastName);
        map.put("firstName", firstName);
        map.put("gender", gen);
        map.put("birthday", dob);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).updateDetails(body).enqueue
                (new HttpCallback<UserInfoBean>() {

                    @Override
                    public void onResult(UserInfoBean data) {

                        updateUserMutableLiveData.postValue(data);
                        userInfoBean = data;
                    }


                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("USER_UPDATE");
                    }
                });
    }

    /**
     * The parameter order is new password first and old password second. Success and failure are
     * both tagged PASSWORD_CHANGE.
     */
    public void updatePassword(String newPass, String oldPass) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPass);
        map.put("newPassword", newPass);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).updatePassword(body).enqueue
                (new HttpCallback<Void>() {

                    @Override
                    public void onResult(Void data) {

                        responseSuccessMutableLiveData.postValue("PASSWORD_CHANGE");

                    }


                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("PASSWORD_CHANGE");
                    }
                });
    }

    public void sendOTP(String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", phoneCode);
        map.put("loginId", value);
        if (!value.contains("@") && RegexUtil.isPureNumber(value)) {
            map.put("loginType", "QUICK_PHONE");
        } else map.put("loginType", "QUICK_EMAIL");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).sendOTP(body).enqueue(new HttpCallback<Void>() {

            @Override
            public void onResult(Void data) {

                responseSuccessMutableLiveData.postValue("OTP");

            }


            @Override
            public void onError(String errorMessage) {
                failMutableLiveData.postValue("OTP");

            }
        });
    }

    /**
     * Confirms a new phone number or email with a code, sent as credentials. loginId, countryCode
     * and loginType are built exactly as in sendOTP, so passing the same value and phoneCode
     * produces the same fields the code was requested for.
     */
    public void updateContact(String value, String otp) {
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", phoneCode);
        map.put("loginId", value);
        map.put("credentials", otp);
        if (!value.contains("@") && RegexUtil.isPureNumber(value)) {
            map.put("loginType", "QUICK_PHONE");
        } else map.put("loginType", "QUICK_EMAIL");


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).updateContact(body).enqueue
                (new HttpCallback<Void>() {

                    @Override
                    public void onResult(Void data) {

                        responseSuccessMutableLiveData.postValue("UPDATE_CONTACT");

                    }


                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("UPDATE_CONTACT");
                    }
                });

    }

    /**
     * Sends the given key as userImageUrl. The returned user goes to userInfoBeanMutableLiveData
     * but not into the userInfoBean cache.
     */
    public void updateProfilePicture(String mapKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userImageUrl", mapKey);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).updateProfilePicture(body).enqueue
                (new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean data) {

                        userInfoBeanMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
    }

    /**
     * Reports only the outcome, tagged LOGOUT; this method clears no local state.
     */
    public void logOut() {
        RetrofitProvider.getInstance().create(Api.class).userLogOut().enqueue
                (new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        responseSuccessMutableLiveData.postValue("LOGOUT");
                    }

                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("LOGOUT");

                    }
                });
    }

    /**
     * Follows the same pattern as logOut with the tag DELETE_USER, and sends no request body.
     */
    public void deleteUser(){
        RetrofitProvider.getInstance().create(Api.class).deleteUser().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                responseSuccessMutableLiveData.postValue("DELETE_USER");
            }

            @Override
            public void onError(String errorMessage) {
                failMutableLiveData.postValue("DELETE_USER");
            }
        });
    }
    
    public void getInvitedUser() {
        RetrofitProvider.getInstance().create(Api.class).getInvitedUser().enqueue
                (new HttpCallback<InvitedUserBean>() {

                    @Override
                    public void onResult(InvitedUserBean data) {
                        invitedUserMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("INVITED_USER");
                    }
                });
    }

    /**
     * start and end are sent unchanged as startDate and endDate, so their format is whatever the
     * caller supplies. The summary goes to myScoreSummaryMutableLiveData.
     */
    public void getMyReferralScoreBoard(String start, String end) {
        HashMap<String, String> map = new HashMap<>();
        map.put("startDate", start);
        map.put("endDate", end);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class)
                .getMyReferralScoreBoard(body)
                .enqueue(new HttpCallback<MyScoreSummaryBean>() {
                    @Override
                    public void onResult(MyScoreSummaryBean data) {
                        myScoreSummaryMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("Failed to load scoreboard");
                    }
                });
    }

    /**
     * Page, page size and period travel as call arguments rather than in a JSON body. Each page
     * replaces the previous LiveData value, so an observer that appends pages must keep its own
     * list.
     */
    public void getUserReferralScoreBoard(int page, int pageSize, int period) {
        RetrofitProvider.getInstance().create(Api.class)
                .getUserReferralScoreBoard(page, pageSize, period)
                .enqueue(new HttpCallback<PageBase<LeaderboardItemBean>>() {
                    @Override
                    public void onResult(PageBase<LeaderboardItemBean> data) {
                        leaderboardMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("Failed to load leaderboard");
                    }
                });
    }

    public void getVoucherList(VoucherType voucherType) {
        HashMap<String, String> params = new HashMap<>();
        // Serializes the enum constant's name, so the body reads {"voucherType":"<constant name>"}
        // and renaming a constant changes what the server receives.
        params.put("voucherType", voucherType.name());
        RequestBody body = RequestBody.create(new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitProvider.getInstance().create(Api.class).getVoucherPage(body).enqueue(
                new HttpCallback<VoucherListBean>() {
                    @Override
                    public void onResult(VoucherListBean data) {
                        voucherListBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        failMutableLiveData.postValue("Failed to load vouchers");
                    }
                });
    }
}
