package com.zenremex.easypay.event;

import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;

import java.util.HashMap;
import java.util.Map;

/**
 * One event type carries every RxBus message; businessKey says which one it is. Each constructor
 * fills only its own payload fields.
 */
public class MsgEvent {

    private String businessKey;
    private String oneValue;
    private int oneIntValue;
    private long oneLongValue;
    private boolean oneBooleanValue;
    private Object oneObj;
    private HashMap<String, Object> businessMap;

    public MsgEvent(String businessKey) {
        this.businessKey = businessKey;
    }

    public MsgEvent(String businessKey, Object oneObj) {
        this.businessKey = businessKey;
        this.oneObj = oneObj;
    }

    public MsgEvent(String businessKey, Object oneObj, String oneValue) {
        this.businessKey = businessKey;
        this.oneObj = oneObj;
        this.oneValue = oneValue;
    }

    @SuppressWarnings("unchecked")
    public MsgEvent(String businessKey, Map<String, ?> businessMap) {
        this.businessKey = businessKey;
        this.businessMap = toHashMap(businessMap);
    }

    public MsgEvent(String businessKey, String oneValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
    }

    @SuppressWarnings("unchecked")
    public MsgEvent(String businessKey, String oneValue, Map<String, ?> businessMap) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
        this.businessMap = toHashMap(businessMap);
    }

    public MsgEvent(String businessKey, String oneValue, boolean oneBooleanValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
        this.oneBooleanValue = oneBooleanValue;
    }

    public MsgEvent(String businessKey, String oneValue, int oneIntValue) {
        this.businessKey = businessKey;
        this.oneValue = oneValue;
        this.oneIntValue = oneIntValue;
    }

    public MsgEvent(String businessKey, int oneIntValue) {
        this.businessKey = businessKey;
        this.oneIntValue = oneIntValue;
    }

    public MsgEvent(String businessKey, long oneLongValue) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
    }

    @SuppressWarnings("unchecked")
    public MsgEvent(String businessKey, long oneLongValue, Map<String, ?> businessMap) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
        this.businessMap = toHashMap(businessMap);
    }

    public MsgEvent(String businessKey, long oneLongValue, Object oneObj) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
        this.oneObj = oneObj;
    }

    public MsgEvent(String businessKey, long oneLongValue, boolean oneBooleanValue) {
        this.businessKey = businessKey;
        this.oneLongValue = oneLongValue;
        this.oneBooleanValue = oneBooleanValue;
    }

    public String getBussinessKey() {
        return businessKey;
    }

    public String getOneValue() {
        return oneValue;
    }

    public int getOneIntValue() {
        return oneIntValue;
    }

    public long getOneLongValue() {
        return oneLongValue;
    }

    public boolean getOneBooleanValue() {
        return oneBooleanValue;
    }

    public HashMap<String, Object> getBussinessMap() {
        return businessMap;
    }

    public MessageTable getMessageTable() {
        return (MessageTable) oneObj;
    }

    public GroupMemberTable getGroupMemberTable() {
        return (GroupMemberTable) oneObj;
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> toHashMap(Map<String, ?> map) {
        if (map == null || map instanceof HashMap) {
            return (HashMap<String, Object>) map;
        }
        return new HashMap<String, Object>(map);
    }
}
