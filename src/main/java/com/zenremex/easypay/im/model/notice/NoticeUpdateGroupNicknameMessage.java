/*
 * Group nickname change notice with the operator id and the new nickname, tagged
 * Notice_UpdateGroupNickname via getType and getTYPE.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

/**
 * 修改群昵称
 */
public class NoticeUpdateGroupNicknameMessage extends BaseMessage {

    /**
     * Private, so code outside this class reaches the tag only through the static getTYPE or an
     * instance's getType.
     */
    private static final transient String TYPE = "Notice_UpdateGroupNickname";
    private Long operator;
    private String nickname;

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // The nickname prints inside quotes and the operator without, so a missing nickname shows
        // as 'null'.
        return "NoticeUpdateGroupNicknameMessage{" +
                "operator=" + operator +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public static String getTYPE() {
        return TYPE;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
