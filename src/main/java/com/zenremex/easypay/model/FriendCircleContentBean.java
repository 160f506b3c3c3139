/*
 * Pairs a dynamic message with a timeline page object and an int type code; it has no logic beyond
 * accessors, and all three fields start as null or 0.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class FriendCircleContentBean implements Serializable {
    private DynamicMessageBean dynamicMessage;
    private FriendCircleBean timeLinePageVO;
    private int type;

    public DynamicMessageBean getDynamicMessage() {
        return dynamicMessage;
    }

    public void setDynamicMessage(DynamicMessageBean dynamicMessage) {
        this.dynamicMessage = dynamicMessage;
    }

    public FriendCircleBean getTimeLinePageVO() {
        return timeLinePageVO;
    }

    public void setTimeLinePageVO(FriendCircleBean timeLinePageVO) {
        this.timeLinePageVO = timeLinePageVO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
