package com.zenremex.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * A chat message whose send failed, kept with what is needed to send it again.
 */
@Entity
public class FailedMessageTable {
    @Id
    Long boxId;
    @Index
    String messageId;
    String msgType;
    String msgContent;
    Long fromId;
    Long toId;
    Long groupId;
    long sendTime;
    int destroy;

    public String getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public Long getFromId() {
        return fromId;
    }

    public Long getToId() {
        return toId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getDestroy() {
        return destroy;
    }
}
