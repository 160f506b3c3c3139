/*
 * Describes the MessageTable entity to ObjectBox: its names, its entity id, every persisted
 * property with its ordinal and property id, how to read an object's id, which cursor writes it,
 * and its to-many link to ReactionTable. A single __INSTANCE is built first and passed into every
 * Property and into the relation, and the interface methods below return these static values.
 * MessageTableCursor reads the property ids from here when it writes. A property's id, kind or
 * converter changed here must therefore match what the cursor passes.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class MessageTable_ implements EntityInfo<MessageTable> {

    /**
     * These name constants repeat as literals in getEntityName and getDbName, so a rename must
     * change both places.
     */
    public static final String __DB_NAME = "MessageTable";
    /**
     * getEntityId also returns this value as a literal.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "MessageTable";
    public static final Class<MessageTable> __ENTITY_CLASS = MessageTable.class;
    /**
     * This factory keeps no state; ObjectBox calls it to open a MessageTableCursor whenever it
     * needs a cursor for this entity.
     */
    public static final CursorFactory<MessageTable> __CURSOR_FACTORY = new MessageTableCursor.Factory();
    static final MessageTableIdGetter __ID_GETTER = new MessageTableIdGetter();

    /**
     * Must stay before the Property fields: static initializers run top to bottom, and a property
     * built earlier would capture a null owner.
     */
    public static final MessageTable_ __INSTANCE = new MessageTable_();
    /**
     * The arguments are owner, ordinal, property id, Java type and name, and the true flag marks
     * boxId as the id property. Ordinals run 0 to 48 in declaration order, while ids are sparse;
     * contactJid, for example, has ordinal 2 and id 4.
     */
    public final static Property<MessageTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");
    public final static Property<MessageTable> stanzaId = new Property<>(__INSTANCE, 1, 2, String.class, "stanzaId");
    public final static Property<MessageTable> contactJid = new Property<>(__INSTANCE, 2, 4, String.class, "contactJid");
    public final static Property<MessageTable> merchantId = new Property<>(__INSTANCE, 3, 69, String.class, "merchantId");
    public final static Property<MessageTable> circleUserId = new Property<>(__INSTANCE, 4, 54, String.class, "circleUserId");
    public final static Property<MessageTable> body = new Property<>(__INSTANCE, 5, 7, String.class, "body");
    public final static Property<MessageTable> localPath = new Property<>(__INSTANCE, 6, 8, String.class, "localPath");
    public final static Property<MessageTable> extra = new Property<>(__INSTANCE, 7, 10, String.class, "extra");
    /**
     * For primitive long and int fields the cursor always passes the real id, so 0 is a stored
     * value rather than an absence.
     */
    public final static Property<MessageTable> time = new Property<>(__INSTANCE, 8, 11, long.class, "time");
    public final static Property<MessageTable> receiptTime = new Property<>(__INSTANCE, 9, 43, long.class, "receiptTime");
    /**
     * Booleans are declared with boolean type, but the cursor writes them as 1 or 0.
     */
    public final static Property<MessageTable> isSender = new Property<>(__INSTANCE, 10, 12, boolean.class, "isSender");
    public final static Property<MessageTable> isSecret = new Property<>(__INSTANCE, 11, 52, boolean.class, "isSecret");
    public final static Property<MessageTable> whoInGroup = new Property<>(__INSTANCE, 12, 32, String.class, "whoInGroup");
    public final static Property<MessageTable> remark = new Property<>(__INSTANCE, 13, 15, String.class, "remark");
    public final static Property<MessageTable> businessKey = new Property<>(__INSTANCE, 14, 17, String.class, "businessKey");
    public final static Property<MessageTable> destroyTime = new Property<>(__INSTANCE, 15, 40, int.class, "destroyTime");
    public final static Property<MessageTable> groupId = new Property<>(__INSTANCE, 16, 19, String.class, "groupId");
    public final static Property<MessageTable> userId = new Property<>(__INSTANCE, 17, 39, String.class, "userId");
    public final static Property<MessageTable> readUserIds = new Property<>(__INSTANCE, 18, 42, String.class, "readUserIds");
    public final static Property<MessageTable> atIsRead = new Property<>(__INSTANCE, 19, 20, boolean.class, "atIsRead");
    public final static Property<MessageTable> listenerVoice = new Property<>(__INSTANCE, 20, 34, boolean.class, "listenerVoice");
    public final static Property<MessageTable> isRemind = new Property<>(__INSTANCE, 21, 21, boolean.class, "isRemind");
    public final static Property<MessageTable> isRemindALL = new Property<>(__INSTANCE, 22, 22, boolean.class, "isRemindALL");
    public final static Property<MessageTable> safeHint = new Property<>(__INSTANCE, 23, 24, boolean.class, "safeHint");
    public final static Property<MessageTable> needDestroy = new Property<>(__INSTANCE, 24, 41, boolean.class, "needDestroy");
    public final static Property<MessageTable> redEnvelopeId = new Property<>(__INSTANCE, 25, 31, String.class, "redEnvelopeId");
    public final static Property<MessageTable> redEnvelopeStatus = new Property<>(__INSTANCE, 26, 33, String.class, "redEnvelopeStatus");
    public final static Property<MessageTable> redPacketId = new Property<>(__INSTANCE, 27, 50, long.class, "redPacketId");
    public final static Property<MessageTable> redPacketStatus = new Property<>(__INSTANCE, 28, 51, int.class, "redPacketStatus");
    public final static Property<MessageTable> voiceStatus = new Property<>(__INSTANCE, 29, 44, int.class, "voiceStatus");
    public final static Property<MessageTable> translateStatus = new Property<>(__INSTANCE, 30, 45, int.class, "translateStatus");
    public final static Property<MessageTable> whoGrabRedPacket = new Property<>(__INSTANCE, 31, 49, String.class, "whoGrabRedPacket");
    public final static Property<MessageTable> translateBody = new Property<>(__INSTANCE, 32, 46, String.class, "translateBody");
    public final static Property<MessageTable> gamificationStatus = new Property<>(__INSTANCE, 33, 63, boolean.class, "gamificationStatus");
    public final static Property<MessageTable> otherUserId = new Property<>(__INSTANCE, 34, 55, String.class, "otherUserId");
    public final static Property<MessageTable> otherExtra = new Property<>(__INSTANCE, 35, 56, String.class, "otherExtra");
    /**
     * Enum properties are stored as int. The extra arguments name the converter class and the enum
     * type, matching the converters MessageTableCursor creates to write them.
     */
    public final static Property<MessageTable> msgType = new Property<>(__INSTANCE, 36, 26, int.class, "msgType", false, "msgType", MessageTable.MsgTypeConverter.class, MessageTable.MsgType.class);
    public final static Property<MessageTable> viewType = new Property<>(__INSTANCE, 37, 27, int.class, "viewType", false, "viewType", MessageTable.ViewTypeConverter.class, MessageTable.ViewType.class);
    public final static Property<MessageTable> status = new Property<>(__INSTANCE, 38, 38, int.class, "status", false, "status", MessageTable.StatusConverter.class, MessageTable.Status.class);

    public final static Property<MessageTable> pinnedMsgId = new Property<>(__INSTANCE, 39, 58, String.class, "pinnedMsgId");
    public final static Property<MessageTable> action = new Property<>(__INSTANCE, 40, 59, String.class, "action");

    public final static Property<MessageTable> audience = new Property<>(__INSTANCE, 41, 60, String.class, "audience");
    public final static Property<MessageTable> isUnpinAll = new Property<>(__INSTANCE, 42, 61, boolean.class, "isUnpinAll");
    public final static Property<MessageTable> isPinAll = new Property<>(__INSTANCE, 43, 62, boolean.class, "isPinAll");

    public final static Property<MessageTable> isReacted = new Property<>(__INSTANCE, 44, 64, boolean.class, "isReacted");
    public final static Property<MessageTable> reactedEmoji = new Property<>(__INSTANCE, 45, 66, String.class, "reactedEmoji");
    public final static Property<MessageTable> reactionContent = new Property<>(__INSTANCE, 46, 68, String.class, "reactionContent");
    public final static Property<MessageTable> isAReaction = new Property<>(__INSTANCE, 47, 67, boolean.class, "isAReaction");

    public final static Property<MessageTable> authorityType = new Property<>(__INSTANCE, 48, 53, String.class, "authorityType");


    /**
     * Properties are listed in ordinal order, so each one's index here equals its ordinal: 49
     * entries, with boxId at index 0, which __ID_PROPERTY relies on. A new property belongs at the
     * end with the next ordinal so indexes still match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MessageTable>[] __ALL_PROPERTIES = new Property[]{
            boxId,
            stanzaId,
            contactJid,
            merchantId,
            circleUserId,
            body,
            localPath,
            extra,
            time,
            receiptTime,
            isSender,
            isSecret,
            whoInGroup,
            remark,
            businessKey,
            destroyTime,
            groupId,
            userId,
            readUserIds,
            atIsRead,
            listenerVoice,
            isRemind,
            isRemindALL,
            safeHint,
            needDestroy,
            redEnvelopeId,
            redEnvelopeStatus,
            redPacketId,
            redPacketStatus,
            voiceStatus,
            translateStatus,
            whoGrabRedPacket,
            translateBody,
            gamificationStatus,
            otherUserId,
            otherExtra,
            msgType,
            viewType,
            status,
            pinnedMsgId,
            action,
            audience,
            isUnpinAll,
            isPinAll,
            isReacted,
            reactedEmoji,
            reactionContent,
            isAReaction,
            authorityType
    };

    /**
     * Taken by position, so it is the id property only while boxId stays first in the array.
     */
    public static final Property<MessageTable> __ID_PROPERTY = __ALL_PROPERTIES[0];

    /**
     * Links each message to a list of ReactionTable objects. The getter returns the entity's own
     * reactionList field, the same list that put in the cursor passes to checkApplyToManyToDb.
     */
    public static final RelationInfo<MessageTable, ReactionTable> reactionList = new RelationInfo<>(__INSTANCE, ReactionTable_.__INSTANCE,
            new ToManyGetter<MessageTable, ReactionTable>() {

                @Override
                public List<ReactionTable> getToMany(MessageTable entity) {
                    return entity.reactionList;
                }
            }, 3);



    @Override
    public String getEntityName() {
        return "MessageTable";
    }

    @Override
    public Class<MessageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MessageTable";
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID.
        return 3;
    }

    @Override
    public io.objectbox.Property<MessageTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageTable> getIdGetter() {
        // Shared getter with no state; MessageTableCursor.getId also uses it.
        return __ID_GETTER;

    }

    @Override
    public io.objectbox.Property<MessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Maps a null boxId to 0 instead of failing on unboxing, so an object never stored reports id
     * 0, while boxId 7 returns 7.
     */
    static final class MessageTableIdGetter implements IdGetter<MessageTable> {

        @Override
        public long getId(MessageTable entity) {
            Long id = entity.boxId;
            return id != null ? id : 0;
        }
    }

}
