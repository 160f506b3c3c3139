/*
 * Describes the GroupRequestTable entity to ObjectBox: its name, entity id 19, one Property per
 * stored field with ordinal, property id and Java type, the boxId key, a cursor factory and an id
 * getter. The EntityInfo overrides only hand back these static fields. Static fields initialize in
 * textual order, so __INSTANCE exists before any Property that names it as owner, including the
 * three assigned by the static block at the end.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupRequestTable_ implements EntityInfo<GroupRequestTable> {

/**
 * Left unassigned here and set in the static block, which runs after __INSTANCE is created, so
 * these three also get a non-null owner.
 */
public static final Property<GroupRequestTable> read;
public static final Property<GroupRequestTable> time;
public static final Property<GroupRequestTable> extra;

  /**
   * Element i must be the property whose ordinal is i; the static block fills it in ordinal order
   * from 0 to 15.
   */
  public static final Property<GroupRequestTable>[] __ALL_PROPERTIES;
  public static final Property<GroupRequestTable> __ID_PROPERTY;
  public static final String __DB_NAME = "GroupRequestTable";

  public static final int __ENTITY_ID = 19;
  public static final String __ENTITY_NAME = "GroupRequestTable";

  public static final Class<GroupRequestTable> __ENTITY_CLASS = GroupRequestTable.class;

  public static final CursorFactory<GroupRequestTable> __CURSOR_FACTORY = new GroupRequestTableCursor.Factory();

  static final GroupRequestTableIdGetter __ID_GETTER = new GroupRequestTableIdGetter();

  public static final GroupRequestTable_ __INSTANCE = new GroupRequestTable_();

  /**
   * The second argument is the ordinal and the third the property id; the true flag marks boxId as
   * the key property, stored under the name "boxId".
   */
  public static final Property<GroupRequestTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

  public static final Property<GroupRequestTable> stanzaId = new Property<>(__INSTANCE, 1, 2, String.class, "stanzaId");

  public static final Property<GroupRequestTable> groupId = new Property<>(__INSTANCE, 2, 3, String.class, "groupId");

  public static final Property<GroupRequestTable> userCode = new Property<>(__INSTANCE, 3, 4, String.class, "userCode");

  public static final Property<GroupRequestTable> inviterId = new Property<>(__INSTANCE, 4, 5, String.class, "inviterId");

  public static final Property<GroupRequestTable> body = new Property<>(__INSTANCE, 5, 6, String.class, "body");

  public static final Property<GroupRequestTable> groupName = new Property<>(__INSTANCE, 6, 7, String.class, "groupName");

  public static final Property<GroupRequestTable> groupAvatar = new Property<>(__INSTANCE, 7, 8, String.class, "groupAvatar");

  public static final Property<GroupRequestTable> nickname = new Property<>(__INSTANCE, 8, 9, String.class, "nickname");

  public static final Property<GroupRequestTable> avatar = new Property<>(__INSTANCE, 9, 10, String.class, "avatar");

  /**
   * Ordinal 13 but property id 16: ordinals follow position in __ALL_PROPERTIES, while ids do not
   * have to.
   */
  public static final Property<GroupRequestTable> joinType = new Property<>(__INSTANCE, 13, 16, String.class, "joinType");

  /**
   * Stored as an int and converted to and from GroupRequestTable.RequestType through
   * RequestTypeConverter; status below works the same way with StatusType and StatusTypeConverter.
   */
  public static final Property<GroupRequestTable> type =
      new Property<>(__INSTANCE, 14, 14, int.class, "type", false,
      "type", GroupRequestTable.RequestTypeConverter.class, GroupRequestTable.RequestType.class);

  public static final Property<GroupRequestTable> status =
      new Property<>(__INSTANCE, 15, 15, int.class, "status", false,
      "status", GroupRequestTable.StatusTypeConverter.class, GroupRequestTable.StatusType.class);

  @Override
  public Property<GroupRequestTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<GroupRequestTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<GroupRequestTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public IdGetter<GroupRequestTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<GroupRequestTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class GroupRequestTableIdGetter implements IdGetter<GroupRequestTable> {
    @Override
    public long getId(GroupRequestTable object) {
      // A null boxId yields 0, the id ObjectBox uses for an object that has not been stored yet.
      Long id = object.boxId;
      return id != null ? id : 0;
    }
  }
static {
  read = new Property<>(__INSTANCE, 10, 11, boolean.class, "read");
  time = new Property<>(__INSTANCE, 11, 12, long.class, "time");
  extra = new Property<>(__INSTANCE, 12, 13, String.class, "extra");
  __ALL_PROPERTIES = new Property[]{
      boxId,
      stanzaId,
      groupId,
      userCode,
      inviterId,
      body,
      groupName,
      groupAvatar,
      nickname,
      avatar,
      read,
      time,
      extra,
      joinType,
      type,
      status
  };
  __ID_PROPERTY = boxId;
}}
