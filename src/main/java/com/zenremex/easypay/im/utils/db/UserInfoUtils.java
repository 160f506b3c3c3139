/*
 * Keeps a local ObjectBox table of contact rows (ContactTable) in step with user profiles fetched
 * over Retrofit, and answers display and relationship questions from that table. The request
 * builders wrap user codes into a JSON array body, and the async getters enqueue those calls,
 * upsert each returned profile through saveUserInfo, then read the stored row back so listeners
 * and futures see what was persisted. Every other method loads one row by contact code through
 * BoxUtil, changes a flag or field, and puts it back. The login user's own settings live in that
 * same table, under the code from LoginUserUtils. Contact deletion also clears chat messages and
 * records and posts RxBus events, so callers should go through deleteFriend rather than only
 * changing familiarity.
 */
package com.zenremex.easypay.im.utils.db;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnUserInfoListListener;
import com.zenremex.easypay.im.interfaces.OnUserInfoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.model.BlockUserBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.ContactTable.Familiarity;
import com.zenremex.objectbox.ContactTable_;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Stateless holder of static helpers; the only shared state is the ObjectBox store and the
 * Retrofit instance reached through the providers.
 */
public class UserInfoUtils {
    private static final String TAG = "UserInfoUtils";

    /**
     * Wraps a single code in a one-element list so it can use the same batch endpoint as the list
     * overload, e.g. "42" is sent as the JSON body ["42"]. The returned Call has not been sent;
     * the caller must enqueue or execute it.
     */
    public static Call<List<UserInfoBean>> getUserInfo(String userCode) {
        List<String> list = new ArrayList<>();
        list.add(userCode);
        String json = new Gson().toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getUserInformation(body);
    }

    /**
     * Serializes the codes as a JSON array in list order and posts them to the batch profile
     * endpoint; nothing is sent until the Call is enqueued or executed.
     */
    public static Call<List<UserInfoBean>> getUserInfo(List<String> userCodes) {
        String json = new Gson().toJson(userCodes);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getUserInformation(body);
    }

    /**
     * Same one-element-array wrapping as getUserInfo(String), but posted to the endpoint keyed by
     * number id instead of user code.
     */
    public static Call<List<UserInfoBean>> getUserInfoWithNumberId(String userCode) {
        List<String> list = new ArrayList<>();
        list.add(userCode);
        String json = new Gson().toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getUserInfoWithNumberId(body);
    }

    /**
     * List form of the number-id lookup; the codes are serialized as given, with no
     * de-duplication.
     */
    public static Call<List<UserInfoBean>> getUserInfoWithNumberId(List<String> userCodes) {
        String json = new Gson().toJson(userCodes);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getUserInfoWithNumberId(body);
    }

    /**
     * Single-profile endpoint that takes the code directly, not wrapped in a JSON body.
     */
    public static Call<UserInfoBean> getSingleUsersInfo(String userCode) {
        return RetrofitProvider.getInstance().create(Api.class).getUserInfo(userCode);
    }

    /**
     * Passes all four search fields straight to searchUserOnly; which ones the server uses is up
     * to the endpoint.
     */
    public static Call<UserInfoBean> getSingleUserInfo(String number, String remark, String mobile, String email) {
        return RetrofitProvider.getInstance().create(Api.class).searchUserOnly(number, remark, mobile, email);
    }

    /**
     * Writes a row whose userId and contactJid are both the fixed value shown; no other fields are
     * set.
     */
    public static void saveAiUser() {
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        ContactTable contactTable = new ContactTable();
        contactTable.setUserId("1126");
        contactTable.setContactJid("1126");
        try {
            // A second call can hit a unique constraint; the exception is only logged, so the call
            // is safe to repeat.
            contactTableBox.put(contactTable);
        } catch (UniqueViolationException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Upserts a full profile: an existing row found by user code is updated in place, otherwise a
     * new row is keyed by that code as its contactJid.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        String userCode = CommonUtils.formatNull(userInfoBean.getId());
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            contactTable = new ContactTable();
            // contactJid is set only for new rows, so an existing row keeps the jid it was stored
            // under.
            contactTable.setContactJid(userCode);
        }
        contactTable.setAccount(userInfoBean.getUsername());
        contactTable.setUserId(userCode);
        // Avatar, nickname and id card overwrite stored values only when non-empty, so a sparse
        // response does not erase data already saved.
        if (!TextUtils.isEmpty(userInfoBean.getHeadImgUrl())) {
            contactTable.setAvatar(userInfoBean.getHeadImgUrl());
        }
        if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            contactTable.setNickname(userInfoBean.getNickname());
        }
        contactTable.setLastName(CommonUtils.formatNull(userInfoBean.getLastName()));
        contactTable.setRealName(CommonUtils.formatNull(userInfoBean.getFirstName()));
        contactTable.setUserAuthStatus(CommonUtils.formatNull(userInfoBean.getUserAuthStatus()));
        if (!TextUtils.isEmpty(userInfoBean.getCardId())) {
            contactTable.setIdCard(userInfoBean.getCardId());
        }
        // Unlike the fields around it, the remark is written as received, so a null remark from
        // the server replaces a stored one.
        contactTable.setRemark(userInfoBean.getRemarkName());
        contactTable.setNumberId(CommonUtils.formatNull(userInfoBean.getNumberId()));
        contactTable.setMobile(CommonUtils.formatNull(userInfoBean.getMobile()));
        contactTable.setEmail(CommonUtils.formatNull(userInfoBean.getEmail()));
        contactTable.setSignature(CommonUtils.formatNull(userInfoBean.getSignature()));
        contactTable.setGender(userInfoBean.getGender());
        contactTable.setCustomerService(userInfoBean.isCs());
        // Familiarity is only ever raised to NORMAL here; a profile with isFriend false leaves the
        // stored relationship unchanged, so demotion happens elsewhere (changeFamiliarity,
        // synchronizeFriend).
        if (userInfoBean.isFriend()) {
            contactTable.setFamiliarity(ContactTable.Familiarity.NORMAL);
        }
        // Block flags use boxed values, so null means "not reported" and keeps the local flag.
        if (userInfoBean.getBlock() != null) {
            contactTable.setBlock(userInfoBean.getBlock());
        }
        if (userInfoBean.getBeBlock() != null) {
            contactTable.setBeBlock(userInfoBean.getBeBlock());
        }
        // A missing read-receipt or show-online setting defaults to true rather than keeping the
        // stored value.
        if (userInfoBean.isReadReceipt() != null) {
            contactTable.setReadReceipt(userInfoBean.isReadReceipt());
        } else {
            contactTable.setReadReceipt(true);
        }
        if (userInfoBean.getShowOnline() != null) {
            contactTable.setShowOnline(userInfoBean.getShowOnline());
        } else {
            contactTable.setShowOnline(true);
        }
        if (userInfoBean.getChatType() != null) {
            // Stored as the enum constant's name, which is what queryContactList compares against
            // with ChatType.DEFAULT.name().
            contactTable.setChatType(userInfoBean.getChatType().name());
        }
        contactTable.setSeniorMemberExpiration(userInfoBean.getSeniorMemberExpiration());
        contactTable.setDiamondMemberExpiration(userInfoBean.getDiamondMemberExpiration());
        contactTable.setThirdPartySystemAppId(CommonUtils.formatNull(userInfoBean.getThirdPartySystemAppId()));
        contactTable.setCountriesCode(CommonUtils.formatNull(userInfoBean.getCountriesCode()));
        // A unique-constraint clash on put is logged and the row is not saved, so callers that
        // read the row back afterwards may get the old row or null.
        try {
            contactTableBox.put(contactTable);
        } catch (UniqueViolationException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }


    /**
     * Upserts a profile known to be a friend: familiarity is always forced to NORMAL, and the
     * moments-shield flag is taken from the response.
     */
    public static void saveFriendInfo(UserInfoBean userInfoBean) {
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        String userCode = CommonUtils.formatNull(userInfoBean.getId());
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            contactTable = new ContactTable();
            contactTable.setContactJid(userCode);
        }
        contactTable.setAccount(userInfoBean.getUsername());
        contactTable.setUserId(userCode);
        if (!TextUtils.isEmpty(userInfoBean.getHeadImgUrl())) {
            contactTable.setAvatar(userInfoBean.getHeadImgUrl());
        }
        if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            contactTable.setNickname(userInfoBean.getNickname());
        }
        // Mobile and email are stored raw here, without formatNull, while remark goes through it;
        // a null from the server is written through as null.
        contactTable.setMobile(userInfoBean.getMobile());
        contactTable.setEmail(userInfoBean.getEmail());
        contactTable.setRemark(CommonUtils.formatNull(userInfoBean.getRemarkName()));
        contactTable.setGender(userInfoBean.getGender());
        contactTable.setNumberId(CommonUtils.formatNull(userInfoBean.getNumberId()));
        contactTable.setSignature(CommonUtils.formatNull(userInfoBean.getSignature()));
        contactTable.setCustomerService(userInfoBean.isCs());
        //是否屏蔽朋友圈
        contactTable.setShieldCircle(userInfoBean.isShieldTimeLine());
        contactTable.setFamiliarity(ContactTable.Familiarity.NORMAL);
        if (userInfoBean.getBlock() != null) {
            contactTable.setBlock(userInfoBean.getBlock());
        }
        if (userInfoBean.getBeBlock() != null) {
            contactTable.setBeBlock(userInfoBean.getBeBlock());
        }
        if (userInfoBean.isReadReceipt() != null) {
            contactTable.setReadReceipt(userInfoBean.isReadReceipt());
        } else {
            contactTable.setReadReceipt(true);
        }
        contactTable.setThirdPartySystemAppId(CommonUtils.formatNull(userInfoBean.getThirdPartySystemAppId()));
        if (userInfoBean.getChatType() != null) {
            contactTable.setChatType(userInfoBean.getChatType().name());
        }
        // No UniqueViolationException handling in this method, so a constraint clash propagates to
        // the caller, unlike in saveUserInfo.
        contactTableBox.put(contactTable);
    }

    /**
     * Stores a user from a block list: new rows start as BLACKLIST, while existing rows keep their
     * familiarity and only get their block flag set.
     */
    public static void saveBlackUser(BlockUserBean blockUserBean) {
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        String userCode = CommonUtils.formatNull(blockUserBean.getId());
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            contactTable = new ContactTable();
            contactTable.setContactJid(userCode);
            contactTable.setFamiliarity(ContactTable.Familiarity.BLACKLIST);
        }
        contactTable.setUserId(userCode);
        if (!TextUtils.isEmpty(blockUserBean.getHeadImgUrl())) {
            contactTable.setAvatar(blockUserBean.getHeadImgUrl());
        }
        if (!TextUtils.isEmpty(blockUserBean.getNickname())) {
            contactTable.setNickname(blockUserBean.getNickname());
        }
        contactTable.setGender(blockUserBean.getGender());
        // setUserBlock already puts the row and updates the chat record; the put at the end of
        // this method is still needed because numberId is assigned after that first write.
        setUserBlock(contactTable, true);
        contactTable.setNumberId(CommonUtils.formatNull(blockUserBean.getNumberId()));
        contactTableBox.put(contactTable);
    }

    /**
     * Checks only the local store; it makes no network call.
     */
    public static boolean isHaveUser(String userCode) {
        ContactTable contactTable = getUser(userCode);
        return contactTable != null;
    }

    public static ContactTable getUser(String userCode) {
        return BoxUtil.getBoxContactTable(userCode);
    }


    /**
     * Looks up each code in order and adds the result even when it is null, so output positions
     * line up with the input, e.g. ["a","missing","b"] gives [rowA, null, rowB].
     */
    public static List<ContactTable> getUserList(List<String> userCodeList) {
        List<ContactTable> contactTableList = new ArrayList<>();
        for (String userCode : userCodeList) {
            ContactTable boxContactTable = BoxUtil.getBoxContactTable(userCode);
            contactTableList.add(boxContactTable);
        }
        return contactTableList;
    }


    /**
     * Answers from the store when the row exists. Otherwise it fetches, saves, then reads the
     * saved row back. On an empty response or an error the listener is never called.
     */
    public static void getUser(String userCode, OnUserInfoListener onUserInfoListener) {
        // When the row is cached, the listener runs synchronously on the caller's thread before
        // this method returns; otherwise it runs later from the HTTP callback.
        ContactTable boxContactTable = BoxUtil.getBoxContactTable(userCode);
        if (boxContactTable != null) {
            onUserInfoListener.OnGetUserInfo(boxContactTable);
        } else {
            getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> data) {
                    // Only the first profile in the response is saved; any extra entries are
                    // ignored.
                    if (data.isEmpty()) {
                        return;
                    }
                    saveUserInfo(data.get(0));
                    // Reads back from the store instead of mapping the response directly, so the
                    // listener sees the merged row, including local-only fields.
                    onUserInfoListener.OnGetUserInfo(getUser(userCode));
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "onError: " + error);
                }
            });
        }
    }

    /**
     * Returns the stored chatType string (an enum name or null), not a boolean, completing
     * immediately when a row exists.
     */
    public static CompletableFuture<String> isDefaultUser(String userCode) {
        ContactTable boxContactTable = BoxUtil.getBoxContactTable(userCode);
        if (boxContactTable != null) {
            return CompletableFuture.completedFuture(boxContactTable.getChatType());
        } else {
            CompletableFuture<String> future = new CompletableFuture<>();
            getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> data) {
                    // The future completes with the chatType of the row as saved; if the response
                    // carried no chatType and the row is new, that value is null.
                    if (!data.isEmpty()) {
                        saveUserInfo(data.get(0));
                        ContactTable boxContactTable = BoxUtil.getBoxContactTable(userCode);
                        future.complete(boxContactTable.getChatType());
                    } else {
                        // An empty response and a transport error both complete the future
                        // exceptionally, so callers must handle failure, e.g. via exceptionally or
                        // handle.
                        future.completeExceptionally(new RuntimeException("user not found: " + userCode));
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "onError: " + error);
                    future.completeExceptionally(new RuntimeException(error));
                }
            });
            return future;
        }
    }

    /**
     * Always refetches, even when the row is cached, then notifies with the freshly saved row; an
     * empty response or an error skips the listener.
     */
    public static void getUpdateUser(String userCode, OnUserInfoListener onUserInfoListener) {
        getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
            @Override
            public void onResult(List<UserInfoBean> data) {
                if (data.isEmpty()) {
                    return;
                }
                saveUserInfo(data.get(0));
                onUserInfoListener.OnGetUserInfo(getUser(userCode));
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });
    }

    /**
     * Saves every returned profile, then reads back all requested codes, so codes the server did
     * not return come back as their old rows or as null entries.
     */
    public static void getUpdateUserList(List<String> userCode, OnUserInfoListListener onUserInfoListListener) {
        getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
            @Override
            public void onResult(List<UserInfoBean> data) {
                for (UserInfoBean userInfoBean : data) {
                    saveUserInfo(userInfoBean);
                }
                // Runs even when the response list is empty, unlike the single-user variants; only
                // an error skips the listener.
                onUserInfoListListener.OnGetUserInfoList(getUserList(userCode));
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });
    }

    /**
     * Fire-and-forget refresh: the saved row changes in the background and nobody is notified.
     */
    public static void updateUser(String userCode) {
        getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
            @Override
            public void onResult(List<UserInfoBean> data) {
                if (data.isEmpty()) {
                    return;
                }
                saveUserInfo(data.get(0));
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });
    }

    public static boolean isHaveUserWithNumber(String userCode) {
        ContactTable contactTable = getUserWithNumberId(userCode);
        return contactTable != null;
    }

    /**
     * Despite the parameter name, this matches the numberId column exactly and case-sensitively,
     * returning the first match when several rows share it.
     */
    public static ContactTable getUserWithNumberId(String userCode) {
        return BoxUtil.getBoxStore()
                .boxFor(ContactTable.class)
                .query().equal(ContactTable_.numberId, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }

    /**
     * Matches contactJid exactly; getUser goes through BoxUtil, while this one queries the box
     * directly.
     */
    public static ContactTable getUserWithJid(String userCode) {
        return BoxUtil.getBoxStore()
                .boxFor(ContactTable.class)
                .query().equal(ContactTable_.contactJid, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }

    /**
     * Requires both the jid match and a stored familiarity value of 1, so rows with any other
     * familiarity return null.
     */
    public static ContactTable getFriend(String userCode) {
        return BoxUtil.getBoxStore()
                .boxFor(ContactTable.class)
                .query()
                .equal(ContactTable_.contactJid, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(ContactTable_.familiarity, 1L)
                .build().findFirst();
    }

    /**
     * A missing row reads as not blocked.
     */
    public static boolean getUserBlock(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.isBlock();
        }
        return false;
    }

    public static boolean getUserShield(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.isShieldCircle();
        }
        return false;
    }

    /**
     * Converts the numeric code to a string and delegates, so both overloads read the same row.
     */
    public static boolean isFriend(long userCode) {
        String userId = CommonUtils.formatNull(userCode);
        return isFriend(userId);
    }

    /**
     * A missing row and a null familiarity both count as not a friend; only NORMAL returns true.
     */
    public static boolean isFriend(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            Familiarity familiarity = contactTable.getFamiliarity();
            if (familiarity != null) {
                return familiarity.equals(Familiarity.NORMAL);
            }
        }
        return false;
    }

    public static boolean getUserBeBlock(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.isBeBlock();
        }
        return false;
    }

    /**
     * Same rule as the string overload but on a row the caller already holds, avoiding a second
     * lookup.
     */
    public static boolean isFriend(ContactTable contactTable) {
        if (contactTable != null) {
            Familiarity familiarity = contactTable.getFamiliarity();
            if (familiarity != null) {
                return familiarity.equals(Familiarity.NORMAL);
            }
        }
        return false;
    }

    /**
     * True only for a customer-service row with an empty third-party app id; isThirdCustomService
     * is its counterpart, so a given row passes at most one of the two.
     */
    public static boolean isICanCustomService(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null && contactTable.isCustomerService()) {
            return CommonUtils.isEmpty(contactTable.getThirdPartySystemAppId());
        }
        return false;
    }

    /**
     * Any row with a non-empty third-party app id counts, whether or not it is marked customer
     * service.
     */
    public static boolean isThirdUser(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return !CommonUtils.isEmpty(contactTable.getThirdPartySystemAppId());
        }
        return false;
    }

    public static boolean isThirdCustomService(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null && contactTable.isCustomerService()) {
            boolean empty = CommonUtils.isEmpty(contactTable.getThirdPartySystemAppId());
            return !empty;
        }
        return false;
    }

    /**
     * For an existing row only the familiarity changes and the nickname and avatar arguments are
     * ignored; a new row gets all three but no userId.
     */
    public static void changeFamiliarity(String nickname, String avatar, String userCode, Familiarity familiarity) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            contactTable.setFamiliarity(familiarity);
        } else {
            contactTable = new ContactTable();
            contactTable.setContactJid(userCode);
            contactTable.setNickname(nickname);
            contactTable.setAvatar(avatar);
            contactTable.setFamiliarity(familiarity);
        }
        // Dropping to STRANGER also clears the pin time and do-not-disturb, so a removed contact
        // does not stay pinned or muted.
        if (familiarity.equals(Familiarity.STRANGER)) {
            contactTable.setTopChat(0L);
            contactTable.setNoDisturb(false);
        }
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        contactTableBox.put(contactTable);
    }

    /**
     * Persists the block flag first, then passes the same flag to the chat record for this jid
     * through MessageRecordUtils.setRecordVisible.
     */
    public static void setUserBlock(ContactTable contactTable, boolean isBlock) {
        contactTable.setBlock(isBlock);
        Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
        contactTableBox.put(contactTable);

        MessageRecordUtils.setRecordVisible(contactTable.getContactJid(), MessageRecordTable.MsgType.CHAT, isBlock);
    }

    /**
     * When isBlockMe is true the value goes to the block flag through setUserBlock, which also
     * updates the chat record; otherwise it goes only to beBlock. Unknown codes are ignored, with
     * no row created.
     */
    public static void changeBlackRelation(String userCode, boolean isBlock, boolean isBlockMe) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            if (isBlockMe) {
                setUserBlock(contactTable, isBlock);
            } else {
                contactTable.setBeBlock(isBlock);
                Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
                contactTableBox.put(contactTable);
            }
        }
    }

    /**
     * Edits the login user's own row; an empty argument keeps the stored value, and nothing
     * happens if that row is not stored yet.
     */
    public static void updateUserAvatar(String nickname, String avatar) {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            if (!TextUtils.isEmpty(nickname)) {
                contactTable.setNickname(nickname);
            }
            if (!TextUtils.isEmpty(avatar)) {
                contactTable.setAvatar(avatar);
            }
            Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
            contactTableBox.put(contactTable);
        }
    }

    public static String getUserName() {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            return CommonUtils.formatNull(contactTable.getNickname());
        }
        return "";
    }

    /**
     * Stores the submitted identity and marks the status with the literal "Authing" until a later
     * profile save replaces userAuthStatus.
     */
    public static void updateUserVerified(String idCard, String firstName, String lastName) {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            contactTable.setIdCard(idCard);
            contactTable.setRealName(firstName);
            contactTable.setLastName(lastName);
            contactTable.setUserAuthStatus("Authing");
            Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
            contactTableBox.put(contactTable);
        }
    }

    public static void updateUserShield(String userCode, boolean isShield) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            contactTable.setShieldCircle(isShield);
            Box<ContactTable> contactTableBox = BoxUtil.getContactBox();
            contactTableBox.put(contactTable);
        }
    }

    public static List<ContactTable> getBlackList() {
        // Selects on the block flag alone, so blocked rows of any familiarity are included.
        return BoxUtil.getContactBox().query().equal(ContactTable_.block, true).build().find();
    }

    /**
     * Contacts are rows with familiarity value 1, the given block flag and chatType equal to the
     * DEFAULT enum name; rows with a null chatType do not match.
     */
    public static List<ContactTable> queryContactList(boolean isBlock) {
        return BoxUtil.getContactBox().query().equal(ContactTable_.familiarity, 1L)
                .equal(ContactTable_.block, isBlock)
                .equal(ContactTable_.chatType, UserInfoBean.ChatType.DEFAULT.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find();
    }

    /**
     * Same filter as the overload above, limited to the first size results from offset 0.
     */
    public static List<ContactTable> queryContactList(int size, boolean isBlock) {
        return BoxUtil.getContactBox().query().equal(ContactTable_.familiarity, 1L)
                .equal(ContactTable_.block, isBlock)
                .equal(ContactTable_.chatType, UserInfoBean.ChatType.DEFAULT.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find(0, size);
    }

    /**
     * Runs three contains-queries over friends not marked beBlock: remark and nickname ignore
     * case, numberId is case-sensitive. A row matching several columns appears in several lists
     * until the merge below.
     */
    public static List<ContactTable> searchUser(String searchStr) {
        List<ContactTable> findListRemark = BoxUtil.getContactBox().query().contains(ContactTable_.remark, searchStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(ContactTable_.familiarity, 1L)
                .equal(ContactTable_.beBlock, false)
                .build().find();
        List<ContactTable> findListNickname = BoxUtil.getContactBox().query().contains(ContactTable_.nickname, searchStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(ContactTable_.familiarity, 1L)
                .equal(ContactTable_.beBlock, false)
                .build().find();
        List<ContactTable> findListNumberId = BoxUtil.getContactBox().query().contains(ContactTable_.numberId, searchStr, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(ContactTable_.familiarity, 1L)
                .equal(ContactTable_.beBlock, false)
                .build().find();
        // The number-id hits come first, so on a duplicate the first copy kept is the one found by
        // number id; the final order is still set by contactJid.
        findListNumberId.addAll(findListRemark);
        findListNumberId.addAll(findListNickname);
        return removeDuplicateUsers(findListNumberId);
    }

    /**
     * Uniqueness and order both come from contactJid: the TreeSet keeps the first row seen for
     * each jid and returns them sorted, e.g. jids [b, a, b] give [a, b]. Every row needs a
     * non-null contactJid, or the comparator throws.
     */
    public static ArrayList<ContactTable> removeDuplicateUsers(List<ContactTable> users) {
        Set<ContactTable> uniqueUsers = new TreeSet<>((contactOne, contactTwo) -> contactOne.getContactJid().compareTo(contactTwo.getContactJid()));
        uniqueUsers.addAll(users);
        return new ArrayList<>(uniqueUsers);
    }

    /**
     * Missing rows give 0; otherwise the stored value goes through CommonUtils.formatInt.
     */
    public static int getDestroyTime(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return CommonUtils.formatInt(contactTable.getDestroyTime());
        }
        return 0;
    }

    /**
     * Creates a minimal row (jid and userId set to the code) when none exists, so the setting
     * survives before any profile has been fetched.
     */
    public static void setDestroyTime(String userCode, int destroyTime) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            contactTable = new ContactTable();
            contactTable.setContactJid(userCode);
            contactTable.setUserId(userCode);
        }
        contactTable.setDestroyTime(destroyTime);
        BoxUtil.getContactBox().put(contactTable);
    }

    /**
     * Same create-if-missing rule as setDestroyTime, so the flag can be stored for a user with no
     * profile yet.
     */
    public static void setScreencastNoticeOpposite(String userCode, boolean isNotice) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            contactTable = new ContactTable();
            contactTable.setContactJid(userCode);
            contactTable.setUserId(userCode);
        }
        contactTable.setScreenshotNoticeOpposite(isNotice);
        BoxUtil.getContactBox().put(contactTable);
    }

    public static boolean getIsNeedNotice(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.getScreenshotNoticeOpposite();
        }
        return false;
    }

    /**
     * Reconciles local friends against a server friend list: contact rows that are not blocked and
     * of DEFAULT chat type stay NORMAL if their jid is listed and become STRANGER otherwise. For
     * example, server [A, B] with local A and C leaves A NORMAL, demotes C, and does not add B.
     */
    public static void synchronizeFriend(List<UserInfoBean> data) {
        List<String> friends = new ArrayList<>();
        for (UserInfoBean userInfoBean : data) {
            friends.add(CommonUtils.formatNull(userInfoBean.getId()));
        }
        List<ContactTable> friendsContactTable = queryContactList(false);
        for (ContactTable contactTable : friendsContactTable) {
            if (friends.contains(contactTable.getContactJid())) {
                contactTable.setFamiliarity(Familiarity.NORMAL);
            } else {
                contactTable.setFamiliarity(Familiarity.STRANGER);
            }
        }
        // One batch put writes every examined row, including those whose familiarity did not
        // change.
        BoxUtil.getContactBox().put(friendsContactTable);
    }

    /**
     * Goes through getFriend, so a stored remark on a row whose familiarity is not 1 is not
     * returned and the result is empty.
     */
    public static String getUserRemark(String userId) {
        ContactTable contactTable = getFriend(userId);
        if (contactTable != null) {
            return CommonUtils.formatNull(contactTable.getRemark());
        }
        return "";
    }

    public static String getUserRemark(long userCode) {
        String userId = CommonUtils.formatNull(userCode);
        return getUserRemark(userId);
    }

    /**
     * Reads the login user's own row; empty when that row is missing.
     */
    public static String getUserSignature() {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            return CommonUtils.formatNull(contactTable.getSignature());
        }
        return "";
    }

    public static void setUserSignature(String signature) {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            contactTable.setSignature(signature);
            BoxUtil.getContactBox().put(contactTable);
        }
    }

    /**
     * Display name prefers the remark and falls back to the nickname, e.g. remark "Mom" with
     * nickname "Ann" gives "Mom", while an empty remark gives "Ann". A null row gives "--".
     */
    public static String getUserShowName(ContactTable contactTable) {
        if (contactTable == null) {
            return "--";
        }
        String remark = CommonUtils.formatNull(contactTable.getRemark());
        if (CommonUtils.isEmpty(remark) && CommonUtils.isEmpty(remark)) {
            return CommonUtils.formatNull(contactTable.getNickname());
        } else {
            return remark;
        }
    }

    /**
     * Same remark-then-nickname rule, but a null row gives an empty string instead of "--".
     */
    public static String getUserShowNameEmpty(ContactTable contactTable) {
        if (contactTable == null) {
            return "";
        }
        String remark = CommonUtils.formatNull(contactTable.getRemark());
        if (CommonUtils.isEmpty(remark) && CommonUtils.isEmpty(remark)) {
            return CommonUtils.formatNull(contactTable.getNickname());
        } else {
            return remark;
        }
    }

    /**
     * Resolves each code with getUserShowName and joins the results with CommonUtils.spliceWord,
     * so an unknown code contributes "--".
     */
    public static String getUsersShowName(List<String> userCodes) {
        String userName = "";
        for (String userCode : userCodes) {
            String tempName = getUserShowName(userCode);
            userName = CommonUtils.spliceWord(userName, tempName);
        }
        return userName;
    }

    public static String getUserShowName(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            return "--";
        }
        String remark = CommonUtils.formatNull(contactTable.getRemark());
        if (CommonUtils.isEmpty(remark) && CommonUtils.isEmpty(remark)) {
            return CommonUtils.formatNull(contactTable.getNickname());
        } else {
            return remark;
        }
    }

    /**
     * The login user's own code gets the localized "you" string before any lookup; other users
     * follow the remark-then-nickname rule.
     */
    public static String getReplyUserName(String userCode) {
        if (LoginUserUtils.isLoginUser(userCode)) {
            return ResUtils.getString(R.string.you_hint);
        }
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            return "--";
        }
        String remark = CommonUtils.formatNull(contactTable.getRemark());
        if (CommonUtils.isEmpty(remark) && CommonUtils.isEmpty(remark)) {
            return CommonUtils.formatNull(contactTable.getNickname());
        } else {
            return remark;
        }
    }

    /**
     * Lets the caller choose the text returned when no row exists; a stored row still yields
     * remark or nickname, even if that is empty.
     */
    public static String getUserShowName(String userCode, String def) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            return def;
        }
        String remark = CommonUtils.formatNull(contactTable.getRemark());
        if (CommonUtils.isEmpty(remark) && CommonUtils.isEmpty(remark)) {
            return CommonUtils.formatNull(contactTable.getNickname());
        } else {
            return remark;
        }
    }

    public static String getUserShowName(long userCode) {
        String userId = CommonUtils.formatNull(userCode);
        return getUserShowName(userId);
    }


    public static String getUserAvatarUrl(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            return "";
        }
        return CommonUtils.formatNull(contactTable.getAvatar());
    }

    /**
     * 0 is returned both for a missing row and for whatever gender the server stored as 0.
     */
    public static int getUserGender(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable == null) {
            return 0;
        }
        return contactTable.getGender();
    }

    public static boolean getNoDisturb(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.getNoDisturb();
        }
        return false;
    }

    /**
     * A missing row reads as false, while saveUserInfo stores true when the server omits the
     * setting.
     */
    public static boolean getReadReceipt(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return contactTable.isReadReceipt();
        }
        return false;
    }

    /**
     * Only updates an existing row; an unknown code is ignored.
     */
    public static void setReadReceipt(String userCode, boolean isReadReceipt) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            contactTable.setReadReceipt(isReadReceipt);
            BoxUtil.getContactBox().put(contactTable);
        }
    }

    /**
     * Joins first and last name with a single space, e.g. "Ana" and "Lee" give "Ana Lee"; the
     * space is always present once a row exists.
     */
    public static String getUserAuthName(String userCode) {
        ContactTable contactTable = getUser(userCode);
        if (contactTable != null) {
            return CommonUtils.formatNull(contactTable.getRealName()) + " " + CommonUtils.formatNull(contactTable.getLastName());
        }
        return "";
    }

    /**
     * The message retention setting lives on the login user's own row, so nothing is saved until
     * that row exists.
     */
    public static void saveMessageSaveTime(int time, String period) {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            contactTable.setSaveMessageTime(time);
            contactTable.setSaveMessagePeriod(period);
            BoxUtil.getContactBox().put(contactTable);
        }
    }

    public static int getMessageSaveTime() {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            return CommonUtils.formatInt(contactTable.getSaveMessageTime());
        }
        return 0;
    }

    public static String getMessageSavePeriod() {
        ContactTable contactTable = getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable != null) {
            return CommonUtils.formatNull(contactTable.getSaveMessagePeriod());
        }
        return "";
    }

    public static ContactTable getLoginUser() {
        return getUser(LoginUserUtils.getLoginUserCode());
    }

    /**
     * Removes the chat messages and the conversation record first, then demotes the row to
     * STRANGER, which also clears pin and mute, before posting the refresh and deletion events.
     */
    public static void deleteFriend(String userId){
        MessageDbUtils.deleteFriendOrGroupMessage(userId, MessageTable.MsgType.CHAT);
        MessageRecordUtils.deleteFriendOrGroupMessageRecord(userId, MessageRecordTable.MsgType.CHAT);
        UserInfoUtils.changeFamiliarity("", "", userId, Familiarity.STRANGER);
        // The events are posted after the store changes, so subscribers that reload see the
        // cleared data.
        RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
        RxBus.getDefault().post(new MsgEvent("del_friend", userId));
    }


    /**
     * The country name arrives through a callback, and the TextView is updated inside a task
     * handed to ThreadPool.newUITask rather than directly in that callback.
     */
    public static void setCountry(String countries, TextView tvCountry) throws IOException {

        LoginUserUtils.getCountry(countries, (countryName) ->
                ThreadPool.newUITask(() -> tvCountry.setText(countryName))
        );
    }

}
