/*
 * Writes MessageTable objects into ObjectBox: put streams the entity's fields through a fixed
 * sequence of native collect calls, writes the id the store returns back onto the entity, and then
 * applies its reaction list. Property ids come from the MessageTable_ metadata. Each field slot
 * gets either that id or 0, and 0 makes the native call ignore the slot, so null strings and null
 * enums are left unwritten. The first call opens the put with PUT_FLAG_FIRST and only the last one
 * carries the key and PUT_FLAG_COMPLETE, so the calls must stay in this order. Instances come from
 * the nested Factory.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for MessageTable. Do not instantiate.
 */
public final class MessageTableCursor extends Cursor<MessageTable> {
    /**
     * Reads boxId through the metadata's getter, which maps a null id to 0.
     */
    private static final MessageTable_.MessageTableIdGetter ID_GETTER = MessageTable_.__ID_GETTER;

    /**
     * Each cursor instance holds its own converters; put uses them to turn the three enum fields
     * into numbers, and only when the field is non-null.
     */
    private final MessageTable.MsgTypeConverter msgTypeConverter = new MessageTable.MsgTypeConverter();
    private final MessageTable.ViewTypeConverter viewTypeConverter = new MessageTable.ViewTypeConverter();
    private final MessageTable.StatusConverter statusConverter = new MessageTable.StatusConverter();

    /**
     * Property ids are cached from MessageTable_ when the class loads. These are the numbers the
     * native collect calls expect, not the ordinal positions; for example, merchantId has ordinal
     * 3 but is written under id 69.
     */
    private static final int __ID_stanzaId = MessageTable_.stanzaId.id;
    private static final int __ID_contactJid = MessageTable_.contactJid.id;
    private static final int __ID_merchantId = MessageTable_.merchantId.id;
    private static final int __ID_circleUserId = MessageTable_.circleUserId.id;
    private static final int __ID_body = MessageTable_.body.id;
    private static final int __ID_localPath = MessageTable_.localPath.id;
    private static final int __ID_extra = MessageTable_.extra.id;
    private static final int __ID_time = MessageTable_.time.id;
    private static final int __ID_receiptTime = MessageTable_.receiptTime.id;
    private static final int __ID_isSender = MessageTable_.isSender.id;
    private static final int __ID_isSecret = MessageTable_.isSecret.id;
    private static final int __ID_whoInGroup = MessageTable_.whoInGroup.id;
    private static final int __ID_remark = MessageTable_.remark.id;
    private static final int __ID_businessKey = MessageTable_.businessKey.id;
    private static final int __ID_destroyTime = MessageTable_.destroyTime.id;
    private static final int __ID_groupId = MessageTable_.groupId.id;
    private static final int __ID_userId = MessageTable_.userId.id;
    private static final int __ID_readUserIds = MessageTable_.readUserIds.id;
    private static final int __ID_atIsRead = MessageTable_.atIsRead.id;
    private static final int __ID_listenerVoice = MessageTable_.listenerVoice.id;
    private static final int __ID_isRemind = MessageTable_.isRemind.id;
    private static final int __ID_isRemindALL = MessageTable_.isRemindALL.id;
    private static final int __ID_safeHint = MessageTable_.safeHint.id;
    private static final int __ID_needDestroy = MessageTable_.needDestroy.id;
    private static final int __ID_redEnvelopeId = MessageTable_.redEnvelopeId.id;
    private static final int __ID_redEnvelopeStatus = MessageTable_.redEnvelopeStatus.id;
    private static final int __ID_redPacketId = MessageTable_.redPacketId.id;
    private static final int __ID_redPacketStatus = MessageTable_.redPacketStatus.id;
    private static final int __ID_voiceStatus = MessageTable_.voiceStatus.id;
    private static final int __ID_translateStatus = MessageTable_.translateStatus.id;
    private static final int __ID_whoGrabRedPacket = MessageTable_.whoGrabRedPacket.id;
    private static final int __ID_translateBody = MessageTable_.translateBody.id;
    private static final int __ID_gamificationStatus = MessageTable_.gamificationStatus.id;
    private static final int __ID_otherUserId = MessageTable_.otherUserId.id;
    private static final int __ID_otherExtra = MessageTable_.otherExtra.id;
    private static final int __ID_msgType = MessageTable_.msgType.id;
    private static final int __ID_viewType = MessageTable_.viewType.id;
    private static final int __ID_status = MessageTable_.status.id;
    private static final int __ID_pinnedMsgId = MessageTable_.pinnedMsgId.id;
    private static final int __ID_action = MessageTable_.action.id;
    private static final int __ID_audience = MessageTable_.audience.id;
    private static final int __ID_isUnpinAll = MessageTable_.isUnpinAll.id;
    private static final int __ID_isPinAll = MessageTable_.isPinAll.id;
    private static final int __ID_isReacted = MessageTable_.isReacted.id;
    private static final int __ID_reactedEmoji = MessageTable_.reactedEmoji.id;
    private static final int __ID_reactionContent = MessageTable_.reactionContent.id;
    private static final int __ID_isAReaction = MessageTable_.isAReaction.id;
    private static final int __ID_authorityType = MessageTable_.authorityType.id;

    /**
     * Wraps a native cursor handle inside the given transaction and binds it to the MessageTable
     * metadata singleton.
     */
    public MessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageTable entity) {
        // Returns 0 for an entity whose boxId is still null, which ObjectBox treats as not yet
        // stored.
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes every persisted field of the entity and returns its id. Strings go four at a time
     * through collect400000, and the rest go through collect313311, whose slots hold three
     * strings, a byte array, three longs, three ints, a float and a double; unused slots get id 0.
     * A new field needs a free slot of the matching kind here and an entry in MessageTable_.
     */
    @Override
    public long put(MessageTable entity) {
        String stanzaId = entity.stanzaId;
        // A null string yields id 0, so the slot is skipped instead of storing a value; the same
        // pattern repeats for every nullable field below.
        int __id1 = stanzaId != null ? __ID_stanzaId : 0;
        String contactJid = entity.contactJid;
        int __id2 = contactJid != null ? __ID_contactJid : 0;
        String merchantId = entity.merchantId;
        int __id3 = merchantId != null ? __ID_merchantId : 0;
        String circleUserId = entity.circleUserId;
        int __id4 = circleUserId != null ? __ID_circleUserId : 0;
        // PUT_FLAG_FIRST starts the native put. Every later call except the last passes flag 0 and
        // adds to the same pending object, and the key argument stays 0 until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, stanzaId, __id2, contactJid, __id3, merchantId, __id4, circleUserId);
        String body = entity.body;
        int __id5 = body != null ? __ID_body : 0;
        String localPath = entity.localPath;
        int __id6 = localPath != null ? __ID_localPath : 0;
        String extra = entity.extra;
        int __id7 = extra != null ? __ID_extra : 0;
        String whoInGroup = entity.whoInGroup;
        int __id8 = whoInGroup != null ? __ID_whoInGroup : 0;
        collect400000(cursor, 0, 0,
                __id5, body, __id6, localPath, __id7, extra, __id8, whoInGroup);
        String remark = entity.remark;
        int __id9 = remark != null ? __ID_remark : 0;
        String businessKey = entity.businessKey;
        int __id10 = businessKey != null ? __ID_businessKey : 0;
        String groupId = entity.groupId;
        int __id11 = groupId != null ? __ID_groupId : 0;
        String userId = entity.userId;
        int __id12 = userId != null ? __ID_userId : 0;
        collect400000(cursor, 0, 0,
                __id9, remark, __id10, businessKey, __id11, groupId, __id12, userId);
        String readUserIds = entity.readUserIds;
        int __id13 = readUserIds != null ? __ID_readUserIds : 0;
        String redEnvelopeId = entity.redEnvelopeId;
        int __id14 = redEnvelopeId != null ? __ID_redEnvelopeId : 0;
        String redEnvelopeStatus = entity.redEnvelopeStatus;
        int __id15 = redEnvelopeStatus != null ? __ID_redEnvelopeStatus : 0;
        String whoGrabRedPacket = entity.whoGrabRedPacket;
        int __id16 = whoGrabRedPacket != null ? __ID_whoGrabRedPacket : 0;
        collect400000(cursor, 0, 0,
                __id13, readUserIds, __id14, redEnvelopeId, __id15, redEnvelopeStatus, __id16, whoGrabRedPacket);
        String translateBody = entity.translateBody;
        int __id17 = translateBody != null ? __ID_translateBody : 0;
        String otherUserId = entity.otherUserId;
        int __id18 = otherUserId != null ? __ID_otherUserId : 0;
        String otherExtra = entity.otherExtra;
        int __id19 = otherExtra != null ? __ID_otherExtra : 0;
        // From here some fields are read through getters instead of directly; the null check works
        // the same way.
        String pinnedMsgId = entity.getPinnedMsgId();
        int __id20 = pinnedMsgId != null ? __ID_pinnedMsgId : 0;
        collect400000(cursor, 0, 0,  __id17, translateBody, __id18, otherUserId, __id19,
                otherExtra ,__id20, pinnedMsgId) ;
        String action = entity.getAction();
        int __id21 = action != null ? __ID_action : 0;
        String audience = entity.getAudience();
        int __id22 = audience != null ? __ID_audience : 0;
        String reactedEmoji = entity.getReactedEmoji();
        int __id23 = reactedEmoji != null ? __ID_reactedEmoji : 0;
        String reactionContent = entity.getReactionContent();
        int __id24 = reactionContent != null ? __ID_reactionContent : 0;
        collect400000(cursor, 0, 0,
                  __id21, action,  __id22,  audience,  __id23,  reactedEmoji,  __id24,  reactionContent) ;
        String authorityType = entity.getAuthorityType();
        int __id25 = authorityType != null ? __ID_authorityType : 0;
        // Holds the last remaining string plus the numeric fields. time, receiptTime and
        // redPacketId fill the long slots, destroyTime, redPacketStatus and voiceStatus fill the
        // int slots, and the float and double slots are unused. Primitive fields always pass their
        // real id, so a value of 0 is still stored.
        collect313311(cursor, 0, 0, __id25, authorityType, 0, null, 0, null, 0, null,
                __ID_time, entity.time, __ID_receiptTime, entity.receiptTime, __ID_redPacketId, entity.redPacketId, __ID_destroyTime, entity.destroyTime, __ID_redPacketStatus, entity.redPacketStatus, __ID_voiceStatus, entity.voiceStatus, 0, 0, 0, 0);


        MessageTable.MsgType msgType = entity.msgType;
        // Enum fields follow the string pattern: a null enum gives id 0, and the ternary below
        // then skips the converter call, so a null viewType, for example, writes nothing for that
        // property.
        int __id26 =  msgType != null ? __ID_msgType : 0;
        MessageTable.ViewType viewType = entity.viewType;
        int __id27 =  viewType != null ? __ID_viewType : 0;
        MessageTable.Status status = entity.status;
        int __id28 =  status != null ? __ID_status : 0;
        // This call has no strings; translateStatus and the three converted enums take numeric
        // slots, and booleans are written as 1 or 0.
        collect313311(cursor, 0, 0,

                0,null, 0, null, 0, null,
                0, null, __ID_translateStatus, entity.translateStatus, __id26, __id26 != 0 ? msgTypeConverter.convertToDatabaseValue(msgType) : 0, __id27, __id27 != 0 ? viewTypeConverter.convertToDatabaseValue(viewType) : 0, __id28, __id28 != 0 ? statusConverter.convertToDatabaseValue(status) : 0,
                __ID_isSender, entity.isSender ? 1 : 0, __ID_isSecret, entity.isSecret ? 1 : 0, 0, 0 ,
                0 ,0);




        // Writes six more boolean flags, each as 1 or 0.
        collect313311(cursor, 0, 0,

                0,null, 0, null, 0, null,
                0, null, __ID_atIsRead, entity.atIsRead ? 1 : 0, __ID_listenerVoice, entity.listenerVoice ? 1 : 0, __ID_isRemind, entity.isRemind ? 1 : 0, __ID_isRemindALL, entity.isRemindALL ? 1 : 0,
                 __ID_safeHint, entity.safeHint ? 1 : 0, __ID_needDestroy, entity.needDestroy ? 1 : 0, 0, 0,
                0 ,0);
        // Final call: the key is the existing boxId, or 0 for a new object so the store assigns
        // one. PUT_FLAG_COMPLETE commits the collected fields and returns the id actually used;
        // for example, an entity with a null boxId may come back with a fresh id such as 12, which
        // is then stored on it.
        long __assignedId = collect313311(cursor, entity.boxId != null ? entity.boxId : 0, PUT_FLAG_COMPLETE,

                0,null, 0, null, 0, null,
                0, null, __ID_gamificationStatus, entity.gamificationStatus? 1 : 0, __ID_isUnpinAll, entity.getIsUnpinAll() ? 1 : 0, __ID_isPinAll, entity.getIsPinAll() ? 1 : 0,
                __ID_isReacted, entity.isReacted() ? 1 : 0,  __ID_isAReaction, entity.isAReaction() ? 1 : 0, 0, 0, 0, 0,
                0,0);

        // Writing the id back lets a later put of the same object update it instead of inserting a
        // second one.
        entity.boxId = __assignedId;
        attachEntity(entity);
        // Runs only after the id is assigned and the entity is attached; it applies pending
        // changes in reactionList to the ReactionTable relation.
        checkApplyToManyToDb(entity.reactionList, ReactionTable.class);
        return __assignedId;
    }

    /**
     * Gives the entity the store this cursor's entities belong to, so its relation list can reach
     * the store later.
     */
    private void attachEntity(MessageTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reaches ObjectBox through MessageTable_.__CURSOR_FACTORY; each call builds a new cursor for
     * the given transaction and native handle.
     */
    static final class Factory implements CursorFactory<MessageTable> {
        @Override
        public Cursor<MessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageTableCursor(tx, cursor, boxStore);
        }
    }
}
