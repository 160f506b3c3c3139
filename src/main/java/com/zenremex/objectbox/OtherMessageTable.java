package com.zenremex.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A message of another kind, stored by id, type, sender, receiver, content and time.
 */
@Entity
public class OtherMessageTable {
    @Id
    Long boxId;
    String messageId;
    String type;
    long fromId;
    long toId;
    String content;
    long time;
}
