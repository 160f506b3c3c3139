/*
 * A message object that carries a string business key saying what happened, plus a loose set of
 * typed payload slots: a Uri, one String, one int, one boolean, one Object, two longs and a
 * String-keyed map. Each constructor fills the key and one subset of slots, and every slot it
 * skips keeps its Java default. Senders pick a key from the constants declared below and the
 * matching constructor. Receivers branch on getBussinessKey and then read only the slots that
 * constructor set.
 */
package com.pribeza.menumodule.model.event;

import android.net.Uri;

import java.util.HashMap;

public class MsgEvent {

    /**
     * Every keyed constructor sets this field, but the no-argument constructor leaves it null
     * until setBussinessKey is called. Calling a method on the key of such an event throws
     * NullPointerException.
     */
    private String businessKey;

    private Uri uri;
    /**
     * oneValue, oneIntValue, oneLongValue and oneBooleanValue default to null, 0, 0 and false. An
     * event built without them cannot be told apart from one that set them to those values.
     */
    private String oneValue;
    private int oneIntValue;
    private long oneLongValue;
    private boolean oneBooleanValue;
    /**
     * Untyped slot, filled only by the (String, Object) and (String, int, Object) constructors or
     * by setOneObj. The receiver must cast it to the type the sender used.
     */
    private Object oneObj;

    /**
     * Filled only by the (String, long, long) constructor or by setTwoLongValue.
     */
    private long twoLongValue;

    /**
     * Holds the caller's own map reference, not a copy, so later changes by the sender are visible
     * through getBussinessMap.
     */
    private HashMap<String, Object> businessMap;

    /**
     * Key-only event for signals that need no payload; every slot stays at its default.
     */
    public MsgEvent(String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * A String second argument selects the more specific (String, String) constructor, so the text
     * lands in oneValue, not oneObj. A bare null second argument is ambiguous among the String,
     * Object, Uri and HashMap overloads and must be cast.
     */
    public MsgEvent(String businessKey, Object oneObj) {
        this.businessKey = businessKey;
        this.oneObj = oneObj;
    }

    /**
     * Example: new MsgEvent("k", 1, "a") resolves to the (String, int, String) constructor, so "a"
     * goes to oneValue and oneObj stays null. Only a third argument whose static type is not
     * String reaches oneObj here.
     */
    public MsgEvent(String bussinessKey, int oneIntValue, Object obj) {
        this.businessKey = bussinessKey;
        this.oneIntValue = oneIntValue;
        this.oneObj = obj;
    }

    public MsgEvent(String businessKey, String oneValue, boolean oneBooleanValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
        this.oneBooleanValue = oneBooleanValue;
    }

    /**
     * Sets only the flag; oneValue stays null, unlike the (String, String, boolean) form above.
     */
    public MsgEvent(String businessKey, boolean oneBooleanValue) {
        this.businessKey = businessKey;
        this.oneBooleanValue = oneBooleanValue;
    }

    /**
     * Unlike the two-argument map constructor below, this one also stores oneValue next to the
     * map.
     */
    public MsgEvent(String businessKey, String oneValue, HashMap<String, Object> businessMap) {
        this.oneValue = oneValue;
        this.businessKey = businessKey;
        this.businessMap = businessMap;
    }

    public MsgEvent(String businessKey, HashMap<String, Object> businessMap) {
        this.businessKey = businessKey;
        this.businessMap = businessMap;
    }

    public MsgEvent(String businessKey, String oneValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
    }

    /**
     * The only way to fill uri, since the class has no setter for it.
     */
    public MsgEvent(String businessKey, Uri uri) {
        this.businessKey = businessKey;
        this.uri = uri;
    }

    public MsgEvent(String businessKey, String oneValue, int oneIntValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
        this.oneIntValue = oneIntValue;
    }


    /**
     * An int second argument selects this constructor over (String, long) because int is more
     * specific than long. new MsgEvent("k", 5) sets oneIntValue to 5 and leaves oneLongValue at 0,
     * while 5L sets oneLongValue instead.
     */
    public MsgEvent(String bussinessKey, int oneIntValue) {
        this.businessKey = bussinessKey;
        this.oneIntValue = oneIntValue;
    }

    /**
     * Two int literals select this overload over (String, long, long). new MsgEvent("k", 1, 2)
     * gives oneIntValue 1, oneLongValue 2 and twoLongValue 0. Writing 1L as the second argument
     * reaches the two-long form.
     */
    public MsgEvent(String businessKey, int oneIntValue, long oneLongValue) {
        this.businessKey = businessKey;
        this.oneIntValue = oneIntValue;
        this.oneLongValue = oneLongValue;
    }

    public MsgEvent(String businessKey, long oneLongValue, long twoLongValue) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
        this.twoLongValue = twoLongValue;
    }

    /**
     * Reached only when the second argument is a long, such as 1L. An int with a String goes to
     * the (String, int, String) constructor and fills oneIntValue instead.
     */
    public MsgEvent(String bussinessKey, long oneLongValue, String oneValue) {
        this.businessKey = bussinessKey;
        this.oneLongValue = oneLongValue;
        this.oneValue = oneValue;
    }

    /**
     * Argument order picks the overload: ("k", 3, "a") comes here, while ("k", "a", 3) goes to the
     * (String, String, int) constructor. Both fill the same two slots.
     */
    public MsgEvent(String businessKey, int oneIntValue, String oneValue) {
        this.businessKey = businessKey;
        this.oneIntValue = oneIntValue;
        this.oneValue = oneValue;
    }

    public MsgEvent(String businessKey, long oneLongValue, HashMap<String, Object> businessMap) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
        this.businessMap = businessMap;
    }

    public MsgEvent(String businessKey, long oneLongValue) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
    }

    public long getOneLongValue() {
        return oneLongValue;
    }

    public void setOneLongValue(long oneLongValue) {
        this.oneLongValue = oneLongValue;
    }

    public String getBussinessKey() {
        return businessKey;
    }

    public void setBussinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getOneValue() {
        return oneValue;
    }

    /**
     * Stays null unless the (String, Uri) constructor received a Uri, since nothing else assigns
     * this field.
     */
    public Uri getUri() {
        return uri;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    /**
     * Returns the stored map itself, so edits made through it are seen by every holder of the
     * event. It is null unless one of the three map constructors set it.
     */
    public HashMap<String, Object> getBussinessMap() {
        return businessMap;
    }

    public int getOneIntValue() {
        return oneIntValue;
    }

    public void setOneIntValue(int oneIntValue) {
        this.oneIntValue = oneIntValue;
    }


    public boolean getOneBooleanValue() {
        return oneBooleanValue;
    }

    public void setOneBooleanValue(boolean oneBooleanValue) {
        this.oneBooleanValue = oneBooleanValue;
    }

    /**
     * Returned as Object, so a cast to the wrong type fails with ClassCastException at the
     * receiver.
     */
    public Object getOneObj() {
        return oneObj;
    }

    public void setOneObj(Object oneObj) {
        this.oneObj = oneObj;
    }


    public long getTwoLongValue() {
        return twoLongValue;
    }

    public void setTwoLongValue(long twoLongValue) {
        this.twoLongValue = twoLongValue;
    }

    /**
     * The keys below are passed as the first constructor argument. They are plain strings, so
     * under equals two keys match only when their text is identical, including letter case.
     */
    public static final String SDK_TRANSFER = "SDK_TRANSFER";

    /**
     * Leaves every slot, including the key, at its default. The setters can then fill the event
     * step by step, though uri and the map cannot be set this way.
     */
    public MsgEvent() {
    }

    public static final String NETWORK_ERROR = "NetWork_Error";

    public static final String NETWORK_SUCCESS = "NetWork_Success";

    public static final String AUDIO_AND_VIDEO_CALLBACK = "AUDIO_AND_VIDEO_CALLBACK";

    public static final String CONNECT_SUCCESS = "connect_success";

    public static final String CONNECT_ERROR = "connect_error";

    public static final String RECEIVE_PAY_RESULT = "receive_pay_result";

    public static final String RECEIVE_SHARE_RESULT = "receive_share_result";

    public static final String RECEIVE_AUTHORIZATION_RESULT = "receive_authorization_result";

    public static final String DELETE_FOOTPRINT = "DELETE_FOOTPRINT";

    public static final String MOVE_COLLECT_FOOTPRINT = "MOVE_COLLECT_FOOTPRINT";

    public static final String DELETE_COLLECT = "DELETE_COLLECT";

    public static final String LOCATION_CHANGED = "LOCATION_CHANGED";

    public static final String LOCATION_RETRIEVED = "location_retrieved";

    public static final String LOCATION_ERROR = "LOCATION_ERROR";

    public static final String GROUP_LOCAK = "GROUP_LOCAK";

    public static final String GROUP_UNLOCAK = "GROUP_UNLOCAK";

    public static final String REFRESH_FRIEND_LIST = "refresh_friend_list";

    public static final String REFRESH_FRIEND_APPLY = "refresh_friend_apply";

    public static final String DEL_FRIEND = "del_friend";

    public static final String RECEIVE_DELETE_FRIEND = "receive_delete_friend";

    public static final String REFRESH_CHAT_LIST = "REFRESH_CHAT_LIST";

    public static final String REFRESH_SHOP_CART = "REFRESH_SHOP_CART";

    public static final String PRODUCT_OUT_OF_STOCK = "PRODUCT_OUT_OF_STOCK";

    public static final String REFRESH_GOOD_LIST = "REFRESH_GOOD_LIST";

    public static final String CLEAR_RECORD_REFRESH_CHAT_LIST = "CLEAR_RECORD_REFRESH_CHAT_LIST";

    public static final String BAN_USER = "BAN_USER";

    public static final String JUMP_TO_SHOW = "JUMP_TO_SHOW";

    public static final String RECEIVE_FRIEND_APPLY = "receive_friend_apply";

    public static final String RECEIVE_AGREE_FRIEND = "receive_agree_friend";

    public static final String RECEIVE_EXIT_GROUP = "receive_exit_group";

    public static final String RECEIVE_EXIT_GROUP_MY = "receive_exit_group_my";

    public static final String FORWARD_LIST = "forward_list";

    public static final String FORWARD_LIST_CONTACT = "forward_list_contact";

    /**
     * The value is MOVE_COLLECT, not the constant's name, and it differs from
     * MOVE_COLLECT_FOOTPRINT above, so the two keys stay separate.
     */
    public static final String MOVE_COLLECT_SHOP_CART = "MOVE_COLLECT";

    public static final String RECEIVE_NEW_MSG = "receive_new_msg";

    public static final String SHOP_LOGIN_ERROR = "SHOP_LOGIN_ERROR";

    public static final String DELETE_SHOP_CART = "DELETE_SHOP_CART";

    public static final String NETWORK_CONNECT = "network_connect";

    public static final String INVITED_SUCCESS = "invited_success";

    public static final String BE_INVITED_SUCCESS = "be_invited_success";

    public static final String REMOVE_SUCCESS = "remove_success";

    public static final String EXIT_GROUP_SUCCESS = "exit_group_success";

    public static final String REFRESH_USER_INFO = "refresh_user_info";

    /**
     * Holds a different value from REFRESH_USER_INFO, so a receiver matching one does not react to
     * events sent with the other.
     */
    public static final String REFRESH_USER_INFO_2 = "refresh_user_info_2";

    public  static  final String  EMAIL_LOGIN="email_login";

    public static final String REFRESH_SHOP_CART_COUNT = "refresh_shop_cart_count";

    public static final String REFRESH_MESSAGE_RECORD_LIST = "REFRESH_MESSAGE_RECORD_LIST";

    public static final String REFRESH_CHAR_RECORD = "refresh_char_record";

    public static final String REFRESH_SHOW_NAME = "REFRESH_SHOW_NAME";

    //选择视频成功
    public static final String SELECT_VIDEO_SUCCESS = "select_video_success";

    public static final String SELECT_SHIPPING_ADDRESS = "select_shipping_address";

    public static final String NOTICE_STATUS_TO_LOGIN = "NOTICE_STATUS_TO_LOGIN";

    public static final String CURRENT_LOCATION = "current_location";

    public static final String SELECTED_WEEK = "selected_week";

    public static final String UPLOAD_FAILED = "upload_failed";

    public static final String UPLOAD_SUCCESS = "upload_success";

    /**
     * Its value is updateAvatar, which is separate from UPDATE_USER_AVATAR below, whose text
     * differs.
     */
    public static final String resend_image = "updateAvatar";

    /**
     * The value EventSendFriendMore does not follow the constant name, so code matching raw text
     * must use the value, not the name.
     */
    public static final String CHOICE_MESSAGE_MORE = "EventSendFriendMore";

    public static final String GO_EASY_PAY = "GO_EASY_PAY";

    public static final String FINISH_EASY_PAY = "FINISH_EASY_PAY";

    public static final String ONLINE_ORDER = "online_order";

    public static final String PHONE_LOGIN = "phone_login";

    public static final String ID_LOGIN = "ID_login";

    public static final String SEND_SUCCESS = "send_success";

    /**
     * CHOICE_AREA and CHOOSE_AREA hold different text, choice_area and CHOOSE_AREA, so they act as
     * two separate keys.
     */
    public static final String CHOICE_AREA = "choice_area";

    public static final String CHOOSE_AREA = "CHOOSE_AREA";

    public static final String ACTION_DOWN = "ACTION_DOWN";

    public static final String ACTION_CANCEL = "ACTION_CANCEL";

    public static final String CHECK_LOGIN = "check_login";

    public static final String PAY_ORDER_SUCCESS = "pay_order_success";

    public static final String CANCEL_ORDER_SUCCESS = "cancel_order_success";

    public static final String DELETE_ORDER_SUCCESS = "DELETE_ORDER_SUCCESS";

    public static final String CONFIRM_RECEIPT_ORDER_SUCCESS = "confirm_receipt_success";

    public static final String OUT_OF_STOCK = "out_of_stock";

    public static final String UPDATE_GROUP_NAME = "update_group_name";

    public static final String UPDATE_GROUP_NICK_NAME = "update_group_nick_name";

    public static final String REMIND_GROUP_MEMBER = "REMIND_GROUP_MEMBER";

    public static final String RELEASE_GROUP_ANNOUNCE = "RELEASE_GROUP_ANNOUNCE";

    public static final String FINISH_ORDER_PAGE = "FINISH_ORDER_PAGE";

    public static final String REFRESH_UNREAD_NOTICE = "REFRESH_unread_notice";

    public static final String REFRESH_SHIPPING_ADDRESS = "REFRESH_SHIPPING_ADDRESS";

    public static final String TABLE_NAME = "TABLE_NAME";

    public static final String SEND_MESSAGE_FAILED = "SEND_MESSAGE_FAILED";

    public static final String REFRESH_LOGIN_STATUS = "REFRESH_LOGIN_STATUS";

    public static final String LOGIN_TOP = "LOGIN_TOP";

    /**
     * The three SOCKET_EXCEPTION keys differ only in their numeric suffix. Each is its own key, so
     * a receiver wanting all three must test each one.
     */
    public static final String SOCKET_EXCEPTION_200 = "SOCKET_EXCEPTION_200";

    public static final String SOCKET_EXCEPTION_1011 = "SOCKET_EXCEPTION_1011";

    public static final String SOCKET_EXCEPTION_403 = "SOCKET_EXCEPTION_403";


    public static final String MOBILE_ERROR = "MOBILE_ERROR";

    public static final String VERIFICATION_CODE_ERROR = "VERIFICATION_CODE_ERROR";//验证码错误

    public static final String SHOP_APPEND_EVALUATION_SUCCESS = "shop_append_evaluation_success";

    public static final String REFUND_SUCCESS = "REFUND_SUCCESS";//退货退款成功

    // 实时商城-评价成功
    public static final String SHOP_EVALUATION_SUCCESS = "shop_evaluation_success";

    //实时商城-评价成功通知
    public static final String SHOP_EVALUATION_SUCCESS_ALL = "shop_evaluation_success_all";

    //实时商城-追加评论成功通知
    public static final String SHOP_APPEND_EVALUATION_SUCCESS_ALL = "shop_append_evaluation_success_all";

    // 实时商城-创建订单成功
    public static final String SHOP_ORDER_CREATE_SUCCESS = "shop_order_create_success";

    //选择销售地区
    public static final String SELECT_SALE_AREA = "select_sale_area";

    /**
     * Separate from SHOP_ORDER_CREATE_SUCCESS above because the two values differ, so each reaches
     * only the receivers of its own key.
     */
    public static final String CREATE_ORDER_SUCCESS = "CREATE_ORDER_SUCCESS";

    public static final String SHOP_RECONNECT_SUCCESS = "shop_reconnect_success";

    public static final String SHOP_JUMP_EXTERNAL = "SHOP_JUMP_EXTERNAL";

    public static final String EDIT_REFUND_COMMODITY = "EDIT_REFUND_COMMODITY";//编辑退货商品

    public static final String PRODUCT_REMOVED = "product_removed";//商品下架

    public static final String PICKUP_ORDER = "pickup_order";  //取单

    public static final String CANCEL_PREFERRED_SHOP = "cancel_preferred_shop";  //取消优选

    public static final String SHOP_APPLY_REFUND = "SHOP_APPLY_REFUND";//申请退货

    public static final String LOGIN_ERROR = "LOGIN_ERROR";

    public static final String UPDATE_USER_AVATAR = "UPDATE_USER_AVATAR";

    public static final String AGREE_FRIEND_APPLY = "agree_friend_apply";

    public static final String REFUSE_FRIEND_APPLY = "refuse_friend_apply";

    public static final String ORDER_STATUS = "ORDER_STATUS";

    public static final String SET_DESTROY_TIME = "set_destroy_time";

    /**
     * A new key needs a string value not already used above. Otherwise equals-based receivers of
     * the older key will also pick up its events.
     */
    public static final String UPDATE_MESSAGE_UN_READ = "UPDATE_MESSAGE_UN_READ";


}
