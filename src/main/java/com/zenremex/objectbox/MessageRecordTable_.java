/*
 * Describes the MessageRecordTable entity to ObjectBox: its database name, its model id, one
 * Property constant per stored field, the id property, how an object's id is read and which
 * factory creates cursors. All of it is held in static final fields. The EntityInfo methods return
 * those fields unchanged, and the public Property constants let other code refer to single fields
 * in queries. Static fields initialize from top to bottom, which fixes the order in which they
 * must be declared.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MessageRecordTable_ implements EntityInfo<MessageRecordTable> {

    /**
     * Same string as __ENTITY_NAME; getDbName returns this one.
     */
    public static final String __DB_NAME = "MessageRecordTable";

    /**
     * Model id 8 identifies this entity in the ObjectBox model, and the property ids below are
     * numbered within it.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "MessageRecordTable";

    public static final Class<MessageRecordTable> __ENTITY_CLASS = MessageRecordTable.class;

    /**
     * One factory object is created here, and getCursorFactory hands out this same instance on
     * every call.
     */
    public static final CursorFactory<MessageRecordTable> __CURSOR_FACTORY = new MessageRecordTableCursor.Factory();

    /**
     * Package-private; getIdGetter returns it so the box can read an object's id (see
     * MessageRecordTableIdGetter below).
     */
    static final MessageRecordTableIdGetter __ID_GETTER = new MessageRecordTableIdGetter();

    /**
     * Must stay above the Property constants, because each one passes __INSTANCE to its
     * constructor while the class initializes, and a field declared later would still be null at
     * that moment.
     */
    public final static MessageRecordTable_ __INSTANCE = new MessageRecordTable_();

    /**
     * Arguments are entity info, ordinal, property id, Java type and name, then the id flag and
     * database name; true marks boxId as the id property, and its Long type lets an object carry a
     * null id.
     */
    public final static Property<MessageRecordTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<MessageRecordTable> stanzaId = new Property<>(__INSTANCE, 1, 2, String.class, "stanzaId");

    /**
     * The ordinal is the position in __ALL_PROPERTIES and the second number is the property id,
     * and the two need not match: merchantId sits at ordinal 2 with id 38, while contactJid sits
     * at ordinal 3 with id 3.
     */
    public final static Property<MessageRecordTable> merchantId = new Property<>(__INSTANCE, 2, 38, String.class, "merchantId");

    public final static Property<MessageRecordTable> contactJid = new Property<>(__INSTANCE, 3, 3, String.class, "contactJid");

    public final static Property<MessageRecordTable> circleUserId = new Property<>(__INSTANCE, 4, 35, String.class, "circleUserId");

    public final static Property<MessageRecordTable> body = new Property<>(__INSTANCE, 5, 4, String.class, "body");

    public final static Property<MessageRecordTable> nickname = new Property<>(__INSTANCE, 6, 5, String.class, "nickname");

    public final static Property<MessageRecordTable> avatarUrl = new Property<>(__INSTANCE, 7, 6, String.class, "avatarUrl");

    public final static Property<MessageRecordTable> localPath = new Property<>(__INSTANCE, 8, 7, String.class, "localPath");

    public final static Property<MessageRecordTable> extra = new Property<>(__INSTANCE, 9, 8, String.class, "extra");

    public final static Property<MessageRecordTable> time = new Property<>(__INSTANCE, 10, 9, long.class, "time");

    public final static Property<MessageRecordTable> isSender = new Property<>(__INSTANCE, 11, 10, Boolean.class, "isSender");

    public final static Property<MessageRecordTable> isSecret = new Property<>(__INSTANCE, 12, 33, boolean.class, "isSecret");

    public final static Property<MessageRecordTable> whoInGroup = new Property<>(__INSTANCE, 13, 11, String.class, "whoInGroup");

    public final static Property<MessageRecordTable> remark = new Property<>(__INSTANCE, 14, 12, String.class, "remark");

    public final static Property<MessageRecordTable> groupId = new Property<>(__INSTANCE, 15, 13, String.class, "groupId");

    public final static Property<MessageRecordTable> userId = new Property<>(__INSTANCE, 16, 23, String.class, "userId");

    public final static Property<MessageRecordTable> notDisturbed = new Property<>(__INSTANCE, 17, 18, Boolean.class, "notDisturbed");

    public final static Property<MessageRecordTable> topChatTime = new Property<>(__INSTANCE, 18, 24, long.class, "topChatTime");

    public final static Property<MessageRecordTable> topChat = new Property<>(__INSTANCE, 19, 19, boolean.class, "topChat");

    public final static Property<MessageRecordTable> draft = new Property<>(__INSTANCE, 20, 20, String.class, "draft");

    public final static Property<MessageRecordTable> unReadCount = new Property<>(__INSTANCE, 21, 21, int.class, "unReadCount");

    public final static Property<MessageRecordTable> isRemind = new Property<>(__INSTANCE, 22, 14, boolean.class, "isRemind");

    public final static Property<MessageRecordTable> isRemindALL = new Property<>(__INSTANCE, 23, 15, boolean.class, "isRemindALL");

    public final static Property<MessageRecordTable> isSelect = new Property<>(__INSTANCE, 24, 25, boolean.class, "isSelect");

    public final static Property<MessageRecordTable> isCustomService = new Property<>(__INSTANCE, 25, 28, boolean.class, "isCustomService");

    public final static Property<MessageRecordTable> allShutUp = new Property<>(__INSTANCE, 26, 26, boolean.class, "allShutUp");

    public final static Property<MessageRecordTable> whoGrabRedPacket = new Property<>(__INSTANCE, 27, 29, String.class, "whoGrabRedPacket");

    public final static Property<MessageRecordTable> isMaster = new Property<>(__INSTANCE, 28, 27, boolean.class, "isMaster");

    public final static Property<MessageRecordTable> businessType = new Property<>(__INSTANCE, 29, 30, String.class, "businessType");

    public final static Property<MessageRecordTable> isHide = new Property<>(__INSTANCE, 30, 31, boolean.class, "isHide");

    public final static Property<MessageRecordTable> forbidden = new Property<>(__INSTANCE, 31, 32, int.class, "forbidden");

    public final static Property<MessageRecordTable> authorityType = new Property<>(__INSTANCE, 32, 34, String.class, "authorityType");

    public final static Property<MessageRecordTable> otherUserId = new Property<>(__INSTANCE, 33, 36, String.class, "otherUserId");

    public final static Property<MessageRecordTable> otherExtra = new Property<>(__INSTANCE, 34, 37, String.class, "otherExtra");

    /**
     * The value is stored as an int; the two extra arguments name
     * MessageRecordTable.MsgTypeConverter and the entity-side type MessageRecordTable.MsgType that
     * the stored int converts to and from.
     */
    public final static Property<MessageRecordTable> msgType = new Property<>(__INSTANCE, 35, 16, int.class, "msgType", false, "msgType", MessageRecordTable.MsgTypeConverter.class, MessageRecordTable.MsgType.class);

    /**
     * Same int-plus-converter pattern as msgType, using ViewTypeConverter and ViewType.
     */
    public final static Property<MessageRecordTable> viewType = new Property<>(__INSTANCE, 36, 17, int.class, "viewType", false, "viewType", MessageRecordTable.ViewTypeConverter.class, MessageRecordTable.ViewType.class);

    @Override
    public Property<MessageRecordTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    /**
     * Holds all 37 properties in ordinal order 0 to 36, so each Property's ordinal equals its
     * index here; it has to be declared after them, or its slots would hold null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MessageRecordTable>[] __ALL_PROPERTIES = new Property[]{
            boxId,
            stanzaId,
            merchantId,
            contactJid,
            circleUserId,
            body,
            nickname,
            avatarUrl,
            localPath,
            extra,
            time,
            isSender,
            isSecret,
            whoInGroup,
            remark,
            groupId,
            userId,
            notDisturbed,
            topChatTime,
            topChat,
            draft,
            unReadCount,
            isRemind,
            isRemindALL,
            isSelect,
            isCustomService,
            allShutUp,
            whoGrabRedPacket,
            isMaster,
            businessType,
            isHide,
            forbidden,
            authorityType,
            otherUserId,
            otherExtra,
            msgType,
            viewType
    };

    @Override
    public Property<MessageRecordTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Alias of boxId, the only property constructed with the id flag set.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MessageRecordTable> __ID_PROPERTY = boxId;
    @Override
    public IdGetter<MessageRecordTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageRecordTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MessageRecordTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id from a MessageRecordTable object for the box.
     */
    static final class MessageRecordTableIdGetter implements IdGetter<MessageRecordTable> {
        @Override
        public long getId(MessageRecordTable object) {
            Long id = object.boxId;
            // A null boxId is reported as 0, which ObjectBox treats as not yet stored, so put
            // assigns a new id; boxId 42 gives 42, and null gives 0.
            return id != null ? id : 0;
        }
    }

}
