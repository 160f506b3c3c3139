/*
 * Defines the ObjectBox entity for one chat message: identifiers such as stanzaId, contactJid and
 * groupId, the body and extras, sender and reminder flags, timestamps, red packet and pin fields,
 * and a to-many list of ReactionTable objects. Three enums, MsgType, ViewType and Status, each
 * carry an explicit int code, and the nested converters turn those codes into enum values and
 * back, so only the ints reach the database. update copies a fixed set of content fields from
 * another record onto this one. The class extends BaseObservable for data binding and implements
 * Serializable.
 */
package com.zenremex.objectbox;

import androidx.databinding.BaseObservable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class MessageTable extends BaseObservable implements Serializable {

    /**
     * A Long rather than a long, so null, like 0, can mark a message not yet stored; ObjectBox
     * fills in a new id on the first put.
     */
    @Id
    Long boxId;

    /**
     * The indexes on stanzaId, contactJid and merchantId let queries on these strings avoid
     * scanning every stored message.
     */
    @Index
    String stanzaId;

    @Index
    String contactJid;

    @Index
    String merchantId;

    String body;

    String extra;

    /**
     * Stored as an Integer through ViewTypeConverter; a null viewType is written as null and is
     * read back as TEXT.
     */
    @Convert(converter = MessageTable.ViewTypeConverter.class, dbType = Integer.class)
    @Index
    ViewType viewType;

    /**
     * Stored as an Integer through MsgTypeConverter; null is written as null and is read back as
     * CHAT.
     */
    @Convert(converter = MessageTable.MsgTypeConverter.class, dbType = Integer.class)
    @Index
    MsgType msgType;

    /**
     * Stored as an Integer through StatusConverter; null, and any code with no matching constant,
     * is read back as CREATED.
     */
    @Convert(converter = MessageTable.StatusConverter.class, dbType = Integer.class)
    @Index
    Status status;

    boolean isSender;

    boolean isSecret;

    String userId;

    boolean isRemind;

    boolean isRemindALL;

    /**
     * Starts at 0 until set, as receiptTime below does.
     */
    long time = 0;

    long receiptTime = 0;

    int translateStatus;

    /**
     * Store the result of translated text
     */
    String translateBody;

    String whoInGroup;

    String remark;

    String businessKey;

    String groupId;

    /**
     * Indexed int with a default of 0, so queries can filter on it without a full scan.
     */
    @Index
    int destroyTime = 0;

    boolean needDestroy;

    String whoGrabRedPacket;

    int redPacketStatus = 0;

    boolean atIsRead;

    String localPath;

    boolean listenerVoice;

    boolean safeHint;

    String redEnvelopeStatus;

    String redEnvelopeId;

    long redPacketId;

    String readUserIds;
    private String authorityType;
    int voiceStatus;

    String otherUserId;
    String otherExtra;
    boolean gamificationStatus;

    /**
     * Accessors for reactionContent, isAReaction and reactedEmoji, which are declared further down
     * next to __boxStore.
     */
    public String getReactionContent() {
        return reactionContent;
    }

    public void setReactionContent(String reactionContent) {
        this.reactionContent = reactionContent;
    }

    public boolean isAReaction() {
        return isAReaction;
    }

    public void setAReaction(boolean AReaction) {
        isAReaction = AReaction;
    }

    public String getReactedEmoji() {
        return reactedEmoji;
    }

    public void setReactedEmoji(String reactedEmoji) {
        this.reactedEmoji = reactedEmoji;
    }

    /**
     * transient keeps it out of both Java serialization and the database; ObjectBox sets it on
     * entities that have relations, so reactionList can load its targets from the store.
     */
    transient BoxStore __boxStore;

    private String reactionContent;
    private boolean isAReaction;
    private String reactedEmoji;
    /**
     * Each new instance builds its own ToMany with this message as owner, using the reactionList
     * relation description from MessageTable_; its targets come from the store attached through
     * __boxStore.
     */
    public ToMany<ReactionTable> reactionList = new ToMany<>(this, MessageTable_.reactionList);;

    /**
     * Reactions Setter and Getter
     * */
    public ToMany<ReactionTable> getReactionList() {
        return reactionList;
    }

    /**
     * Replaces the relation object itself; the field is also public and can be assigned directly.
     */
    public void setReactionList(ToMany<ReactionTable> reactionList) {
        this.reactionList = reactionList;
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

    public String getCircleUserId() {
        return circleUserId;
    }

    public void setCircleUserId(String circleUserId) {
        this.circleUserId = circleUserId;
    }

    /**
     * Declared after its accessors; because it is non-transient it is stored like the fields
     * above.
     */
    String circleUserId;

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getTranslateBody() {
        return translateBody;
    }

    public void setTranslateBody(String translateBody) {
        this.translateBody = translateBody;
    }

    public boolean getNeedDestroy() {
        return needDestroy;
    }

    public void setNeedDestroy(boolean needDestroy) {
        this.needDestroy = needDestroy;
    }

    public String getWhoGrabRedPacket() {
        return whoGrabRedPacket;
    }

    public void setWhoGrabRedPacket(String whoGrabRedPacket) {
        this.whoGrabRedPacket = whoGrabRedPacket;
    }

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Pinned message stanza getters and setters
     * */
    private boolean isReacted;

    private String pinnedMsgId;
    private boolean isUnpinAll;
    private String action;
    private boolean isPinAll;
    private String audience;

    public String getPinnedMsgId() {
        return pinnedMsgId;
    }

    public void setPinnedMsgId(String pinnedMsgId) {
        this.pinnedMsgId = pinnedMsgId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public boolean getIsUnpinAll() {
        return isUnpinAll;
    }

    public void setIsUnpinAll(boolean unpinAll) {
        isUnpinAll = unpinAll;
    }

    public boolean getIsPinAll() {
        return isPinAll;
    }

    public void setIsPinAll(boolean pinAll) {
        isPinAll = pinAll;
    }

    public boolean isReacted() {
        return isReacted;
    }

    public void setReacted(boolean reacted) {
        isReacted = reacted;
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

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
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

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public int getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(int destroyTime) {
        this.destroyTime = destroyTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean getAtIsRead() {
        return atIsRead;
    }

    public void setAtIsRead(boolean atIsRead) {
        this.atIsRead = atIsRead;
    }

    public boolean getListenerVoice() {
        return listenerVoice;
    }

    public void setListenerVoice(boolean listenerVoice) {
        this.listenerVoice = listenerVoice;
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

    public long getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public boolean getSafeHint() {
        return safeHint;
    }

    public void setSafeHint(boolean safeHint) {
        this.safeHint = safeHint;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getRedEnvelopeStatus() {
        return redEnvelopeStatus;
    }

    public void setRedEnvelopeStatus(String redEnvelopeStatus) {
        this.redEnvelopeStatus = redEnvelopeStatus;
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReadUserIds() {
        return readUserIds;
    }

    public void setReadUserIds(String readUserIds) {
        this.readUserIds = readUserIds;
    }

    /**
     * Each constant carries an explicit code from 0 to 17, and MsgTypeConverter matches on these
     * codes, not on ordinal(). Reordering the constants therefore leaves stored rows readable, but
     * changing a code changes what existing rows decode to.
     */
    public enum MsgType implements Serializable {
        PUBLIC(0),
        CHAT(1),
        GROUP(2),
        ASSISTANT(3),
        SHOP_ASSISTANT(4),
        CIRCLE_CHAT(5),
        SECRET_CHAT(6),
        SYSTEM_ASSISTANT(7),
        C2C_CHAT(8),
        C2C_HELPER(9),
        SYSTEM_ANNOUNCEMENT(10),
        CHAT_AI(11),
        C2C_NOTIFY(12),
        OTP_ASSISTANT(13),
        //customer chat messageType
        CUSTOMER_CHAT(14),
        DYNAMIC_MESSAGE(15),
        CARD_ASSISTANT(16),
        MACHINE_ASSISTANT(17);
        /**
         * This code, not the ordinal, is what MsgTypeConverter writes to the database.
         */
        private final int msgType;

        MsgType(int msgType) {
            this.msgType = msgType;
        }

        public final int getMsgType() {
            return msgType;
        }

    }

    /**
     * Codes run from 0 to 39 with no gaps and then jump to 99 for RECALL, so any stored value from
     * 40 to 98 matches no constant and decodes as TEXT.
     */
    public enum ViewType implements Serializable {
        /**
         * Empty Message Type: No Content
         */
        EMPTY(0),
        /**
         * Common Message Type: Text
         */
        TEXT(1),
        /**
         * Common Message Type: Picture
         */
        IMAGE(2),
        /**
         * Common Message Type: Video
         */
        VIDEO(3),
        /**
         * Common Message Type: Voice
         */
        VOICE(4),
        /**
         * Common Message Type: Business card
         */
        BUSINESS_CARD(5),
        /**
         * Common Message Type: file
         */
        FILE(6),
        /**
         * Common Message Type: Customer Service Group Message
         */
        CUSTOMER_SERVICE(7),
        /**
         * Common Message Type: Address
         */
        ADDRESS(8),
        /**
         * Common Message Type: Commodity Share
         */
        GOODS(9),
        /**
         * Common Message Type: Notification
         */
        NOTIFICATION(10),
        /**
         * Common Message Type: Red Packet
         */
        RED_ENVELOPE(11),
        /**
         *  Money Transfer
         */
        TRANSFER(12),
        /**
         * Common Message Type: Public Number News
         */
        PUBLIC_S(13),
        /**
         * Common Message Type: Audio and Video
         */
        AUDIO_AND_VIDEO(14),
        /**
         * Notification message type: red notification
         */
        RED_NOTIFICATION(15),
        /**
         * Common Message Type: Safety Tips
         */
        SAFE_NOTIFICATION(16),
        /**
         * Common Message Type: @全部
         */
        AT_ALL(17),
        /**
         * Common Message Type: @ Individual Members
         */
        AT_SINGLE(18),
        ASSISTANT(19),
        /**
         * Common Message Type: Quote
         */
        QUOTE(20),
        SHOP_HELPER(21),
        /**
         * Common Message Type: Dynamic Sharing
         */
        POST_SHARE(22),
        /**
         * Common Message Type: Members share other shares to group chat
         */
        OTHER_SHARE(23),
        /**
         * Common Message Type: Apply for notification to join group chat.
         */
        GROUP_APPLY_NOTIFICATION(24),
        SYSTEM_ASSISTANT(25),
        /**
         * C2C helper message type
         */
        C2C_HELPER(26),
        /**
         * System announcement type
         */
        SYSTEM_ANNOUNCEMENT(27),
        /**
         * URL type
         */
        URL(28),
        /**
         * PIN Related message type:
         * */
        PIN(29),

        /**
         * Gamification Type
         * */
        GAMIFICATION(30),

        /**
         * Notify Type
         * */
        NOTIFY(31),

        /**
         * OTP Type
         * */
        OTP(32),

        REACTION_MESSAGE(33),

        /**
         * Dynamic message type
         */
        DYNAMIC_MESSAGE(34),

        /**
         * Exchange Order Type
         * */
        EXCHANGE_ORDER(35),
        /**
         * CARD_TRANSACTION Type
         * */
        CARD_TRANSACTION(36),
        /**
         * CARD_STATUS_CHANGE Type
         */
        CARD_STATUS_CHANGE(37),
        /**
         * C2C_WALLET_TRANSFER Type
         */
        C2C_WALLET_TRANSFER(38),
        /**
         * MACHINE_TRANSFER Type
         */
        MACHINE_TRANSFER(39),

        /**
         * Recall Type
         * */
        RECALL(99);

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * value. With no match it returns TEXT rather than null, so fromValue(34) gives
         * DYNAMIC_MESSAGE and fromValue(50) gives TEXT. Each call walks a fresh copy of the
         * constants array.
         */
        public static ViewType fromValue(int value) {
            for (ViewType type : ViewType.values()) {
                if (type.getViewType() == value) {
                    return type;
                }
            }
            return TEXT;
        }

        private final int viewType;

        ViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * ViewTypeConverter writes this code, so RECALL is stored as 99 and not as its ordinal 40.
         */
        public final int getViewType() {
            return viewType;
        }
    }

    /**
     * Codes 0 to 5 and 11 to 13 are in use; 6 to 10 match no constant, and StatusConverter decodes
     * them as CREATED.
     */
    public enum Status implements Serializable {
        /**
         * Initial status
         */
        CREATED(0),
        /**
         * sending
         */
        SENDING(1),
        /**
         * sent successfully
         */
        SENT_SUCCESS(2),
        /**
         * received
         */
        RECEIVED(3),
        /**
         * have read
         */
        HAVE_READ(4),
        /**
         * sending failed
         */
        SEND_FAIL(5),
        /**
         * start loading data
         */
        LOADING(11),
        /**
         * loaded successfully
         */
        LOADED(12),
        /**
         * failed to load data
         */
        LOAD_FAIL(13);

        public static ViewType fromValue(int value) {
            for (ViewType type : ViewType.values()) {
                if (type.getViewType() == value) {
                    return type;
                }
            }
            return ViewType.TEXT;
        }

        private final int status;

        Status(int status) {
            this.status = status;
        }

        public final int getStatus() {
            return status;
        }
    }

    /**
     * Copies stanzaId, msgType, body, extra, status, localPath and viewType from record. boxId,
     * time, contactJid, the flags and every other field keep their current values, so this object
     * keeps its database id, and putting it afterwards overwrites its own stored row. The copied
     * references point at immutable Strings and enum constants. A null record throws
     * NullPointerException at the first assignment.
     */
    public void update(MessageTable record) {
        this.stanzaId = record.stanzaId;
        this.msgType = record.msgType;
        this.body = record.body;
        this.extra = record.extra;
        this.status = record.status;
        this.localPath = record.localPath;
        this.viewType = record.viewType;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public boolean isGamificationStatus() {
        return gamificationStatus;
    }

    public void setGamificationStatus(boolean gamificationStatus) {
        this.gamificationStatus = gamificationStatus;
    }

    /**
     * Converts between Status and its int code for the status field, which is declared with dbType
     * Integer.
     */
    public static class StatusConverter implements PropertyConverter<Status, Integer>,Serializable {

        @Override
        public Status convertToEntityProperty(Integer databaseValue) {
            // A null database value decodes to CREATED rather than to null.
            if (databaseValue == null) {
                return Status.CREATED;
            }

            for (Status status: Status.values()) {
                // getStatus() returns an int, so databaseValue is unboxed and compared by value,
                // not by Integer identity; for example, 12 matches LOADED.
                if (status.getStatus()== databaseValue) {
                    return status;
                }
            }
            // Reached for codes 6 to 10 or above 13, for example 20.
            return Status.CREATED;
        }

        @Override
        public Integer convertToDatabaseValue(Status entityProperty) {
            // A null status is written as null, which reads back as CREATED, so null does not
            // survive a round trip.
            return entityProperty != null ? entityProperty.getStatus() : null;
        }
    }

    /**
     * Decodes the same way ViewType.fromValue does and also maps null to TEXT: 28 becomes URL, 99
     * becomes RECALL, and 100 becomes TEXT.
     */
    public static class ViewTypeConverter implements PropertyConverter<ViewType, Integer>,Serializable {

        @Override
        public ViewType convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return ViewType.TEXT;
            }

            for (ViewType viewType: ViewType.values()) {
                // Unboxed comparison by value, as in StatusConverter.
                if (viewType.getViewType() == databaseValue) {
                    return viewType;
                }
            }
            return ViewType.TEXT;
        }

        @Override
        public Integer convertToDatabaseValue(ViewType entityProperty) {
            // Writes the explicit code, so AT_ALL is stored as 17 and RECALL as 99.
            return entityProperty != null ? entityProperty.getViewType() : null;
        }
    }


    /**
     * Null and unknown codes decode to CHAT: 13 gives OTP_ASSISTANT, and 18 gives CHAT.
     */
    public static class MsgTypeConverter implements PropertyConverter<MsgType, Integer>,Serializable {
        @Override
        public MsgType convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return MsgType.CHAT;
            }

            for (MsgType msgType : MsgType.values()) {
                if (msgType.getMsgType() == databaseValue) {
                    return msgType;
                }
            }
            return MsgType.CHAT;
        }

        @Override
        public Integer convertToDatabaseValue(MsgType entityProperty) {
            // A null msgType is written as null and reads back as CHAT.
            return entityProperty != null ? entityProperty.getMsgType() : null;
        }
    }
}
