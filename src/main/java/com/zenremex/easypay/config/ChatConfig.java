/*
 * Holds chat constants: message-type tags, red packet result codes, lock states, preview texts for
 * the recent contacts list and activity request codes. Tags and codes are plain literals. The
 * preview texts come from string resources through ResUtils, resolved once when the class first
 * loads and then fixed.
 */
package com.zenremex.easypay.config;

import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.ResUtils;

/**
 * Describe:聊天css常量信息
 */
public class ChatConfig {
    //最近联系人消息
    public static final String ANNOUNCEMENT = "announcement";//公告
    /**
     * The single and multiple variants carry the same meaning and differ only in which kind of red
     * packet failed the check.
     */
    public static final String SINGLE_REJECT = "single-reject";//红包指纹认证失败
    public static final String MULTIPLE_REJECT = "multiple-reject";//红包指纹认证失败
    public static final String CHAT_LOCATION = "location";//定位
    public static final String CHAT_INFO_VOICE = "voc";//语音
    public static final String CHAT_INFO_FILE = "file";//文件
    public static final String ERROR = "error";//重复消息
    /**
     * Unlike the lower-case tags around it, this value starts with a capital letter, and Java
     * string equality is case-sensitive, so it must be matched exactly as written.
     */
    public static final String CHAT_INFO_TRANSFER = "Transfer";//转账
    public static final String CHAT_USER_CARD = "user_vcard";//*用户名片
    public static final String RECHARGE = "recharge";//*充值通知
    public static final String CHAT_INFO_IMAGE = "img";//图片消息
    public static final String CHAT_INFO_TEXT = "txt";//文本消息
    public static final String CHAT_INFO_CMD = "cmd";//命令消息（json对象）
    public static final String CHAT_INVITE_GROUP = "normal_alert";//邀请加入群通知
    public static final String CHAT_INFO_AT = "att";//艾特通知消息
    public static final String CHAT_INFO_RED_TIP = "alt_r";//剩余包数提示
    public static final String CHAT_WITHDRAW = "recall";//撤回
    public static final String CHAT_MULTIPLE_RED="send-multiple-red";//发送多人红包

    /**
     * The red packet result codes mix hyphenated lower-case and camelCase, so each value has to be
     * copied exactly as written and cannot be derived from its constant name.
     */
    public static final String RED_EXPIRED = "expired";//过期
    public static final String RED_NoExisting = "no-existing";//红包不存在
    public static final String RED_RECEIVED = "received";//已领取
    public static final String RED_balanceLack = "balanceLack";//余额不足
    public static final String RED_noRedEnvelop = "noRedEnvelop";

    public static final String CHAT_SINGLE_RED="send-single-red";//发送单人红包

    /**
     * The value is the same as the constant's name, unlike the lower-case message tags.
     */
    public static final String EVENT_DOWNLOAD="EVENT_DOWNLOAD";  /*下载事件*/

    public static final String Locked = "Locked";//锁定
    public static final String Unlocked = "Unlocked";//解锁
    public static final String Notice = "Notice";//撤回通知
    /**
     * Resolved through ResUtils during class initialization, so an exception from any of these
     * lookups would make ChatConfig itself fail to initialize.
     */
    public static final String ImageDefaultShow = ResUtils.getString(R.string.new_message_image);//最近联系人：图片
    public static final String VoiceDefaultShow = ResUtils.getString(R.string.new_message_voice);//最近联系人：语音
    public static final String VideoDefaultShow = ResUtils.getString(R.string.new_message_video);//最近联系人：视频
    public static final String RedDefaultShow = ResUtils.getString(R.string.new_message_red);//最近联系人：红包
    public static final String GRAB_MULTIPLE_RED="grab-multiple-red";
    public static final String GRAB_SINGLE_RED="grab-single-red";
    public static final String DraftDefaultShow = ResUtils.getString(R.string.new_message_draft);//最近联系人：草稿
    public static final String TransferDefaultShow = ResUtils.getString(R.string.new_message_transfer);//最近联系人：转账
    public static final String UserCardDefaultShow = ResUtils.getString(R.string.new_message_card);//最近联系人：名片
    public static final String GoodShareDefaultShow = ResUtils.getString(R.string.good_share);//最近联系人：良品分享
    /**
     * ShareDefaultShow and OtherShareDefaultShow read the same string resource and so hold the
     * same text. The two post-share fields read different resources.
     */
    public static final String ShareDefaultShow = ResUtils.getString(R.string.share);//最近联系人：内部商品分享
    public static final String PostShareDefaultShow = ResUtils.getString(R.string.post_frame);//最近联系人：帖子分享
    public static final String PostShareSomeoneShow = ResUtils.getString(R.string.someone_post_frame);//最近联系人：帖子分享
    public static final String UserLocationDefaultShow = ResUtils.getString(R.string.new_message_location);//最近联系人：地理位置
    public static final String FileDefaultShow = ResUtils.getString(R.string.new_message_file);//最近联系人：文件
    public static final String OtherShareDefaultShow = ResUtils.getString(R.string.share);//最近联系人：分享
    public static final String UrlDefaultShow = ResUtils.getString(R.string.new_message_url);//最近联系人：URL
    public static final String GamificationDefaultShow = ResUtils.getString(R.string.new_message_gmaification);//最近联系人：游戏

    public static final String voiceMissedCall = ResUtils.getString(R.string.voice_call_hint);//语音通话消息
    public static final String videoMissedCall = ResUtils.getString(R.string.video_call_hint);//视频通话消息

    //请求码
    public static final int REQUEST_CODE_FOR_SELECT_MEMBER = 1010;
    /**
     * Request codes run consecutively from 1010 to 1017, so a new code needs a value outside that
     * range to stay distinct from these.
     */
    public static final int REQUEST_CODE_FOR_SELECT_IMAGE = 1011;
    public static final int REQUEST_CODE_FOR_TAKE_PICTURE = 1012;
    public static final int REQUEST_CODE_FOR_VIDEO = 1013;
    public static final int REQUEST_CODE_FOR_CARD = 1014;
    public static final int REQUEST_CODE_FOR_LOCATION = 1015;
    public static final int REQUEST_CODE_FOR_AUDIO_RECORD = 1016;
    public static final int REQUEST_CODE_FOR_CONTACT = 1017;

    /**
     * Unlike the resource-backed preview texts above, these two are fixed literals and are not
     * loaded from resources.
     */
    public static final String AtOneDefaultShow = "[有人@你]";
    public static final String AtAllDefaultShow = "[@全体成员]";
    /**
     * The value that marks an @ aimed at every group member; it is separate from AtAllDefaultShow,
     * which is the display text.
     */
    public static final String GroupAtAllMember = "all";


}
