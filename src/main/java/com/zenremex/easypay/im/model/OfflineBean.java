/*
 * Holds two lists of string entries, one for one-to-one chats and one for group chats. Both are
 * stored and returned by reference and stay null until set.
 */
package com.zenremex.easypay.im.model;

import java.util.List;

public class OfflineBean {
    private List<String> chatOfflineList;


    private List<String> groupChatOfflineList;

    public List<String> getChatOfflineList() {
        return chatOfflineList;
    }

    public void setChatOfflineList(List<String> chatOfflineList) {
        this.chatOfflineList = chatOfflineList;
    }

    public List<String> getGroupChatOfflineList() {
        return groupChatOfflineList;
    }

    public void setGroupChatOfflineList(List<String> groupChatOfflineList) {
        this.groupChatOfflineList = groupChatOfflineList;
    }
}
