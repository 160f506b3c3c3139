package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes FailureMessageTable objects. Only messageId and time are persisted besides the id.
 */
public final class FailureMessageTableCursor extends Cursor<FailureMessageTable> {
  private static final FailureMessageTable_.FailureMessageTableIdGetter ID_GETTER = FailureMessageTable_.__ID_GETTER;

  private static final int __ID_messageId = FailureMessageTable_.messageId.id;

  private static final int __ID_time = FailureMessageTable_.time.id;

  public FailureMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FailureMessageTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FailureMessageTable entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given entity in the database (using a new or existing ID).
   *
   * @param entity to {@link Entity Entity instance} to be put. Not {@link Nullable} as NULL can not be stored in the database.
   * @return The ID of the Entity in the database.
   */
  @Override
  public long put(FailureMessageTable entity) {
    Long boxId = entity.boxId;
    String messageId = entity.messageId;
    int __id1 = messageId != null ? __ID_messageId : 0;
    // Both values fit into one collect call, so FIRST and COMPLETE are combined. A null messageId
    // gets property id 0 and is skipped. time goes into the first long slot.
    long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, messageId, 0, null, 0, null, 0, null, __ID_time, entity.time, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Storing the assigned id back makes later puts update the same row.
    entity.boxId = __assignedId;
    return __assignedId;
  }


  static final class Factory implements CursorFactory<FailureMessageTable> {
    @Override
    public Cursor<FailureMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FailureMessageTableCursor(tx, cursor, boxStore);
    }
  }
}
