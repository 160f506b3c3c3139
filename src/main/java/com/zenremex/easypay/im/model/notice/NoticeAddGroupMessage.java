/*
 * Group join notice: the inviting user's id, a list of user ids and the way of joining, taken from
 * the nested AddGroupMode enum. Each mode pairs a text label with an integer index. getType and
 * the static getTYPE return the private constant.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

import java.util.List;

public class NoticeAddGroupMessage extends BaseMessage {

    private static final transient String TYPE = "Notice_AddGroup";

    private Long invite;
    /**
     * Stored and returned by reference, not copied; null until set.
     */
    private List<Long> ids;

    private AddGroupMode addGroupMode;


    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * invite is wrapped in quotes although it is a Long, so 5 prints as invite='5'. ids uses
     * List.toString.
     */
    @Override
    public String toString() {
        return "NoticeAddGroupMessage{" +
                "invite='" + invite + '\'' +
                ", ids=" + ids +
                ", addGroupMode=" + addGroupMode +
                '}';
    }

    public static String getTYPE() {
        return TYPE;
    }

    public Long getInvite() {
        return invite;
    }

    public void setInvite(Long invite) {
        this.invite = invite;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public AddGroupMode getAddGroupMode() {
        return addGroupMode;
    }

    public void setAddGroupMode(AddGroupMode addGroupMode) {
        this.addGroupMode = addGroupMode;
    }

    /**
     * 邀请群聊模式
     */
    public enum AddGroupMode {
        //扫码加入
        ScanCode("扫码加入", 0),
        //搜索加入
        Search("搜索加入", 3),
        //被邀请加入
        BeInvited("被邀请加入", 1),
        //后台加入
        ManagerAdd("后台加入", 2),
        /**
         * The semicolon ends the constant list before the fields and constructor.
         */
        ;

        private String type;
        /**
         * The index does not follow declaration order: ScanCode 0, Search 3, BeInvited 1,
         * ManagerAdd 2. Search.ordinal() is 1 while Search.getIndex() is 3, so use getIndex, not
         * ordinal, wherever the numeric code matters.
         */
        private Integer index;


        AddGroupMode(String type, Integer index) {
            this.type = type;
            this.index = index;
        }

        /**
         * Returns the constant's label string, which is unrelated to the enclosing message's
         * getType.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }
    }
}
