/*
 * Writes GroupMemberTable objects into an ObjectBox store. Property ids are copied once from the
 * GroupMemberTable_ descriptor into static ints. put streams the entity's fields to the native
 * cursor over five collect calls that must run in order: the first carries PUT_FLAG_FIRST, the
 * middle ones carry no flag, and the last carries PUT_FLAG_COMPLETE with the object's key. Factory
 * lets the descriptor build a cursor per transaction, and getId reads boxId through the
 * descriptor's getter.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class GroupMemberTableCursor extends Cursor<GroupMemberTable> {

  private static final GroupMemberTable_.GroupMemberTableIdGetter ID_GETTER = GroupMemberTable_.__ID_GETTER;

  /**
   * These ids are cached at class load so put does not read each Property on every write. They
   * come straight from GroupMemberTable_, so that file's ids decide which slot each value fills.
   */
  private static final int __ID_contactJid = GroupMemberTable_.contactJid.id;

  private static final int __ID_groupId = GroupMemberTable_.groupId.id;

  private static final int __ID_userId = GroupMemberTable_.userId.id;

  private static final int __ID_account = GroupMemberTable_.account.id;

  private static final int __ID_numberId = GroupMemberTable_.numberId.id;

  private static final int __ID_nickname = GroupMemberTable_.nickname.id;

  private static final int __ID_avatar = GroupMemberTable_.avatar.id;

  private static final int __ID_groupNickName = GroupMemberTable_.groupNickName.id;

  private static final int __ID_gender = GroupMemberTable_.gender.id;

  private static final int __ID_mobile = GroupMemberTable_.mobile.id;

  private static final int __ID_email = GroupMemberTable_.email.id;

  private static final int __ID_isSelect = GroupMemberTable_.isSelect.id;

  private static final int __ID_role = GroupMemberTable_.role.id;

  private static final int __ID_vip = GroupMemberTable_.vip.id;

  private static final int __ID_vipMoney = GroupMemberTable_.vipMoney.id;

  private static final int __ID_extra = GroupMemberTable_.extra.id;

  private static final int __ID_invitedBy = GroupMemberTable_.invitedBy.id;

  private static final int __ID_joinType = GroupMemberTable_.joinType.id;

  private static final int __ID_friendUserId = GroupMemberTable_.friendUserId.id;

  private static final int __ID_friendNumberId = GroupMemberTable_.friendNumberId.id;

  private static final int __ID_mutedByAdmin = GroupMemberTable_.mutedByAdmin.id;

  public GroupMemberTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    // Passing the shared descriptor tells the base Cursor which entity and properties this native
    // cursor handles.
    super(tx, cursor, GroupMemberTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(GroupMemberTable entity) {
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
  public long put(GroupMemberTable entity) {
    String contactJid = entity.contactJid;
    // A null string gets id 0, which marks its slot as empty so the field is not written. Each
    // nullable field below follows the same pattern.
    int __id1 = contactJid != null ? __ID_contactJid : 0;
    String groupId = entity.groupId;
    int __id2 = groupId != null ? __ID_groupId : 0;
    String userId = entity.userId;
    int __id3 = userId != null ? __ID_userId : 0;
    String account = entity.account;
    int __id4 = account != null ? __ID_account : 0;
    // Strings go in batches of four. This first batch opens the put with PUT_FLAG_FIRST and key 0,
    // because the key is only supplied on the final call.
    long __assignedId = collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, contactJid, __id2, groupId, __id3, userId, __id4, account);
    String numberId = entity.numberId;
    int __id5 = numberId != null ? __ID_numberId : 0;
    String nickname = entity.nickname;
    int __id6 = nickname != null ? __ID_nickname : 0;
    String avatar = entity.avatar;
    int __id7 = avatar != null ? __ID_avatar : 0;
    String groupNickName = entity.groupNickName;
    int __id8 = groupNickName != null ? __ID_groupNickName : 0;
    collect400000(cursor, 0, 0,
        __id5, numberId, __id6, nickname, __id7, avatar, __id8, groupNickName);
    String mobile = entity.mobile;
    int __id9 = mobile != null ? __ID_mobile : 0;
    String email = entity.email;
    int __id10 = email != null ? __ID_email : 0;
    String extra = entity.extra;
    int __id11 = extra != null ? __ID_extra : 0;
    String invitedBy = entity.invitedBy;
    int __id12 = invitedBy != null ? __ID_invitedBy : 0;
    collect400000(cursor, 0, 0,
        __id9, mobile, __id10, email, __id11, extra, __id12, invitedBy);
    String joinType = entity.joinType;
    int __id13 = joinType != null ? __ID_joinType : 0;
    Integer friendUserId = entity.friendUserId;
    int __id14 = friendUserId != null ? __ID_friendUserId : 0;
    Integer friendNumberId = entity.friendNumberId;
    int __id15 = friendNumberId != null ? __ID_friendNumberId : 0;
    // The last string, the int and boolean fields and vipMoney share one call, and pairs with id 0
    // are padding. Booleans become 1 or 0. The nullable Integers are unboxed only when their id is
    // non-zero, so a null friendUserId sends 0 instead of throwing.
    collect313311(cursor, 0, 0,
        __id13, joinType, 0, null, 0, null, 0, null,
        __ID_gender, entity.gender, __ID_role, entity.getRole(), __id14, __id14 != 0 ? friendUserId : 0, __id15, __id15 != 0 ? friendNumberId : 0, __ID_isSelect, entity.isSelect() ? 1 : 0, __ID_vip, entity.vip ? 1 : 0,
        0, 0, __ID_vipMoney, entity.vipMoney);
    Long boxId = entity.boxId;
    // The closing call carries the key and PUT_FLAG_COMPLETE. A null boxId is sent as 0, so the
    // store assigns a new id, while an existing id updates that object.
    __assignedId = collect004000(cursor, boxId != null ? boxId : 0, PUT_FLAG_COMPLETE,
        __ID_mutedByAdmin, entity.mutedByAdmin ? 1 : 0,
        0, 0, 0, 0,
        0, 0);
    // Writing the assigned id back means a second put of the same object updates it instead of
    // inserting a copy.
    entity.boxId = __assignedId;
    return __assignedId;
  }

  static final class Factory implements CursorFactory<GroupMemberTable> {
    @Override
    public Cursor<GroupMemberTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new GroupMemberTableCursor(tx, cursor, boxStore);
    }
  }
}
