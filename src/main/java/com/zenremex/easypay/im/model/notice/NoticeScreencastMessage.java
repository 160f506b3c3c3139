/*
 * Screencast notice message holding who acted (operator), which ScreencastMode applies and a
 * free-form extra string; getType and the static getTYPE both return the same tag
 * Notice_Screencast. The nested enum pairs each mode with a Chinese label and a numeric index.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

/**
 * 投屏通知消息
 */
public class NoticeScreencastMessage extends BaseMessage {

    private static final transient String TYPE = "Notice_Screencast";
    private Long operator;
    private ScreencastMode screencastMode;
    private String extra;

    @Override
    public String toString() {
        return "NoticeScreencastMessage{" +
                "operator=" + operator +
                ", screencastMode=" + screencastMode +
                ", extra='" + extra + '\'' +
                '}';
    }

    @Override
    public String getType() {
        return TYPE;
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

    public ScreencastMode getScreencastMode() {
        return screencastMode;
    }

    public void setScreencastMode(ScreencastMode screencastMode) {
        this.screencastMode = screencastMode;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Each constant's index equals its declaration position: OPEN is 0, CLOSE 1, NOTICE 2, so
     * CLOSE.getType() gives "关闭" and CLOSE.getIndex() gives 1. This getType returns the label, not
     * the message tag.
     */
    public enum ScreencastMode {
        OPEN("打开", 0),
        CLOSE("关闭", 1),
        NOTICE("通知", 2);

        private String type;
        private Integer index;


        ScreencastMode(String type, Integer index) {
            this.type = type;
            this.index = index;
        }

        public String getType() {
            return type;
        }

        /**
         * Enum constants are single shared instances, so setType and setIndex change the label or
         * index for every holder of that constant in the JVM.
         */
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
