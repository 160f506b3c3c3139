/*
 * Block notice with a flag and the target user's id. It does not extend BaseMessage, so TYPE is
 * read through the field or getTYPE.
 */
package com.zenremex.easypay.im.model.notice;

public class NoticeBlockUserMessage {
    public static final transient String TYPE = "Notice_BlockUser";
    /**
     * 是否拉黑
     */
    private Boolean block;
    /**
     * 拉黑用户
     */
    private Long who;



    public static String getTYPE() {
        return TYPE;
    }


    /**
     * Boolean wrapper: the value can be null as well as true or false.
     */
    public Boolean getBlock() {
        return block;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public Long getWho() {
        return who;
    }

    public void setWho(Long who) {
        this.who = who;
    }
}
