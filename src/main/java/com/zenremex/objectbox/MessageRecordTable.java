/*
 * Defines the ObjectBox entity holding one chat-list record: who the conversation is with, the
 * latest message content and type, and per-conversation flags such as pinning, muting, unread
 * count and draft. Two enums classify each record, MsgType by kind of conversation and ViewType by
 * how the message is rendered. Each enum carries a fixed integer code. The nested converters
 * translate between an enum and that code, so the database stores plain integers. Reads fall back
 * to CHAT or TEXT when a stored code is missing or unknown. Setters only assign fields; none of
 * them raises a data-binding change notification.
 */
package com.zenremex.objectbox;

import androidx.databinding.BaseObservable;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;

/**
 * Every non-transient field below is written by MessageRecordTableCursor.put. Renaming or removing
 * one must be matched there.
 */
@Entity
public class MessageRecordTable extends BaseObservable implements Serializable {
    /**
     * Because the id is assignable, the caller may set it. A null boxId is passed to the store as
     * 0, which makes put insert a new row, and put then writes the assigned id back through
     * setBoxId.
     */
    @Id(assignable = true)
    Long boxId;

    String stanzaId; //用于唯一校验， 消息ID

    String merchantId; //  商家id 代表当前用户

    String contactJid; //  聊天跟谁聊的id （私聊 跟商家（on表） 跟平台（otherUserId）     群聊 跟群聊id（On表））

    String circleUserId; //群聊中当前用户id

    String userId;//当前用户

    String body; //      聊天内容

    String nickname;// 用于显示好友名称 (聊天列表昵称)

    String remark; //好友备注

    String avatarUrl; //消息头像

    String localPath; // 聊天中发的小视频 小音频的本地地址（如果是语音， localPath 存时长 | 200）

    String extra; // @什么人 objectbox 默认不支持 list<string>  两个人以上用,隔开

    String whoInGroup; // 如果是群聊的小助手存群头像

    String groupId; //群聊Id

    /**
     * Stored as the enum's integer code through MsgTypeConverter. Reading back a code that no
     * constant carries yields CHAT rather than failing.
     */
    @io.objectbox.annotation.Convert(converter = MsgTypeConverter.class, dbType = Integer.class)
    MsgType msgType;

    /**
     * Defaults to 0, so a record whose time was never set reads as 0 rather than null.
     */
    long time = 0; //消息时间

    /**
     * Boxed so it can be null. The cursor omits a null value from the write, while the default
     * false is stored as 0.
     */
    Boolean isSender = false;     //是否是发送方

    private String businessType; //角色

    String otherUserId; // 开通会员时小助手中存用户id

    String otherExtra; // 开通会员时小助手中 存时长 | cid(embargo不为0时是设备的绑定码)| 文件名 | authorityId

    private  int forbidden; //状态

    private  String authorityType; //拉黑

    boolean isSecret;    //是否是密聊
    /**
     * Boxed like isSender; a null value is left out of the write and only a non-null true is
     * stored as 1.
     */
    Boolean notDisturbed = false;  //免打扰
    boolean isRemind; //是否提醒
    boolean isRemindALL;//是否提醒所有人
    /**
     * Defaults to 0, like time, so unpinned or never-stamped records hold 0 here.
     */
    long topChatTime = 0;//获取不到消息时间  获取创建房间时间 聊天顶置 根据顶置时间 重新排序
    boolean topChat = false;    //是否置顶
    public boolean isCustomService;     //是否会话列表顶部客服消息
    String draft;    //草稿
    int unReadCount = 0;    //未读数量   最近联系人列表显示提示数量
    private boolean allShutUp = false;//是否全员禁言

   /**
    * Although it looks like UI state, the cursor persists this flag along with the others.
    */
   private boolean isSelect;

   private boolean isHide;  // 隐藏联系人专用字段

    /**
     * Stored as an integer code through ViewTypeConverter. A missing or unknown stored code reads
     * back as TEXT.
     */
    @Convert(converter = ViewTypeConverter.class,dbType = Integer.class)
    ViewType viewType;//消息类型显示

    private boolean isMaster = false;//是否是群主

    private String whoGrabRedPacket;

    /**
     * A public no-argument constructor lets the store create an instance before filling its fields
     * from a row.
     */
    public MessageRecordTable() {
    }


    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getOtherExtra() {
        return otherExtra;
    }

    public void setOtherExtra(String otherExtra) {
        this.otherExtra = otherExtra;
    }

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public boolean isAllShutUp() {
        return allShutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        this.allShutUp = allShutUp;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public String getWhoGrabRedPacket() {
        return whoGrabRedPacket;
    }

    public void setWhoGrabRedPacket(String whoGrabRedPacket) {
        this.whoGrabRedPacket = whoGrabRedPacket;
    }

    public String getCircleUserId() {
        return this.circleUserId;
    }

    public void setCircleUserId(String circleUserId) {
        this.circleUserId = circleUserId;
    }

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getStanzaId() {
        return this.stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the boxed value, so unboxing it, for example in an if condition, throws
     * NullPointerException when it was set to null.
     */
    public Boolean getSender() {
        return isSender;
    }

    public void setSender(Boolean sender) {
        isSender = sender;
    }

    public boolean isSecret() {
        return isSecret;
    }

    public void setSecret(boolean secret) {
        isSecret = secret;
    }

    public String getWhoInGroup() {
        return whoInGroup;
    }

    public void setWhoInGroup(String whoInGroup) {
        this.whoInGroup = whoInGroup;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the boxed value; it is null only if setNotDisturbed(null) was called, since the
     * field starts as false.
     */
    public Boolean getNotDisturbed() {
        return notDisturbed;
    }

    public void setNotDisturbed(Boolean notDisturbed) {
        this.notDisturbed = notDisturbed;
    }

    public long getTopChatTime() {
        return topChatTime;
    }

    public void setTopChatTime(long topChatTime) {
        this.topChatTime = topChatTime;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public boolean isRemindALL() {
        return isRemindALL;
    }

    public void setRemindALL(boolean remindALL) {
        isRemindALL = remindALL;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MessageRecordTable.ViewType getViewType() {
        return viewType;
    }

    public void setViewType(MessageRecordTable.ViewType viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCustomService() {
        return isCustomService;
    }

    public void setCustomService(boolean customService) {
        isCustomService = customService;
    }

    /**
     * Maps MsgType to its integer code for storage and back. Serializable is implemented alongside
     * the entity's own Serializable.
     */
    public static class MsgTypeConverter implements PropertyConverter<MsgType, Integer>,Serializable {

        @Override
        public MessageRecordTable.MsgType convertToEntityProperty(Integer type) {
            // A missing stored value is read as a private chat, so callers never receive a null
            // msgType from the database.
            if (type == null){
                return MessageRecordTable.MsgType.CHAT;
            }
            // Linear scan over all constants comparing the unboxed code. For example, 6 returns
            // SECRET_CHAT, while 42 matches nothing and falls through to CHAT below.
            for (MessageRecordTable.MsgType msgType : MessageRecordTable.MsgType.values()){
                if (msgType.getMsgType() == type){
                    return msgType;
                }
            }
            return MessageRecordTable.MsgType.CHAT;
        }

        @Override
        public Integer convertToDatabaseValue(MessageRecordTable.MsgType msgType) {
            // A null enum is stored as null. The cursor never reaches this branch, because it
            // calls the converter only when msgType is non-null.
            return msgType != null ? msgType.getMsgType() : null;
        }
    }

    /**
     * Same scheme as MsgTypeConverter, but for ViewType, with TEXT as the fallback instead of
     * CHAT.
     */
    public static class ViewTypeConverter implements PropertyConverter<ViewType,Integer>,Serializable{

        @Override
        public ViewType convertToEntityProperty(Integer viewType) {
            // A null stored value reads as TEXT, not EMPTY, even though EMPTY owns code 0.
            if (viewType == null) {
                return ViewType.TEXT;
            }
            // For example, a stored 99 returns RECALL, and a stored 20 matches no constant and
            // returns TEXT.
            for (ViewType type : ViewType.values()){
                if (type.getViewType() == viewType){
                        return type;
                    }
                }
            return ViewType.TEXT;
        }

        @Override
        public Integer convertToDatabaseValue(ViewType viewType) {
            // A null viewType is stored as null. The cursor calls this only for non-null values.
            return viewType != null ? viewType.getViewType() : null;
        }
    }

    /**
     * The numbers in parentheses are what the database holds, so changing or reusing one changes
     * how existing rows decode. New constants need unused codes.
     */
    public enum MsgType implements Serializable {
        PUBLIC(0), //小助手
        CHAT(1),//私聊
        GROUP(2),//群聊
        ASSISTANT(3),//个人小助手
        SHOP_ASSISTANT(4),//商家小助手
        CIRCLE_CHAT(5),//圈子
        SECRET_CHAT(6),//密聊
        SYSTEM_ASSISTANT(7),//系统助手
        C2C_CHAT(8),//点对点聊天
        C2C_HELPER(9), //点对点聊天小助手
        SYSTEM_ANNOUNCEMENT(10), //系统公告
        OTP_ASSISTANT(11),  //911小助手 OTP 身份验证器
        CUSTOMER_CHAT(12), //客服消息
        DYNAMIC_MESSAGE(13),  //动态消息
        CARD_ASSISTANT(14),  //卡包小助手
        MACHINE_ASSISTANT(15); //机台小助手  领取监控设备消息

        MsgType(int msgType) {
            this.msgType = msgType;
        }

        /**
         * The stored code, read by getMsgType. It is immutable, so each constant maps to exactly
         * one integer.
         */
        private final int msgType;

        public final int getMsgType() {
            return msgType;
        }
    }

    //0 default 1 text  2 image    3.video    4.voice
    public enum ViewType implements Serializable {
        /**
         * Codes 0 to 19 run consecutively and RECALL jumps to 99. Lookups here and in
         * ViewTypeConverter compare codes, so declaration order does not matter.
         */
        EMPTY(0),
        TEXT(1),
        IMAGE(2),
        VIDEO(3),
        VOICE(4),
        BUSINESS_CARD(5),//名片
        FILE(6),//文件
        CUSTOMER_SERVICE(7),//客服
        ADDRESS(8), //地址
        GOODS(9), //商品
        NOTIFICATION(10),//通知
        RED_ENVELOPE(11),
        TRANSFER(12),
        PUBLIC_S(13),
        AUDIO_AND_VIDEO(14),
        RED_NOTIFICATION(15),
        SAFE_NOTIFICATION(16),
        QUOTE(17),
        GROUP_APPLY_NOTIFICATION(18), //进群申请
        URL(19), //url支持跳转 网页
        RECALL(99);

        private final int viewType;
        private ViewType(int viewType) {
            this.viewType = viewType;
        }
        public final int getViewType() {
            return viewType;
        }

        /**
         * Code-to-constant lookup with the same TEXT fallback as the converter. For example,
         * fromValue(0) returns EMPTY, fromValue(17) returns QUOTE and fromValue(-1) returns TEXT.
         */
        public static ViewType fromValue(int viewType) {
            for (ViewType vt : ViewType.values()) {
                if (vt.getViewType() == viewType) {
                    return vt;
                }
            }
            // 返回默认值  未知消息类型default
            return ViewType.TEXT;
        }
    }
}
