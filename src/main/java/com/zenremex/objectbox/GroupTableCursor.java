/*
 * Writes GroupTable objects into the ObjectBox store. put reads every field from the entity and
 * passes each value with its property id through five native collect calls: the first carries
 * PUT_FLAG_FIRST, the middle ones only add values, and the last carries the key and
 * PUT_FLAG_COMPLETE and returns the stored id. The nested Factory, held by GroupTable_, is how the
 * store creates these cursors, and getId delegates to GroupTable_'s id getter.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "GroupTable".
 */
@SuppressWarnings("unused")
public final class GroupTableCursor extends Cursor<GroupTable> {
  // CONSTANTS
  private static final GroupTable_.GroupTableIdGetter ID_GETTER = GroupTable_.__ID_GETTER;
  // fields
  private static final int __ID_groupId = GroupTable_.groupId.id;

  /**
   * The collect calls take property ids, not ordinals; each constant copies the id of the matching
   * Property in GroupTable_.
   */
  private static final int __ID_groupNumberId = GroupTable_.groupNumberId.id;
  private static final int __ID_groupName = GroupTable_.groupName.id;
  private static final int __ID_groupImage = GroupTable_.groupImage.id;
  private static final int __ID_groupNickName = GroupTable_.groupNickName.id;
  private static final int __ID_noDisturb = GroupTable_.noDisturb.id;
  private static final int __ID_topChat = GroupTable_.topChat.id;
  private static final int __ID_typingTranslate = GroupTable_.typingTranslate.id;
private static final int __ID_selectedLanguage = GroupTable_.selectedLanguage.id;
private static final int __ID_selectedLanguageCode = GroupTable_.selectedLanguageCode.id;
    private static final int __ID_showNickName = GroupTable_.showNickName.id;
  private static final int __ID_destroyTime = GroupTable_.destroyTime.id;
  private static final int __ID_isInGroup = GroupTable_.isInGroup.id;
  private static final int __ID_userCount = GroupTable_.userCount.id;
  private static final int __ID_role = GroupTable_.role.id;
  private static final int __ID_locked = GroupTable_.locked.id;
  private static final int __ID_screenCaptureNotice = GroupTable_.screenCaptureNotice.id;
  private static final int __ID_isSelect = GroupTable_.isSelect.id;
  private static final int __ID_showUserInfo = GroupTable_.showUserInfo.id;
  private static final int __ID_allShutUp = GroupTable_.allShutUp.id;
  private static final int __ID_joinGroupReview = GroupTable_.joinGroupReview.id;
  private static final int __ID_maxMoney = GroupTable_.maxMoney.id;
  private static final int __ID_extra = GroupTable_.extra.id;
  private static final int __ID_businessType = GroupTable_.businessType.id;

  private static final int __ID_announce = GroupTable_.announce.id;
  private static final int __ID_description = GroupTable_.description.id;

  public GroupTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, GroupTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(GroupTable entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public long put(GroupTable entity) {
    String groupId = entity.getGroupId();
    // A null string gets id 0 instead of its property id, which makes collect skip that slot, so
    // nothing is written for it.
    int __id = groupId != null ? __ID_groupId : 0;
String groupNumberId = entity.getGroupNumberId();
    int __id22 = groupNumberId != null ? __ID_groupNumberId : 0;
    String groupName = entity.getGroupName();
    int __id3 = groupName != null ? __ID_groupName : 0;
String groupImage = entity.getGroupImage();
    int __id4 = groupImage != null ? __ID_groupImage : 0;
    String announce = entity.getAnnounce();
    int __id16 = announce != null ? __ID_announce : 0;
    String description = entity.getDescription();
    int __id17 = description != null ? __ID_description : 0;
    String groupNickName = entity.getGroupNickName();
    int __id8 = groupNickName != null ? __ID_groupNickName : 0;

      // The translation settings are read from package-private fields rather than getters, which
      // compiles only because this class shares GroupTable's package.
      String selectedLanguage = entity.selectedLanguage;
      int __id25 = selectedLanguage != null ? __ID_selectedLanguage : 0;

      String selectedLanguageCode = entity.selectedLanguageCode;
      int __id27 = selectedLanguageCode != null ? __ID_selectedLanguageCode : 0;

      String extra = entity.getExtra();
    int __id15 = extra != null ? __ID_extra : 0;

    String businessType = entity.getBusinessType();
    int __id23 = businessType != null ? __ID_businessType : 0;

    // Key 0 and PUT_FLAG_FIRST open a new record; only the last call passes the real key.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id, groupId, __id22, groupNumberId, __id3, groupName, __id4, groupImage);
    collect400000(cursor, 0, 0, __id16, announce, __id17, description, __id8, groupNickName, __id25,selectedLanguage);
    // Slot layout is three strings, a byte array, three longs, three ints, a float and a double:
    // the byte-array and float slots get id 0 and stay unused, topChat, destroyTime and userCount
    // fill the longs, role, noDisturb and typingTranslate the ints, and maxMoney the double.
    collect313311(cursor, 0, 0,
        __id27,selectedLanguageCode,__id15, extra,__id23,businessType,0, null, __ID_topChat, entity.getTopChat(),
            __ID_destroyTime, entity.getDestroyTime(),
            __ID_userCount, entity.getUserCount(),
            __ID_role, entity.getRole(),
            __ID_noDisturb, entity.getNoDisturb() ? 1 : 0,
            __ID_typingTranslate, entity.typingTranslate ? 1 : 0,
            0, 0,
            __ID_maxMoney, entity.getMaxMoney());
    // Booleans are passed as 1 or 0 in these four long slots.
    collect004000(cursor, 0, 0,
        __ID_showNickName, entity.getShowNickName() ? 1 : 0,
        __ID_isInGroup, entity.getIsInGroup() ? 1 : 0,
        __ID_locked, entity.getLocked() ? 1 : 0,
        __ID_screenCaptureNotice, entity.getScreenCaptureNotice() ? 1 : 0);
    Long id = entity.getId();
    // A null id goes in as 0, so the store assigns a new id; a non-zero id is passed as the key of
    // the row to write. Across the five calls each of the 26 non-id properties is passed exactly
    // once, so a new field needs a free slot in one of them.
    long insertId = collect004000(cursor, id != null ? id : 0,PUT_FLAG_COMPLETE,
            __ID_isSelect, entity.isSelect() ? 1 : 0,
            __ID_showUserInfo, entity.isShowUserInfo() ? 1 : 0,
          __ID_allShutUp,entity.isAllShutUp() ? 1 : 0,
          __ID_joinGroupReview,entity.isJoinGroupReview() ? 1 : 0);
    // Writing the id back makes a later put of the same object update its row instead of inserting
    // another.
    entity.setId(insertId);
    return insertId;
  }

  /**
   * {@link GroupTable_#__INSTANCE} */
  static final class Factory implements CursorFactory<GroupTable> {

@Override
    public Cursor<GroupTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new GroupTableCursor(tx, cursor, boxStore);
    }
  }
}
