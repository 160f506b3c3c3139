/*
 * Freeze notice that carries one text field. getType and the static getTYPE both return the same
 * constant.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class FreezeMessage extends BaseMessage {

    public static final transient String TYPE = "Notice_Freeze";

    private String content;


    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * A null content prints as content='null'.
     */
    @Override
    public String toString() {
        return "FreezeMessage{" +
                "content='" + content + '\'' +
                '}';
    }

    public static String getTYPE() {
        return TYPE;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
