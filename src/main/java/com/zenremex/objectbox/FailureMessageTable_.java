/*
 * Describes the FailureMessageTable entity to ObjectBox: its stored name, entity id, Java class
 * and three properties, with boxId as the id property. Every Property receives the shared
 * __INSTANCE, so each points back to this descriptor, and the EntityInfo getters only return the
 * static constants. Cursors come from FailureMessageTableCursor.Factory, and ids are read through
 * the nested getter.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FailureMessageTable_ implements EntityInfo<FailureMessageTable> {

  public static final String __DB_NAME = "FailureMessageTable";

  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "FailureMessageTable";

  public static final Class<FailureMessageTable> __ENTITY_CLASS = FailureMessageTable.class;

  public static final CursorFactory<FailureMessageTable> __CURSOR_FACTORY = new FailureMessageTableCursor.Factory();

  static final FailureMessageTableIdGetter __ID_GETTER = new FailureMessageTableIdGetter();

  public static final FailureMessageTable_ __INSTANCE = new FailureMessageTable_();

  /**
   * Arguments are the owning descriptor, the position in __ALL_PROPERTIES, the property id, the
   * Java type and the name. The true flag marks boxId as the id, and the Long wrapper lets it be
   * null before the first store.
   */
  public static final Property<FailureMessageTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

  public static final Property<FailureMessageTable> messageId = new Property<>(__INSTANCE, 1, 2, String.class, "messageId");

  /**
   * Long.TYPE is the primitive long, so time always has a value and, unlike boxId, cannot be null.
   */
  public static final Property<FailureMessageTable> time = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "time");

  @SuppressWarnings("unchecked")
  public static final Property<FailureMessageTable>[] __ALL_PROPERTIES = new Property[]{
      boxId,
      messageId,
      time
      };

  public static final Property<FailureMessageTable> __ID_PROPERTY = boxId;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<FailureMessageTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<FailureMessageTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FailureMessageTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<FailureMessageTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FailureMessageTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class FailureMessageTableIdGetter implements IdGetter<FailureMessageTable> {
    @Override
    public long getId(FailureMessageTable object) {
      Long id = object.boxId;
      // A null boxId is reported as 0, which ObjectBox treats as an object not yet stored.
      return id != null ? id : 0;
    }
  }
}
