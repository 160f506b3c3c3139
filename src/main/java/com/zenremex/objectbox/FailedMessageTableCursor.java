/*
 * Writes FailedMessageTable entities to ObjectBox through a native cursor. put gathers each field
 * with its property id from FailedMessageTable_ and sends them in two collect calls, one that
 * starts the record and one that finishes it. The finishing call returns the assigned id, which
 * put stores back on the entity.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FailedMessageTableCursor extends Cursor<FailedMessageTable> {
  /**
   * Shared with FailedMessageTable_, so getId follows the same null-to-0 rule as the entity info.
   */
  private static final FailedMessageTable_.FailedMessageTableIdGetter ID_GETTER = FailedMessageTable_.__ID_GETTER;

  /**
   * Property ids are cached once from the Property objects, so put never has to look them up
   * again.
   */
  private static final int __ID_messageId = FailedMessageTable_.messageId.id;

  private static final int __ID_msgType = FailedMessageTable_.msgType.id;

  private static final int __ID_msgContent = FailedMessageTable_.msgContent.id;

  private static final int __ID_fromId = FailedMessageTable_.fromId.id;

  private static final int __ID_toId = FailedMessageTable_.toId.id;

  private static final int __ID_groupId = FailedMessageTable_.groupId.id;

  private static final int __ID_destroy = FailedMessageTable_.destroy.id;

  private static final int __ID_sendTime = FailedMessageTable_.sendTime.id;

  public FailedMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FailedMessageTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FailedMessageTable entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given entity in the database (using a new or existing ID).
   *
   * @param entity to {@link Entity Entity instance} to be put. Not {@link Nullable} as NULL can not be stored in the database.
   * @return The ID of the Entity in the database.
   */
  @Override
  public long put(FailedMessageTable entity) {
    String messageId = entity.getMessageId();
    // A slot id of 0 marks the slot as unused, so a null field is left out of the record instead
    // of being written.
    int __id1 = messageId != null ? __ID_messageId : 0;
    String msgType = entity.getMsgType();
    int __id2 = msgType != null ? __ID_msgType : 0;
    String msgContent = entity.getMsgContent();
    int __id3 = msgContent != null ? __ID_msgContent : 0;
    Long fromId = entity.getFromId();
    int __id4 = fromId != null ? __ID_fromId : 0;
    Long toId = entity.getToId();
    int __id5 = toId != null ? __ID_toId : 0;
    Long groupId = entity.getGroupId();
    int __id6 = groupId != null ? __ID_groupId : 0;
    // Fills string slots, an unused byte-array slot, then long and int slots, with id 0 as a
    // placeholder because the record is only started here. The __idN != 0 guards keep a null Long
    // from being unboxed, which would throw.
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id1, messageId, __id2, msgType, __id3, msgContent, 0, null, __id4, __id4 != 0 ? fromId : 0, __id5, __id5 != 0 ? toId : 0, __id6, __id6 != 0 ? groupId : 0, __ID_destroy, entity.getDestroy(), 0, 0, 0, 0, 0, 0, 0, 0);
    Long boxId = entity.boxId;
    // Must follow the PUT_FLAG_FIRST call: PUT_FLAG_COMPLETE closes the record. A null boxId is
    // sent as 0, asking the store for a new id.
    long __assignedId = collect004000(cursor, boxId != null ? boxId : 0, PUT_FLAG_COMPLETE, __ID_sendTime, entity.getSendTime(), 0, 0, 0, 0, 0, 0);
    // Written back so that a later put of the same object updates the same record instead of
    // inserting another.
    entity.boxId = __assignedId;
    return __assignedId;
  }


  /**
   * Returned by FailedMessageTable_.getCursorFactory; it wraps each native cursor handle for a
   * transaction in a new FailedMessageTableCursor.
   */
  static final class Factory implements CursorFactory<FailedMessageTable> {
    @Override
    public Cursor<FailedMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FailedMessageTableCursor(tx, cursor, boxStore);
    }
  }
}
