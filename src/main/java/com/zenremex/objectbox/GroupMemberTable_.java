/*
 * Describes the GroupMemberTable entity to ObjectBox: its stored name, entity id, Java class and
 * 22 properties, with boxId as the id property. Every Property receives the shared __INSTANCE.
 * GroupMemberTableCursor copies each property's id into its own constants, so the ids here decide
 * which slot a value is written to. The EntityInfo getters only return the static fields, and the
 * nested getter gives a null-safe read of boxId.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GroupMemberTable".
 * <p>
 * Can be used for QueryBuilder conditions. Simply use the static members to build the condition.
 * Static members correspond to a property with its type and a name.
 * Use {@link io.objectbox.query.QueryBuilder} to create new queries.
 */
public final class GroupMemberTable_ implements EntityInfo<GroupMemberTable> {

  public static final String __DB_NAME = "GroupMemberTable";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "GroupMemberTable";

  public static final Class<GroupMemberTable> __ENTITY_CLASS = GroupMemberTable.class;

  public static final CursorFactory<GroupMemberTable> __CURSOR_FACTORY = new GroupMemberTableCursor.Factory();

  /**
   * Package-private so GroupMemberTableCursor can hold the concrete getter type in its ID_GETTER
   * field.
   */
  static final GroupMemberTableIdGetter __ID_GETTER = new GroupMemberTableIdGetter();

  /**
   * Must stay above the Property fields because static initializers run in textual order. Placed
   * later, every Property would be built with a null descriptor.
   */
  public static final GroupMemberTable_ __INSTANCE = new GroupMemberTable_();

  /**
   * The second number is the position in __ALL_PROPERTIES and the third is the property id. The
   * true flag and the Long type make boxId the nullable id.
   */
  public static final Property<GroupMemberTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

  public static final Property<GroupMemberTable> contactJid = new Property<>(__INSTANCE, 1, 2, String.class, "contactJid");

  public static final Property<GroupMemberTable> groupId = new Property<>(__INSTANCE, 2, 3, String.class, "groupId");

  public static final Property<GroupMemberTable> userId = new Property<>(__INSTANCE, 3, 4, String.class, "userId");

  public static final Property<GroupMemberTable> account = new Property<>(__INSTANCE, 4, 5, String.class, "account");

  public static final Property<GroupMemberTable> numberId = new Property<>(__INSTANCE, 5, 6, String.class, "numberId");

  public static final Property<GroupMemberTable> nickname = new Property<>(__INSTANCE, 6, 7, String.class, "nickname");

  public static final Property<GroupMemberTable> avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");

  public static final Property<GroupMemberTable> groupNickName = new Property<>(__INSTANCE, 8, 9, String.class, "groupNickName");

  public static final Property<GroupMemberTable> gender = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "gender");

  public static final Property<GroupMemberTable> mobile = new Property<>(__INSTANCE, 10, 11, String.class, "mobile");

  public static final Property<GroupMemberTable> email = new Property<>(__INSTANCE, 11, 12, String.class, "email");

  public static final Property<GroupMemberTable> isSelect = new Property<>(__INSTANCE, 12, 13, Boolean.TYPE, "isSelect");

  public static final Property<GroupMemberTable> role = new Property<>(__INSTANCE, 13, 14, Integer.TYPE, "role");

  /**
   * Position and id diverge here: vip is at position 14 but has id 16, while extra at position 16
   * has id 15. The cursor must therefore address fields by .id, not by position.
   */
  public static final Property<GroupMemberTable> vip = new Property<>(__INSTANCE, 14, 16, Boolean.TYPE, "vip");

  public static final Property<GroupMemberTable> vipMoney = new Property<>(__INSTANCE, 15, 17, Double.TYPE, "vipMoney");

  public static final Property<GroupMemberTable> extra = new Property<>(__INSTANCE, 16, 15, String.class, "extra");

  public static final Property<GroupMemberTable> invitedBy = new Property<>(__INSTANCE, 17, 18, String.class, "invitedBy");

  public static final Property<GroupMemberTable> joinType = new Property<>(__INSTANCE, 18, 19, String.class, "joinType");

  /**
   * The type is Integer rather than Integer.TYPE, so friendUserId and friendNumberId may be null,
   * and the cursor skips them in that case.
   */
  public static final Property<GroupMemberTable> friendUserId = new Property<>(__INSTANCE, 19, 20, Integer.class, "friendUserId");

  public static final Property<GroupMemberTable> friendNumberId = new Property<>(__INSTANCE, 20, 21, Integer.class, "friendNumberId");

  public static final Property<GroupMemberTable> mutedByAdmin = new Property<>(__INSTANCE, 21, 22, Boolean.TYPE, "mutedByAdmin");

  @SuppressWarnings("unchecked")
  public static final Property<GroupMemberTable>[] __ALL_PROPERTIES = new Property[]{
      boxId,
      contactJid,
      groupId,
      userId,
      account,
      numberId,
      nickname,
      avatar,
      groupNickName,
      gender,
      mobile,
      email,
      isSelect,
      role,
      vip,
      vipMoney,
      extra,
      invitedBy,
      joinType,
      friendUserId,
      friendNumberId,
      mutedByAdmin
      };

  public static final Property<GroupMemberTable> __ID_PROPERTY = boxId;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<GroupMemberTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<GroupMemberTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<GroupMemberTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<GroupMemberTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<GroupMemberTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class GroupMemberTableIdGetter implements IdGetter<GroupMemberTable> {
    @Override
    public long getId(GroupMemberTable object) {
      Long id = object.boxId;
      // Returns 0 for an unsaved object whose boxId is still null.
      return id != null ? id : 0;
    }
  }
}
