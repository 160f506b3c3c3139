/*
 * Keeps the app's settings and cached data in the private SharedPreferences file "fc_sp", and
 * secrets in a second file, "fc_sp_secure". The string constants are the entry names that callers
 * pass to the typed put and get helpers. Every helper goes through getDefault or getSecure, so all
 * reads and writes share one file instance each. String lists and int arrays are turned into JSON
 * text with Gson, stored as strings, and read back into a fresh list or array. The secure string
 * helpers move a value out of the plain file and read the plain copy only while the secure file
 * lacks it.
 */
package com.zenremex.easypay.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.zenremex.mvvmbase.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obtenia.easyandroid.easy.EasyLog;

import java.util.ArrayList;
import java.util.Set;

/**
 * Static access to one SharedPreferences file, and to an encrypted one for secrets (getSecure).
 * Most fields are the key names used with them. A few,
 * such as the https addresses and the reaction symbols, are plain constants and are never stored
 * as keys.
 */
public class SpUtil {

    /**
     * Each key string is the exact entry name written into the file, so changing a value loses
     * access to data already stored under the old string. All keys share one namespace in "fc_sp",
     * so two constants holding the same string would read and write the same entry.
     */
    public static final String PUSH_CALL_TYPE = "push_call_type";
    public static final String CHAT_AI_MESSAGE_SENDING = "ai_chat_msg_sending";
    public static final String CHAT_AI_PLACE_TOP = "ai_chat_on_top";
    public static final String CHAT_AI_TRANSLATE_EN = "ai_chat_translate";
    public static final String RED_PACKET_MAX_MONEY = "redPacketMaxMoney";
    public static final String LATEST_CIRCLE_TIME = "LATEST_CIRCLE_TIME";
    public static final String OPEN_FRIEND_CIRCLE_CACHE = "open_friend_circle_cache";
    public static final String IM_HOST_LIST_JSON = "IM_HOST_LIST_JSON";
    public static final String SERVER_URL_PREFIXES = "SERVER_URL_PREFIXES";
    public static final String SERVER_URL_PREFIXES_JSON = "SERVER_URL_PREFIXES_JSON";
    public static final String CHAT_RECORD_SAVE_TIME = "chat_record_save_time";
    public static final String CHAT_RECORD_SAVE_NAME = "chat_record_save_name";
    public static final String NEW_MESSAGE_IS_SHOCK = "NEW_MESSAGE_IS_SHOCK"; //是否震动
    public static final String NEW_MESSAGE_IS_VOICE = "NEW_MESSAGE_IS_VOICE"; //是否允许声音
    public final static String NEW_MESSAGE_IS_SHOW_DETAIL = "NEW_MESSAGE_IS_SHOW_DETAIL";
    public final static String NEW_MESSAGE_IS_SHOW_NOTIFICATION = "NEW_MESSAGE_IS_SHOW_NOTIFICATION";
    public static final String GROUP_ID = "group_id";
    public static final String COUNTRY_CODE = "country_code";
    public static final String OPEN_HTML = "OPEN_HTML";
    public static final String OPEN_CloudPay = "openCloudPay";
    public static final String OPEN_URL = "OPEN_URL";
    public static final String COIN_NAME = "COIN_NAME";
    public static final String COIN_SHORT_NAME = "COIN_SHORT_NAME";
    public static final String COIN_PRICE = "COIN_PRICE";
    public static final String COIN_MARKET_CAP = "COIN_MARKET_CAP";
    public static final String COIN_VOLUME = "COIN_VOLUME";
    public static final String COIN_VARIATION = "COIN_VARIATION";
    public static final String COIN_SUPPLY = "COIN_SUPPLY";
    public static final String COIN_RANK = "COIN_RANK";
    public static final String COIN_KEY = "COIN_KEY";
    public static final String AICOIN_URL = "https://coins.example/";
    public static final String NONE = "NONE";
    public static final String CREATE_CONNECT = "CREATE_CONNECT";
    public static final String IS_CONNECTING = "isConnecting";
    public static final String SELECTED_CURRENCY_SYMBOL = "selected_currency_symbol";
    public static final String SELECTED_CURRENCY = "selected_currency";
    public static final String C2C_SELECT_CURRENCY = "c2c_select_currency";
    public static final String C2C_SELECT_CURRENCY_FLAG = "c2c_select_currency_flag";
    public static final String HAS_WALLET = "has_wallet";
    public static final String OBSERVE_WALLET = "ObserveWallet";
    public static final String OPEN_PAY = "open_pay";
    public static final String OPEN_SHOP = "openShop";
    public static final String VIP_WHETHER_MESSAGE = "VipWhetherMessage";
    public static final String SCREENSHOTDATA = "SCREENSHOTDATA";
    public static final String SCREENSHOTPATH = "SCREENSHOTPATH";
    public static final String CHAT_ING_ID = "CHAT_ING_ID";
    public static final String IS_ICAN = "IS_ICAN";
    public static final String COUNTRY = "country";
    public static final String AREA = "area";
    public static final String NIM_TOKEN = "nim_token";
    public static final String LANGUAGE_TAG = "language_tag";
    public static final String APP_LATEST_VERSION = "app_latest_version";

    public static final String PHONE = "PHONE";
    public static final String EMAILS = "EMAILS";
    public static final String WALLET_ADDRESS = "walletAddress";
    public static final String IS_SET_PASSWORD = "IS_SET_PASSWORD";
    public static final String IS_SET_ICANID = "IS_SET_ICANID";
    public static final String IS_SET_PAY = "IS_SET_PAY";
    public static final String REFRESH_PAY_CODE_TIME = "REFRESH_PAY_CODE_TIME";
    public static final String HAS_ERC_ADDRESS = "has_erc_address";
    public static final String HAS_BEP_ADDRESS = "has_bep_address";
    public static final String HAS_TRC_ADDRESS = "has_trc_address";
    public static final String HAS_SOL_ADDRESS = "has_sol_address";
    public static final String HAS_ERC_ID = "has_erc_id";
    public static final String HAS_BEP_ID = "has_bep_id";
    public static final String HAS_TRC_ID = "has_trc_id";
    public static final String HAS_SOL_ID = "has_sol_id";


    public static final String SDK_CUSTOMER_ID = "SDK_customer_id";
    public static final String SDK_PACKAGE_NAME = "SDK_PACKAGE_NAME";
    public static final String SDK_AUTHORITY = "SDK_authority";
    public static final String SDK_ACCESS_TOKEN = "SDK_ACCESS_TOKEN";
    public static final String SDK_ORDER_ID = "SDK_ORDER_ID";
    public static final String SDK_APP_ID = "SDK_APP_ID";
    public static final String SDK_BUSINESS_TYPE = "SDK_BUSINESS_TYPE";
    public static final String SDK_OTHER_SHARE_CONTENT = "SDK_OTHER_SHARE_CONTENT";
    public static final String SDK_SHARE_TYPE = "SDK_SHARE_TYPE";
    public static final String SDK_SHARE_CONTENT = "SDK_SHARE_CONTENT";
    public static final String SDK_SHARE_APP_NAME = "SDK_SHARE_APP_NAME";
    public static final String SDK_SHARE_TYPE_LIST = "SDK_SHARE_TYPE_LIST";
    public static final String SDK_SHARE_CONTENT_LIST = "SDK_SHARE_CONTENT_LIST";

    public static final String SDK_MSG_TYPE = "SDK_msg_type";
    public static final String SDK_FCM_ORDER_ID = "SDK_fcm_order_id";
    public static final String SDK_FCM_C2C_ID = "SDK_fcm_c2c_id";
    public static final String SDK_FCM_FRIEND_REQUEST = "SDK_fcm_friend_request";
    public static final String SDK_CUSTOMER_NUMBER_ID = "sdk_customer_number_id";
    public static final String SDK_CODE_USER_ID = "code_user_id";
    public static final String SDK_CODE_GROUP_ID = "code_group_id";
    public static final String GUIDER_ID = "GUIDER_ID";
    public static final String SELL = "sell";
    public static final String BUY = "buy";

    /**
     * The C2C_OSS_, CIRCLE_OSS_ and plain OSS_ groups each keep the same kinds of fields under
     * distinct key strings, so values saved for one group never overwrite another group's.
     */
    public static final String C2C_OSS_ACCESS_KEY = "C2C_OSS_ACCESS_KEY";
    public static final String C2C_OSS_SECRET_KEY_ID = "C2C_OSS_SECRET_KEY_ID";
    public static final String C2C_OSS_SECURITY_TOKEN = "C2C_OSS_SECURITY_TOKEN";
    public static final String C2C_OSS_BUCKET_NAME = "C2C_OSS_BUCKET_NAME";
    public static final String C2C_OSS_END_POINT = "C2C_OSS_END_POINT";
    public static final String C2C_OSS_EXPIRED_TIME = "C2C_OSS_Expired_time";
    public static final String HOME_CRYPTO_FILTER = "HOME_CRYPTO_FILTER";

    public static final String CIRCLE_TOKEN = "circle_token";
    public static final String CIRCLE_BUSINESS_TOKEN = "circle_business_token";
    public static final String CIRCLE_USER_CODE = "circle_user_id";
    public static final String CIRCLE_USER_AREA = "circle_user_area";
    public static final String CIRCLE_PROFESSION_LIST = "circle_profession_list";
    public static final String CIRCLE_USER_COUNTRY = "circle_user_country";
    public static final String CIRCLE_USER_PROVINCE = "circle_user_province";
    public static final String CIRCLE_USER_CITY = "circle_user_city";
    public static final String CIRCLE_AREA_CACHE_TIME = "circle_area_cache_time";
    public static final String CIRCLE_AREA_CACHE_PATH = "circle_area_cache_path";
    public static final String CIRCLE_AVATAR_URL = "circle_avatar_url";
    public static final String CIRCLE_USER_INFO_CHECK = "circle_user_info_check";
    public static final String CIRCLE_PROTOCOL_TIME = "circle_protocol_time";
    public static final String CIRCLE_OSS_ACCESS_KEY = "CIRCLE_OSS_ACCESS_KEY";
    public static final String CIRCLE_OSS_SECRET_KEY_ID = "CIRCLE_OSS_SECRET_KEY_ID";
    public static final String CIRCLE_OSS_SECURITY_TOKEN = "CIRCLE_OSS_SECURITY_TOKEN";
    public static final String CIRCLE_OSS_BUCKET_NAME = "CIRCLE_OSS_BUCKET_NAME";
    public static final String CIRCLE_OSS_END_POINT = "CIRCLE_OSS_END_POINT";
    public static final String CIRCLE_OSS_EXPIRED_TIME = "CIRCLE_OSS_Expired_time";

    public static final String CNT_PAY_URL = "https://wallet-app.example/home";
    /**
     * Unlike most keys, this one is not final. Any code may assign it another string, and later
     * reads and writes then use the new name.
     */
    public static String CHAT_WALLPAPER_ID = "chat_wallpaper_id";
    public static String ASSISTANT_CODE = "assistant_code";
    public static final String CUSTOM_COOKIE = "custom_cookie";
    public static final String PROPERTY_URL = "https://housing.portal.example#/home";
    public static final String PROPERTY_VEHICLE_URL = "https://housing.portal.example/#/vehicles";
    public static final String VISA_URL = "https://cards.portal.example/";
    public static final String PROPERTY_X_TOKEN = "property_x_token";
    public static final String SELECTED_POST_CATEGORIES = "selected_post_categories";
    public static final String SELECTED_VIDEO_CATEGORIES = "selected_video_categories";
    /**
     * The stored entry name is the bare string "name", not the constant's name, and lookups go by
     * that string.
     */
    public static final String WalletName = "name";
    public static final String AVATAR_URL = "myHeadUrl";
    public static final String MALL_AREA_CODE = "MALL_AREA_CODE";
    public static final String C2C_IS_MERCHANT = "c2c_is_merchant";
    public static final String CACHE_TIME = "cache_time";
    public static final String CACHE_AD = "cache_ad";
    public static final String C2C_MAIN_ADDRESS = "c2c_main_address";
    public static final String RECOMMEND_CACHE = "recommend_cache";
    public static final String RECOMMEND_NEARBY_CACHE = "recommend_nearby_cache";
    public static final String USER_ACCOUNT = "user_account";
    public static final String OSS_ACCESS_KEY = "OSS_ACCESS_KEY";
    public static final String OSS_SECRET_KEY_ID = "OSS_SECRET_KEY_ID";
    public static final String OSS_SECURITY_TOKEN = "OSS_SECURITY_TOKEN";
    public static final String OSS_BUCKET_NAME = "OSS_BUCKET_NAME";
    public static final String OSS_URL_BEGIN = "OSS_urlBegin";
    public static final String OSS_END_POINT = "OSS_END_POINT";
    public static final String OSS_EXPIRED_TIME = "OSS_Expired_time";
    public static final String OPEN_APP = "OPEN_APP";
    public static final String OPEN_VIDEO_CHAT = "open_video_chat";
    public static final String OPEN_VOICE_CHAT = "open_voice_chat";
    public static final String OPEN_ID_TYPE = "Open_Id_Type";
    public static final String USER_AGENT = "";
    public static final String TRON_SCAN_TRANSACTION_URL = "https://tronscan.org/#/transaction/";
    public static final String ETHER_SCAN_URL = "https://etherscan.io/tx/";
    public static final String PASSWORD = "password";
    public static final String MESSAGE_CONTENT = "content";
    public static final String ACTION = "action";
    public static final String NUMBER_ID = "numberId";
    public static String MERCHANT_NAME = "merchant_name";
    public static final String LAUGH = "\uD83D\uDE02";
    public static final String HEART = "\u2764\uFE0F";
    public static final String SURPRISE = "\uD83D\uDE2F";
    public static final String ANGRY = "\uD83D\uDE21";
    public static final String THUMBS_UP = "\uD83D\uDC4D";
    public static final String THUMBS_DOWN = "\uD83D\uDC4E";
    public static final String REACTION = "reaction";
    public static final String IS_DIRECT_CARD_RECHARGE = "IS_DIRECT_CARD_RECHARGE";
    public static final String MALL_URL = "mall_url";
    public static final String MALL_TOKEN = "MALL_TOKEN";
    public static final String MALL_EXPIRE_DATE = "MALL_EXPIRE_DATE";
    public static final String THUMBNAIL_TITLE = "thumbnail_title";
    public static final String THUMBNAIL_IMAGE = "thumbnail_image";

    /*Mall m_x_token*/
    public static final String MALL_X_TOKEN = "mall_x_token";
    /**
     * The session token is stored under the bare string "token", apart from the "mall_x_token",
     * "c2c_token" and "circle_token" entries.
     */
    public static final String X_TOKEN = "token";
    public static final String X_TOKEN_CREATE_TIME = "token_create_time";
    public static final String X_TOKEN_REFRESH = "token_refresh";
    public static final String X_TOKEN_REFRESHING = "token_refreshing";
    public static final String GENDER = "gender";
    public static final String NICK_NAME = "nick_name";
    public static final String USER_LATITUDE = "user_latitude";
    public static final String USER_LONGITUDE = "user_longitude";
    public static final String USER_SECURITY_LEVEL = "USER_SECURITY_LEVEL";
    public static final String USER_ID = "user_id";
    public static final String BE_FOUND = "be_found";
    public static final String NEARBY_VISIBLE = "nearby_visible";
    public static final String C2C_BUYER_APPEAL_TIME = "buyerAppealTime";
    public static final String C2C_SELLER_APPEAL_TIME = "sellerAppealTime";
    public static final String C2C_TOKEN = "c2c_token";
    public static final String C2C_USER_ID = "c2c_user_id";
    public static final String C2C_TOKEN_REFRESH = "c2c_token_refresh";
    public static final String C2C_DEFAULT_CODE = "c2c_default_code";
    public static final String C2C_CURRENCY_LIST_CACHE = "c2c_currency_list";
    public static final String C2C_EXCHANGE_RATE_LIST = "c2c_exchange_rate_list";
    public static final String C2C_REGISTER_DAY = "c2c_register_day";
    public static final String GOT_C2C_USER_INFO = "got_c2c_user_info";
    public static final String IS_LOGIN = "isLogin";
    public static final String LOGIN_MODEL = "login_model";
    public static final String LOGIN_TIME = "login_time";
    public static final String LOGOUT_ERROR_TIME = "logout_error_time";
    public static final String CURRENCY_LIST_CACHE = "currency_list";
    public static final String MAX_RESOURCE_SIZE = "MAX_RESOURCE_SIZE";
    public static final String WITHDRAW_RATE = "withdraw_rate";
    public static final String PREFERRED_SHOP_TOKEN_TYPE = "preferred_shop_token_type";
    public static final String USER_VERIFICATION_FRIEND = "user_verification_Friend";
    public static final String BUSINESS_AVATAR_URL = "business_avatar_url";
    public static final String BUSINESS_USER_CODE = "business_user_id";
    public static String MERCHANT_AVATAR = "merchant_avatar";
    public static String MERCHANT_ID = "merchantId";
    public static final String BASE_URL = "base_url";//后台base url
    public static final String BASE_URL_S = "BASE_URL_S";
    public static final String BASE_WS_URL = "base_ws_url";//后台ws url
    public static final String ASSET_LIST_PRICE = "asset_list_price";
    public static final String VIEW_SHOW_AT_TOP = "viewShowAtTop"; //需要整体下移的page container view
    public static final String REACTED_MSG_ID = "reactedMsgId";
    public static final String BOTH_VIEW_SHOW_AT_TOP = "bothViewShowAtTop"; //需要整体下移的page container view AND recycleList
    public static final String ADD_REACTION = "addReaction";
    public static final String REMOVE_REACTION = "removeReaction";
    public static final String VERIFY_CODE = "verifyCode";
    public static final String LABEL_CLASS = "label_class";
    public static final String NAME_VERIFY_REGEX = "name_verify_regex";
    public static final String OPEN_DIALOG = "openDialog";
    public static final String OPEN_EXCHANGE = "OpenExchange";
    public static final String IS_TOP = "is_top";
    public static final String OPEN_TRANSFER = "openTransfer";
    public static final String OPEN_MakeFriends = "openMakeFriends";
    public static final String OPEN_Withdraw = "openWithdraw";
    public static final String OPEN_Recharge = "openRecharge";
    public static final String OPEN_NearbyPeople = "openNearbyPeople";
    public static final String OPEN_Recommend = "openRecommend";
    public static final String OPEN_SECRET_MESSAGE = "openSecretMessage";
    public static final String QUICK_MESSAGE_INFO = "quick_message_info";
    public static final String GRANT_AGREEMENT = "GRANT_AGREEMENT";
    public static String ORG_NAME = "org_name";
    public static String ORG_IS_VERIFIED = "org_is_verified";
    public static String ORG_ICON = "org_icon";
    public static String ORG_OWNER = "org_owner";
    public static String ORG_INVITE_USERS = "org_invite_user";
    public static String ORG_CONFIRM_USERS = "org_confirm_user";
    public static String ORG_REMOVE_USERS = "org_remove_user";
    public static String ORG_VIEW_TRANSACTION_ORG = "org_view_transaction";
    public static String ORG_APPROVE_TRANSACTION = "org_approve_transaction";
    public static String ORG_CHANGE_PERMISSION = "org_change_permission";
    public static String RESTRICT_STATUS = "restict_status";
    public static String PICKED_FONT_SIZE = "picked_font_size";
    public static String PICKED_FONT_VALUE = "picked_font_value";
    public static final String CLOUD_WALLET_STATUS = "CLOUD_WALLET_STATUS";
    public static final String PAY_CODE_MAX_MONEY = "PAY_CODE_MAX_MONEY";
    public static final String PAY_CODE_MIN_MONEY = "PAY_CODE_MIN_MONEY";
    //輸入支付密碼錯誤次數
    public static final String PAY_PD_ERROR_COUNT = "payPasswordErrorCount";
    //輸入支付密碼錯誤次數還剩多少次
    public static final String PAY_PD_REMAINING_COUNT = "payPasswordRemainingCount";
    //是否鎖定支付密碼，禁止輸入
    public static final String PAY_PD_IS_BLOCKED = "payPasswordIsBlocked";
    //輸入支付密碼鎖定還有多久時間，解鎖
    public static final String PAY_PD_BLOCKED_TIME_MILLIS = "payPasswordTimeMillis";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String ID_CARD = "ID_CARD";
    public static final String USER_VIP = "user_vip";
    public static final String isLogoutGame = "isLogoutGame";
    public static final String classifyList = "classifyList";
    public static final String OPEN_UPLOAD_DEBUG = "openUploadDebug";
    public static final String BIND_ICANID = "BIND_ICANID";
     public static final String OPEN_USER_AUTO_MUST_ID_IMG = "openUserAutoMustIdImg";//证件图片是否必需
     public static final String OPEN_USER_AUTO_MUST_SELFIE_IMG = "openUserAutoMustSelfieImg";//自拍图片是否必需
    public final static String EXCHANGE_SELECTED_CURRENCY = "EXCHANGE_SELECTED_CURRENCY"; //兑换选择的货币


    public static final String FRIEND_CIRCLE_CACHE = "friend_circle_cache";
    //SharedPreferences
    private static SharedPreferences mPreferences = BaseApplication.getContext().getSharedPreferences("fc_sp", Context.MODE_PRIVATE);

    /**
     * Every helper here but the secure ones reads and writes the single "fc_sp" file. It is opened
     * in private mode when the class is first loaded, so BaseApplication.getContext() must already
     * return a context before any SpUtil member is touched.
     */
    public static SharedPreferences getDefault() {
        // Returns the one instance created when the class loaded. Unlike getSecure there is no
        // lazy setup, so once the class has loaded this never returns null.
        return mPreferences;
    }

    /**
     * Stays null until an encrypted instance has been built. A failed attempt leaves it null, so
     * the next getSecure call tries again.
     */
    private static SharedPreferences mSecurePreferences;

    /**
     * The "fc_sp_secure" file, encrypted with a master key kept in the Android Keystore; built once
     * and kept. A failure falls back to the plain file of that name for that call only, as the
     * other modules' SpUtil do.
     */
    public static SharedPreferences getSecure() {
        // After the first success, every call returns the cached encrypted instance without
        // touching the keystore.
        if (mSecurePreferences != null) return mSecurePreferences;
        try {
            // getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore and
            // creates the key on first use. Later calls reuse the same key, which is what lets the
            // file be decrypted again on the next launch.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Entry names are encrypted with AES-256-SIV, which is deterministic, so the same key
            // string always maps to the same stored entry; values are encrypted with AES-256-GCM.
            // Any exception thrown while building this lands in the catch.
            mSecurePreferences = EncryptedSharedPreferences.create(
                    "fc_sp_secure",
                    masterKeyAlias,
                    BaseApplication.getContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception ex) {
            // The fallback instance is returned but not cached in mSecurePreferences, so a later
            // call still attempts the encrypted file first.
            return BaseApplication.getContext().getSharedPreferences("fc_sp_secure", Context.MODE_PRIVATE);
        }
        return mSecurePreferences;
    }

    /**
     * Stores a secret such as the login password in the secure file, and drops any plain copy
     * that "fc_sp" still holds under the key. Reading falls back to such a copy until then.
     */
    public static void putSecureString(String key, String value) {
        // The value is written to the secure file before the plain copy is removed, so
        // getSecureString finds it at every step. Both editors use apply: memory is updated at
        // once and the disk writes happen in the background.
        getSecure().edit().putString(key, value).apply();
        getDefault().edit().remove(key).apply();
    }

    /**
     * Checks the secure file first, then "fc_sp", then defValue. For example, with "password" =
     * "a" only in "fc_sp", this returns "a"; after putSecureString("password", "b") the plain copy
     * is gone and it returns "b". The plain lookup runs on every call, even when the secure value
     * exists.
     */
    public static String getSecureString(String key, String defValue) {
        return getSecure().getString(key, getDefault().getString(key, defValue));
    }

    /**
     * putStringArray and putIntArray also write through this method, so their entries pass through
     * the same log line.
     */
    public static void putString(String key, String value) {
        getDefault().edit().putString(key, value).apply();
        // Only the key name is logged, never the value.
        EasyLog.Companion.getDEFAULT().d("putString-----" + key);
    }

    /**
     * Returns defValue only when the key is absent. The framework throws ClassCastException if the
     * entry holds another type, such as an int.
     */
    public static String getString(String key, String defValue) {
        return getDefault().getString(key, defValue);
    }

    /**
     * An absent key reads as "" rather than null, so callers can test isEmpty without a null
     * check.
     */
    public static String getString(String key) {
        return getDefault().getString(key, "");
    }

    /**
     * apply updates the in-memory map immediately, so a read right after this sees the new value
     * even before the file is written.
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getDefault().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * A null list is stored as "", which getStringArray reads back as an empty list; an empty list
     * becomes "[]". For example, a list of "a" and "b" is stored as the text ["a","b"].
     */
    public static void putStringArray(String key, ArrayList<String> strings) {
        Gson gson = new Gson();
        String json = strings != null ? gson.toJson(strings) : "";
        putString(key, json);
    }

    /**
     * Every call builds a new list, so callers may change the result without affecting the stored
     * text.
     */
    public static ArrayList<String> getStringArray(String key) {
        String json = getString(key, "");
        // A missing key and a stored null list both give "" here, and both return an empty list
        // without calling Gson.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }

        // The TypeToken keeps the element type as String for Gson. Malformed text throws
        // JsonSyntaxException.
        try {
            // Using TypeToken to deserialize to a specific type
            return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        } catch (JsonSyntaxException e) {
            // Handle potential JSON parsing errors
            EasyLog.Companion.getDEFAULT().e("Error parsing string array for key: " + key, e);
            // A parse failure is logged with its key and turned into an empty list. Callers never
            // see the exception and cannot tell bad data from no data.
            return new ArrayList<>();
        }
    }

    /**
     * Uses the same encoding as putStringArray: null becomes "", which reads back as an empty
     * array, and {1, 2, 3} is stored as "[1,2,3]".
     */
    public static void putIntArray(String key, int[] ints) {
        Gson gson = new Gson();
        String json = ints != null ? gson.toJson(ints) : "";
        putString(key, json);
    }

    /**
     * Gson maps the JSON array directly onto int[], so no TypeToken is needed. A missing or empty
     * entry returns a zero-length array.
     */
    public static int[] getIntArray(String key) {
        String json = getString(key, "");
        if (json.isEmpty()) {
            return new int[0];
        }
        try {
            return new Gson().fromJson(json, int[].class);
        } catch (JsonSyntaxException e) {
            // Handle potential JSON parsing errors
            EasyLog.Companion.getDEFAULT().e("Error parsing int array for key: " + key, e);
            // Malformed text is logged and also yields a zero-length array, the same result as the
            // empty case.
            return new int[0];
        }
    }


    /**
     * Removes every entry in "fc_sp" only. Values moved into "fc_sp_secure" by putSecureString
     * survive this call.
     */
    public static void clear() {
        SharedPreferences.Editor editor = getDefault().edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Performs the same write as putInt: apply changes memory at once and writes to disk later.
     */
    public static void putIntImediately(String key, int value) {
        SharedPreferences.Editor editor = getDefault().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * defValue is returned only when the key is absent. An entry of another type, for example one
     * written with putLong, makes the framework throw ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return getDefault().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getDefault().edit().putBoolean(key, value).apply();
    }

    /**
     * Follows the same type rule as getInt: a non-boolean value under the key throws instead of
     * returning defValue.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getDefault().getBoolean(key, defValue);
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getBoolean(String key) {
        return getDefault().getBoolean(key, false);
    }

    /**
     * The entry is stored as a long, so reading it with getInt throws ClassCastException. Each key
     * must keep a single type.
     */
    public static void putLong(String key, long value) {
        getDefault().edit().putLong(key, value).apply();
    }


    public static long getLong(String key, long defValue) {
        return getDefault().getLong(key, defValue);
    }

    /**
     * defValue is unboxed to long before the call, so passing null throws NullPointerException
     * even when the key exists.
     */
    public static long getLong(String key, Long defValue) {
        return getDefault().getLong(key, defValue);
    }

    /**
     * The raw Set type drops compile-time element checks. The returned set comes straight from
     * getStringSet, so to change the entry, write a new set through an editor rather than editing
     * this one in place.
     */
    public static Set getSetList(String key, Set defValue) {
        return getDefault().getStringSet(key, defValue);
    }

    /**
     * 判断相关的key是否存在
     */

    public static boolean isExits(String key) {
        // Checks only "fc_sp". A key moved into the secure file by putSecureString reports false
        // here, even though getSecureString still finds it.
        return getDefault().contains(key);
    }
}
