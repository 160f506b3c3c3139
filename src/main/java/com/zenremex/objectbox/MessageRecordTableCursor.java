/*
 * Writes MessageRecordTable objects into an ObjectBox store. put gathers every persisted field and
 * passes them to the native cursor in a fixed run of collect calls. The first call carries
 * PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE together with the object id. A null
 * reference field gets property id 0 so that its slot is skipped, and booleans are sent as 1 or 0.
 * The two enum fields pass through the entity's converters on the way. Factory lets the store
 * build one cursor per transaction.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * A Cursor instance used to access MessageRecordTable instances from the Box.
 */
public final class MessageRecordTableCursor extends Cursor<MessageRecordTable> {
    /**
     * Reads the id field of an entity, used by getId.
     */
    private static final MessageRecordTable_.MessageRecordTableIdGetter ID_GETTER = MessageRecordTable_.__ID_GETTER;

    /**
     * Property ids are resolved once per class from the MessageRecordTable_ model, so put only
     * passes ints to the native calls.
     */
    private final static int __ID_stanzaId = MessageRecordTable_.stanzaId.id;
    private final static int __ID_merchantId = MessageRecordTable_.merchantId.id;
    private final static int __ID_contactJid = MessageRecordTable_.contactJid.id;
    private final static int __ID_circleUserId = MessageRecordTable_.circleUserId.id;
    private final static int __ID_body = MessageRecordTable_.body.id;
    private final static int __ID_nickname = MessageRecordTable_.nickname.id;
    private final static int __ID_avatarUrl = MessageRecordTable_.avatarUrl.id;
    private final static int __ID_localPath = MessageRecordTable_.localPath.id;
    private final static int __ID_extra = MessageRecordTable_.extra.id;
    private final static int __ID_time = MessageRecordTable_.time.id;
    private final static int __ID_isSender = MessageRecordTable_.isSender.id;
    private final static int __ID_isSecret = MessageRecordTable_.isSecret.id;
    private final static int __ID_whoInGroup = MessageRecordTable_.whoInGroup.id;
    private final static int __ID_remark = MessageRecordTable_.remark.id;
    private final static int __ID_groupId = MessageRecordTable_.groupId.id;
    private final static int __ID_userId = MessageRecordTable_.userId.id;
    private final static int __ID_notDisturbed = MessageRecordTable_.notDisturbed.id;
    private final static int __ID_topChatTime = MessageRecordTable_.topChatTime.id;
    private final static int __ID_topChat = MessageRecordTable_.topChat.id;
    private final static int __ID_draft = MessageRecordTable_.draft.id;
    private final static int __ID_unReadCount = MessageRecordTable_.unReadCount.id;
    private final static int __ID_isRemind = MessageRecordTable_.isRemind.id;
    private final static int __ID_isRemindALL = MessageRecordTable_.isRemindALL.id;
    private final static int __ID_isSelect = MessageRecordTable_.isSelect.id;
    private final static int __ID_isCustomService = MessageRecordTable_.isCustomService.id;
    private final static int __ID_allShutUp = MessageRecordTable_.allShutUp.id;
    private final static int __ID_whoGrabRedPacket = MessageRecordTable_.whoGrabRedPacket.id;
    private final static int __ID_isMaster = MessageRecordTable_.isMaster.id;
    private final static int __ID_businessType = MessageRecordTable_.businessType.id;
    private final static int __ID_isHide = MessageRecordTable_.isHide.id;
    private final static int __ID_forbidden = MessageRecordTable_.forbidden.id;
    private final static int __ID_authorityType = MessageRecordTable_.authorityType.id;
    private final static int __ID_otherUserId = MessageRecordTable_.otherUserId.id;
    private final static int __ID_otherExtra = MessageRecordTable_.otherExtra.id;


    private final static int __ID_msgType = MessageRecordTable_.msgType.id;
    private final static int __ID_viewType = MessageRecordTable_.viewType.id;

    /**
     * One converter pair per cursor instance, reused for every put on it.
     */
    private final MessageRecordTable.MsgTypeConverter msgTypeConverter = new MessageRecordTable.MsgTypeConverter();
    private final MessageRecordTable.ViewTypeConverter viewTypeConverter = new MessageRecordTable.ViewTypeConverter();

    /**
     * The cursor handle and transaction come from the store; MessageRecordTable_.__INSTANCE
     * supplies the entity model.
     */
    public MessageRecordTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageRecordTable_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the id getter, so a null boxId is handled the way that getter defines.
     */
    @Override
    public long getId(MessageRecordTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Builds one row from several collect calls. The calls must stay in this order, starting with
     * the PUT_FLAG_FIRST call and ending with the PUT_FLAG_COMPLETE call, and every persisted
     * field must appear in exactly one slot.
     */
    @Override
    public long put(MessageRecordTable entity) {
        // Each id becomes 0 when its value is null, which tells the collector to skip that slot
        // and leave the property unset instead of storing a value.
        int __id19 = entity.msgType != null ? __ID_msgType : 0;
        int __id14 = entity.getAuthorityType() != null ? __ID_authorityType : 0;
        int __id15 = entity.otherUserId != null ? __ID_otherUserId : 0;
        int __id16 = entity.otherExtra != null ? __ID_otherExtra : 0;
        int __idClass18 = entity.viewType != null ? __ID_viewType : 0;

        String stanzaId = entity.stanzaId;
        int __id = stanzaId != null ? __ID_stanzaId : 0;
        String merchantId = entity.merchantId;
        int __id2 = merchantId != null ? __ID_merchantId : 0;
        String contactJid = entity.contactJid;
        int __id3 = contactJid != null ? __ID_contactJid : 0;
        String circleUserId = entity.circleUserId;
        int __id4 = circleUserId != null ? __ID_circleUserId : 0;
        // PUT_FLAG_FIRST opens the row. This first batch carries four strings.
        collect400000(cursor,0, PUT_FLAG_FIRST,__id,stanzaId, __id2,merchantId, __id3,contactJid, __id4,circleUserId);

        String body = entity.body;
        int __id5 = body != null ? __ID_body : 0;
        String nickname = entity.nickname;
        int __id6 = nickname != null ? __ID_nickname : 0;
        String avatarUrl = entity.avatarUrl;
        int __id7 = avatarUrl != null ? __ID_avatarUrl : 0;
        String localPath = entity.localPath;
        int __id8 = localPath != null ? __ID_localPath : 0;

        // The middle calls pass flag 0 and id 0, which adds more values to the row being built.
        collect400000(cursor,0, 0,__id5,body, __id6,nickname, __id7,avatarUrl, __id8,localPath);
        String extra = entity.extra;
        int __id9 = extra != null ? __ID_extra : 0;
        String whoInGroup = entity.whoInGroup;
        int __id10 = whoInGroup != null ? __ID_whoInGroup : 0;
        String remark = entity.remark;
        int __id11 = remark != null ? __ID_remark : 0;
        String groupId = entity.groupId;
        int __id12 = groupId != null ? __ID_groupId : 0;

        collect400000(cursor,0, 0,__id9,extra, __id10,whoInGroup, __id11,remark, __id12,groupId);
        String userId = entity.userId;
        int __id13 = userId != null ? __ID_userId : 0;
        String draft = entity.draft;
        int __id20 = draft != null ? __ID_draft : 0;
        String whoGrabRedPacket = entity.getWhoGrabRedPacket();
        int __id21 = whoGrabRedPacket != null ? __ID_whoGrabRedPacket: 0;
        String businessType = entity.getBusinessType();
        int __id22 = businessType != null ? __ID_businessType: 0;

        collect400000(cursor,0, 0,
                __id13,userId, __id20,draft, __id21,whoGrabRedPacket,__id22,businessType);

        // Fills the remaining strings, with the byte-array slot unused, then the number slots:
        // time, topChatTime and unReadCount, followed by forbidden and the converted msgType and
        // viewType codes. When msgType is null, __id19 is 0, the converter is not called, and the
        // placeholder 0 is skipped.
        collect313311(cursor,0, 0,
                __id14,entity.getAuthorityType(), __id15,entity.otherUserId, __id16,entity.otherExtra,0,null,
                __ID_time,entity.time, __ID_topChatTime,entity.topChatTime, __ID_unReadCount,
                entity.unReadCount,__ID_forbidden,entity.getForbidden(),__id19, __id19 != 0 ? msgTypeConverter.convertToDatabaseValue(entity.msgType) : 0, __idClass18,__idClass18 != 0 ? viewTypeConverter.convertToDatabaseValue(entity.viewType) : 0,
                0,0.0f,0, 0);
        // Nullable booleans get id 0 when null. The `__id17 != 0 &&` guard also keeps the ternary
        // from unboxing a null.
        Boolean isSender = entity.isSender;
        int __id17 = isSender != null ? __ID_isSender : 0;
        Boolean notDisturbed = entity.notDisturbed;
        int __id18 = notDisturbed != null ? __ID_notDisturbed : 0;
        // Only number slots are used here; six booleans are sent as 1 or 0.
        collect313311(cursor,0, 0,
               0,null, 0,null, 0,null,0,null,
                __id17, __id17 != 0 && isSender ? 1 : 0, __ID_isSecret, entity.isSecret ? 1 : 0,
                __id18, __id18 != 0 && notDisturbed ? 1 : 0, __ID_topChat, entity.topChat ? 1 : 0,
                __ID_isRemind, entity.isRemind ? 1 : 0, __ID_isRemindALL, entity.isRemindALL ? 1 : 0,
                0,0.0f,0, 0);

                // Read just before the final call because that call both needs the id and returns
                // the stored one.
                Long boxId = entity.getBoxId();

                 // PUT_FLAG_COMPLETE writes the row. An id of 0, from a null boxId, asks the store
                 // to assign a new id, while a non-zero id writes the row under that id.
                 long __insertedId = collect313311(cursor, boxId != null ? boxId : 0L, PUT_FLAG_COMPLETE,
                                0,null, 0,null,0,null, 0,null,
                                __ID_isSelect, entity.isSelect() ? 1 : 0, __ID_isCustomService, entity.isCustomService ? 1 : 0,
                                __ID_allShutUp, entity.isAllShutUp() ? 1 : 0, __ID_isMaster, entity.isMaster() ? 1 : 0,
                                __ID_isHide, entity.isHide() ? 1 : 0,
                                0, 0, 0,
                                0.0f, 0, 0);
                // Writing the id back means a second put of the same object targets the same row
                // rather than inserting a copy.
                entity.setBoxId(__insertedId);
                return __insertedId;
    }
    /**
     * Creates a cursor for the store whenever it opens one for this entity within a transaction.
     */
    static final class Factory implements CursorFactory<MessageRecordTable> {
        @Override
        public Cursor<MessageRecordTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageRecordTableCursor(tx, cursor, boxStore);
        }
    }
}
