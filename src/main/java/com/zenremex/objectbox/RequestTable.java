/*
 * Holds one request record stored through ObjectBox: text fields, a time, a read flag, a nullable
 * box id and a StatusType. The fields are package-private, so RequestTableCursor reads and writes
 * them directly while other code uses the getters and setters. StatusType gives each status a
 * fixed int code. StatusTypeConverter turns that code to and from the Integer kept in the database
 * and falls back to DEFAULT for null or unknown codes.
 */
package com.zenremex.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;

public class RequestTable {

    String stanzaId;
    String contactJid;
    String nickname;
    String body;
    String avatar;
    long time = 0;
    /**
     * Stays null until RequestTableCursor.put writes in the id returned by the store.
     */
    Long boxId;
    boolean read;
    String extra;
    /**
     * Stored as an Integer through StatusTypeConverter. The cursor writes no value when status is
     * null.
     */
    StatusType status;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public enum StatusType implements Serializable {
        DEFAULT(0),
        AGREE(1),
        REFUSE(2);
        /**
         * This is the code kept in the database, so changing a constant's code changes how
         * existing rows read back.
         */
        private final int status;

        public final int getStatus() {
            return status;
        }

        StatusType(int status) {
            this.status = status;
        }

        /**
         * Does a linear search over the constants. An unknown value such as 5 returns DEFAULT
         * rather than failing.
         */
        public static StatusType fromValue(int value) {
            StatusType[] values = StatusType.values();
            for (StatusType val : values) {
                if (val.getStatus() == value) {
                    return val;
                }
            }
            return DEFAULT;
        }
    }

    public static class StatusTypeConverter implements PropertyConverter<StatusType, Integer>, Serializable {
        @Override
        public StatusType convertToEntityProperty(Integer databaseValue) {
            // A missing database value reads as DEFAULT, so this method never returns null.
            if (databaseValue == null) {
                return StatusType.DEFAULT;
            }
            StatusType[] values = StatusType.values();
            for (StatusType val : values) {
                // databaseValue is unboxed for this comparison, which is possible only because of
                // the null check above.
                if (val.getStatus() == databaseValue) {
                    return val;
                }
            }
            return StatusType.DEFAULT;
        }

        @Override
        public Integer convertToDatabaseValue(StatusType entityProperty) {
            // Null stays null. Otherwise the result is the constant's code, so REFUSE gives 2.
            return entityProperty == null ? null : entityProperty.getStatus();
        }
    }
}
