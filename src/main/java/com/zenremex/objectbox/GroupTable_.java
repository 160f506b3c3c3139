/*
 * Describes GroupTable to ObjectBox: the entity name, entity id 9, one Property per stored field
 * with its ordinal, property id and Java type, the id key property, a factory for GroupTableCursor
 * and an id getter. The store asks for these through the EntityInfo overrides, which only return
 * static fields, and GroupTableCursor reads each Property's id to know which slot a value belongs
 * to. Every Property is built with __INSTANCE as its owner, so the order of the static fields
 * matters.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupTable_ implements EntityInfo<GroupTable> {

public static final String __DB_NAME = "GroupTable";

  public static final int __ENTITY_ID = 9;
public static final String __ENTITY_NAME = "GroupTable";
public static final Class<GroupTable> __ENTITY_CLASS = GroupTable.class;

  public static final CursorFactory<GroupTable> __CURSOR_FACTORY = new GroupTableCursor.Factory();

  static final GroupTableIdGetter __ID_GETTER = new GroupTableIdGetter();

  /**
   * Created before the Property fields below, which pass it as their owner; since statics
   * initialize in textual order, moving it lower would hand them null.
   */
  public static final GroupTable_ __INSTANCE = new GroupTable_();

  // Properties
  public static final Property<GroupTable> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
  /**
   * Arguments are owner, ordinal, property id, Java type and name; the id property above also sets
   * the key flag and its database name.
   */
  public static final Property<GroupTable> groupId = new Property<>(__INSTANCE, 1, 2, String.class, "groupId");
    /**
     * Ordinal 2 but property id 22: ordinals track position in __ALL_PROPERTIES, while the cursor
     * writes by property id, and the ids here are all distinct, covering 1 to 27.
     */
    public static final Property<GroupTable> groupNumberId = new Property<>(__INSTANCE, 2, 22, String.class, "groupNumberId");
  public static final Property<GroupTable> groupName = new Property<>(__INSTANCE, 3, 3, String.class, "groupName");
  public static final Property<GroupTable> groupImage = new Property<>(__INSTANCE, 4, 4, String.class, "groupImage");
  public static final Property<GroupTable> announce = new Property<>(__INSTANCE, 5, 16, String.class, "announce");
  public static final Property<GroupTable> description = new Property<>(__INSTANCE, 6, 17, String.class, "description");
  public static final Property<GroupTable> groupNickName = new Property<>(__INSTANCE, 7, 8, String.class, "groupNickName");
  /**
   * Declared boolean.class; the cursor hands it to the store as 1 or 0.
   */
  public static final Property<GroupTable> noDisturb = new Property<>(__INSTANCE, 8, 5, boolean.class, "noDisturb");
  public static final Property<GroupTable> topChat = new Property<>(__INSTANCE, 9, 6, long.class, "topChat");
  public static final Property<GroupTable> typingTranslate = new Property<>(__INSTANCE, 10, 25, boolean.class, "typingTranslate");
  public static final Property<GroupTable> selectedLanguage = new Property<>(__INSTANCE, 11, 26, String.class, "selectedLanguage");
  public static final Property<GroupTable> selectedLanguageCode = new Property<>(__INSTANCE, 12, 27, String.class, "selectedLanguageCode");
    public static final Property<GroupTable> showNickName = new Property<>(__INSTANCE, 13, 7, boolean.class, "showNickName");
  public static final Property<GroupTable> destroyTime = new Property<>(__INSTANCE, 14, 9, int.class, "destroyTime");
  public static final Property<GroupTable> isInGroup = new Property<>(__INSTANCE, 15, 11, boolean.class, "isInGroup");
  public static final Property<GroupTable> userCount = new Property<>(__INSTANCE, 16, 12, int.class, "userCount");
  public static final Property<GroupTable> role = new Property<>(__INSTANCE, 17, 13, int.class, "role");
  public static final Property<GroupTable> locked = new Property<>(__INSTANCE, 18, 14, boolean.class, "locked");
  public static final Property<GroupTable> screenCaptureNotice = new Property<>(__INSTANCE, 19, 18, boolean.class, "screenCaptureNotice");
  public static final Property<GroupTable> isSelect = new Property<>(__INSTANCE, 20, 10, boolean.class, "isSelect");
  public static final Property<GroupTable> showUserInfo = new Property<>(__INSTANCE, 21, 19, boolean.class, "showUserInfo");
  public static final Property<GroupTable> allShutUp = new Property<>(__INSTANCE, 22, 20, boolean.class, "allShutUp");
  public static final Property<GroupTable> joinGroupReview = new Property<>(__INSTANCE, 23, 24, boolean.class, "joinGroupReview");
  /**
   * The only double property, matching the single double slot in the cursor's put.
   */
  public static final Property<GroupTable> maxMoney = new Property<>(__INSTANCE, 24, 21, double.class, "maxMoney");
  public static final Property<GroupTable> extra = new Property<>(__INSTANCE, 25, 15, String.class, "extra");
  public static final Property<GroupTable> businessType = new Property<>(__INSTANCE, 26, 23, String.class, "businessType");

  /**
   * Unchecked because Java cannot create a generic array; element order must equal each property's
   * ordinal, 0 through 26.
   */
  @SuppressWarnings("unchecked")
  public static final Property<GroupTable>[] __ALL_PROPERTIES = new Property[] {
          id,
          groupId,
          groupNumberId,
          groupName,
          groupImage,
          announce,
          description,
          groupNickName,
          noDisturb,
          topChat,
          typingTranslate,
          selectedLanguage,
          selectedLanguageCode,
          showNickName,
          destroyTime,
          isInGroup,
          userCount,
          role,
          locked,
          screenCaptureNotice,
          isSelect,
          showUserInfo,
          allShutUp,
          joinGroupReview,
          maxMoney,
          extra,
          businessType
  };

public static final Property<GroupTable> __ID_PROPERTY = id;

/**
 * These overrides only return the static fields above, so every call sees the same objects.
 */
@Override
public Property<GroupTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

@Override
public Property<GroupTable> getIdProperty() {
    return __ID_PROPERTY;
  }

@Override
public String getDbName() {
    return __DB_NAME;
  }

@Override
public Class<GroupTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

@Override
public String getEntityName() {
    return __ENTITY_NAME;
  }

@Override
public IdGetter<GroupTable> getIdGetter() {
    return __ID_GETTER;
  }

@Override
public CursorFactory<GroupTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

@Override
public int getEntityId() {
    return __ENTITY_ID;
  }

static final class GroupTableIdGetter implements IdGetter<GroupTable> {
    @Override
    public long getId(GroupTable object) {
      // Reads through getId, so an object that was never stored, with a null id, reports 0.
      Long id = object.getId();
      return id != null ? id : 0;
    }
  }
}
