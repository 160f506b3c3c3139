/*
 * Writes GroupRequestTable objects into an ObjectBox store. Property ids are cached from
 * GroupRequestTable_. put sends the fields to the native cursor in three collect calls: the first
 * opens the put with PUT_FLAG_FIRST, the second adds four more strings, and the third closes it
 * with PUT_FLAG_COMPLETE and the key. The two enum fields pass through per-cursor converters to
 * become int codes, and Factory lets the descriptor create a cursor per transaction.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class GroupRequestTableCursor extends Cursor<GroupRequestTable> {

  private static final GroupRequestTable_.GroupRequestTableIdGetter ID_GETTER = GroupRequestTable_.__ID_GETTER;

  private static final int __ID_stanzaId = GroupRequestTable_.stanzaId.id;

  private static final int __ID_groupId = GroupRequestTable_.groupId.id;

  private static final int __ID_userCode = GroupRequestTable_.userCode.id;

  private static final int __ID_inviterId = GroupRequestTable_.inviterId.id;

  private static final int __ID_body = GroupRequestTable_.body.id;

  private static final int __ID_groupName = GroupRequestTable_.groupName.id;

  private static final int __ID_groupAvatar = GroupRequestTable_.groupAvatar.id;

  private static final int __ID_nickname = GroupRequestTable_.nickname.id;

  private static final int __ID_avatar = GroupRequestTable_.avatar.id;

  private static final int __ID_read = GroupRequestTable_.read.id;

  private static final int __ID_time = GroupRequestTable_.time.id;

  private static final int __ID_extra = GroupRequestTable_.extra.id;

  private static final int __ID_joinType = GroupRequestTable_.joinType.id;

  private static final int __ID_type = GroupRequestTable_.type.id;

  private static final int __ID_status = GroupRequestTable_.status.id;

  /**
   * Each cursor gets its own converter instances. The converters have no fields and are used only
   * inside put.
   */
  private final GroupRequestTable.RequestTypeConverter typeConverter = new GroupRequestTable.RequestTypeConverter();

  private final GroupRequestTable.StatusTypeConverter statusConverter = new GroupRequestTable.StatusTypeConverter();

  public GroupRequestTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, GroupRequestTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(GroupRequestTable entity) {
    // Goes through the descriptor's getter, so a null boxId is reported as 0.
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   * <p>
   * Internally, this may be an update or insert (see {@link io.objectbox.Cursor}
   * for details).
   * <p>
   * Note that in a {@link Transaction}, a {@link io.objectbox.query.Query} may not see the data
   * put until it is committed.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(GroupRequestTable entity) {
    String stanzaId = entity.stanzaId;
    // A null field gets id 0 so the native side skips it. Every nullable field below follows this
    // rule.
    int __id1 = stanzaId != null ? __ID_stanzaId : 0;
    String groupId = entity.groupId;
    int __id2 = groupId != null ? __ID_groupId : 0;
    String userCode = entity.userCode;
    int __id3 = userCode != null ? __ID_userCode : 0;
    String inviterId = entity.inviterId;
    int __id4 = inviterId != null ? __ID_inviterId : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, stanzaId, __id2, groupId, __id3, userCode, __id4, inviterId);
    String body = entity.body;
    int __id5 = body != null ? __ID_body : 0;
    String groupName = entity.groupName;
    int __id6 = groupName != null ? __ID_groupName : 0;
    String groupAvatar = entity.groupAvatar;
    int __id7 = groupAvatar != null ? __ID_groupAvatar : 0;
    String nickname = entity.nickname;
    int __id8 = nickname != null ? __ID_nickname : 0;
    collect400000(cursor, 0, 0,
        __id5, body, __id6, groupName, __id7, groupAvatar, __id8, nickname);
    Long boxId = entity.boxId;
    String avatar = entity.avatar;
    int __id10 = avatar != null ? __ID_avatar : 0;
    String extra = entity.extra;
    int __id11 = extra != null ? __ID_extra : 0;
    String joinType = entity.joinType;
    int __id12 = joinType != null ? __ID_joinType : 0;
    GroupRequestTable.RequestType type = entity.type;
    int __id13 = type != null ? __ID_type : 0;
    GroupRequestTable.StatusType status = entity.status;
    int __id14 = status != null ? __ID_status : 0;
    // The key is boxId, or 0 for a new object so the store assigns an id. Enum codes are computed
    // only when their id is non-zero, so a null type never reaches the (int) unboxing; BeInvited,
    // for example, is sent as 1. read becomes 1 or 0, and the trailing zeros fill unused slots.
    long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, PUT_FLAG_COMPLETE,
        __id10, avatar, __id11, extra, __id12, joinType, 0, null,
        __ID_time, entity.time, __id13, __id13 != 0 ? (int) typeConverter.convertToDatabaseValue(type) : 0, __id14, __id14 != 0 ? (int) statusConverter.convertToDatabaseValue(status) : 0, __ID_read, entity.read ? 1 : 0,
        0, 0, 0, 0,
        0, 0, 0, 0);
    // Writing the id back makes the next put of this object an update rather than a second insert.
    entity.boxId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<GroupRequestTable> {
    @Override
    public Cursor<GroupRequestTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new GroupRequestTableCursor(tx, cursor, boxStore);
    }
  }
}
