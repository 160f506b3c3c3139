/*
 * Holds one group request record stored by ObjectBox: string ids and texts, a read flag, a
 * timestamp and two enum fields. The fields are package-private so GroupRequestTableCursor reads
 * them directly when writing, while the getters and setters serve other callers. RequestType and
 * StatusType each carry an int code. The nested converters translate between those codes and the
 * enums, falling back to DEFAULT for null or unmatched codes.
 */
package com.zenremex.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;

public class GroupRequestTable implements Serializable {
    /**
     * Null until the object is first stored; the cursor then writes the assigned id back here.
     */
    Long boxId;
    String stanzaId;
    String groupId;
    String inviterId;
    String userCode;
    String body;
    String groupName;
    String groupAvatar;
    String nickname;
    String avatar;
    boolean read;
    long time = 0;
    String joinType;
    String extra;
    /**
     * Stored as int codes through RequestTypeConverter and StatusTypeConverter. A null value is
     * skipped on write rather than converted.
     */
    RequestType type;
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

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public boolean isRead() {
        return read;
    }

    public RequestType getType() {
        return type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }


    public enum RequestType implements Serializable {
        /**
         * 0, 扫码
         * 1，被邀请
         * 2, 管理员添加
         * 3, 搜索
         * 999, 其他
         */
        ScanCode(0),
        BeInvited(1),
        ManagerAdd(2), // 管理员添加
        Search(3),
        DEFAULT(999);
        private final int status;

        public final int getStatus() {
            return status;
        }

        RequestType(int status) {
            this.status = status;
        }

        /**
         * Scans the constants one by one. A code with no match, such as 7, maps to DEFAULT, whose
         * own code is 999.
         */
        public static RequestType fromValue(int statusValue) {
            for (RequestType requestTypeEnum : RequestType.values()) {
                if (requestTypeEnum.getStatus() == statusValue) {
                    return requestTypeEnum;
                }
            }
            return DEFAULT;
        }
    }

    public enum StatusType implements Serializable {
        /**
         * 0, 待同意
         * 1，同意
         * 2, 拒绝
         */
        DEFAULT(0),
        AGREE(1),
        REFUSE(2);
        private final int status;

        public final int getStatus() {
            return status;
        }

        StatusType(int status) {
            this.status = status;
        }

        /**
         * Here DEFAULT has code 0, so an unmatched code such as 5 comes back as DEFAULT and is
         * written back as 0, not 5.
         */
        public static StatusType fromValue(int statusValue) {
            for (StatusType statusTypeEnum : StatusType.values()) {
                if (statusTypeEnum.getStatus() == statusValue) {
                    return statusTypeEnum;
                }
            }
            return DEFAULT;
        }
    }

    public static class RequestTypeConverter implements PropertyConverter<RequestType, Integer>, Serializable {
        @Override
        public RequestType convertToEntityProperty(Integer databaseValue) {
            // Checked first because the comparison below unboxes databaseValue, which would throw
            // on null.
            if (databaseValue == null) {
                return RequestType.DEFAULT;
            }
            // Uses the same lookup as RequestType.fromValue, so reading 42 yields DEFAULT and a
            // later write stores 999.
            for (RequestType requestTypeEnum : RequestType.values()) {
                if (requestTypeEnum.getStatus() == databaseValue) {
                    return requestTypeEnum;
                }
            }
            return RequestType.DEFAULT;
        }

        @Override
        public Integer convertToDatabaseValue(RequestType entityProperty) {
            // Null maps to null rather than to a code. The cursor calls this only when the field
            // is non-null, so its int cast never sees that null.
            return entityProperty == null ? null : entityProperty.getStatus();
        }
    }

    public static class StatusTypeConverter implements PropertyConverter<StatusType, Integer>, Serializable {
        @Override
        public StatusType convertToEntityProperty(Integer databaseValue) {
            // A missing stored value reads as DEFAULT, code 0, the same result as an explicit 0.
            if (databaseValue == null) {
                return StatusType.DEFAULT;
            }
            for (StatusType statusTypeEnum : StatusType.values()) {
                if (statusTypeEnum.getStatus() == databaseValue) {
                    return statusTypeEnum;
                }
            }
            return StatusType.DEFAULT;
        }

        @Override
        public Integer convertToDatabaseValue(StatusType entityProperty) {
            // For example, REFUSE is stored as 2 and read back as REFUSE.
            return entityProperty == null ? null : entityProperty.getStatus();
        }
    }
}
