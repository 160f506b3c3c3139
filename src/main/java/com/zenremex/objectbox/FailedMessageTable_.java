/*
 * Holds the ObjectBox metadata for FailedMessageTable: entity name, model entity id, cursor
 * factory, id getter and nine Property descriptors. FailedMessageTableCursor reads the property
 * ids from here when it puts an entity. Storage code reaches the rest through the EntityInfo
 * getters.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FailedMessageTable_ implements EntityInfo<FailedMessageTable> {

  public static final String __DB_NAME = "FailedMessageTable";

  /**
   * Model entity id returned by getEntityId; it has to agree with the store's model.
   */
  public static final int __ENTITY_ID = 12;

  public static final String __ENTITY_NAME = "FailedMessageTable";

  public static final Class<FailedMessageTable> __ENTITY_CLASS = FailedMessageTable.class;

  public static final CursorFactory<FailedMessageTable> __CURSOR_FACTORY = new FailedMessageTableCursor.Factory();

  static final FailedMessageTableIdGetter __ID_GETTER = new FailedMessageTableIdGetter();

  /**
   * Declared before the Property fields because each of them receives this instance while the
   * class initialises.
   */
  public static final FailedMessageTable_ __INSTANCE = new FailedMessageTable_();

  public static final Property<FailedMessageTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

  public static final Property<FailedMessageTable> messageId = new Property<>(__INSTANCE, 1, 2, String.class, "messageId");

  public static final Property<FailedMessageTable> msgType = new Property<>(__INSTANCE, 2, 3, String.class, "msgType");

  public static final Property<FailedMessageTable> msgContent = new Property<>(__INSTANCE, 3, 4, String.class, "msgContent");

  /**
   * fromId, toId and groupId are boxed Long, so they may be null; the cursor then leaves them out
   * by sending slot id 0.
   */
  public static final Property<FailedMessageTable> fromId = new Property<>(__INSTANCE, 4, 5, Long.class, "fromId");

  public static final Property<FailedMessageTable> toId = new Property<>(__INSTANCE, 5, 6, Long.class, "toId");

  public static final Property<FailedMessageTable> groupId = new Property<>(__INSTANCE, 6, 7, Long.class, "groupId");

  /**
   * Primitive long, so the cursor always writes sendTime, in its second collect call.
   */
  public static final Property<FailedMessageTable> sendTime = new Property<>(__INSTANCE, 7, 8, long.class, "sendTime");

  /**
   * Ordinal 8 puts destroy last in __ALL_PROPERTIES, even though the cursor writes it in its first
   * call; the ordinal order does not set the write order.
   */
  public static final Property<FailedMessageTable> destroy = new Property<>(__INSTANCE, 8, 9, int.class, "destroy");

  @SuppressWarnings("unchecked")
  public static final Property<FailedMessageTable>[] __ALL_PROPERTIES = new Property[]{
      boxId,
      messageId,
      msgType,
      msgContent,
      fromId,
      toId,
      groupId,
      sendTime,
      destroy
  };

  /**
   * The same object as boxId; it is returned by getIdProperty.
   */
  public static final Property<FailedMessageTable> __ID_PROPERTY = boxId;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<FailedMessageTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<FailedMessageTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FailedMessageTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<FailedMessageTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FailedMessageTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns 0 when boxId is null, so an entity that has never been put reads as having no id.
   */
  static final class FailedMessageTableIdGetter implements IdGetter<FailedMessageTable> {
    @Override
    public long getId(FailedMessageTable object) {
      Long id = object.boxId;
      return id != null ? id : 0;
    }
  }
}
