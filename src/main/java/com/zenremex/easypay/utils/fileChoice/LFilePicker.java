package com.zenremex.easypay.utils.fileChoice;

import android.app.Activity;
import android.content.Intent;

import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.fileChoice.ui.LFilePickerActivity;

/**
 * Builder that opens the file picker screen; the chosen files are sent as file messages to the
 * given user or group.
 */
public class LFilePicker {
    private Activity mActivity;
    private String userId = "";
    private String groupId = "";
    private ChatUtils.AuthorityType authorityType = ChatUtils.AuthorityType.friend;
    private String title;
    private int maxNum = 1;
    private boolean mutilyMode = true;
    private String startPath;
    private String notFoundBooks;
    private boolean isGreater = true;
    private long fileSize;

    public LFilePicker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public LFilePicker setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public LFilePicker setAuthorityType(ChatUtils.AuthorityType authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    public LFilePicker withActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    public LFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        this.startPath = startPath;
        return this;
    }

    /**
     * Text shown when the add button is pressed with no file chosen.
     */
    public LFilePicker withNotFoundBooks(String notFoundBooks) {
        this.notFoundBooks = notFoundBooks;
        return this;
    }

    /**
     * true lists only files of at least fileSize bytes, false only files of at most fileSize.
     */
    public LFilePicker withIsGreater(boolean isGreater) {
        this.isGreater = isGreater;
        return this;
    }

    public LFilePicker withFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mActivity, LFilePickerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("authorityType", authorityType);
        intent.putExtra("title", title);
        intent.putExtra("maxNum", maxNum);
        intent.putExtra("mutilyMode", mutilyMode);
        intent.putExtra("startPath", startPath);
        intent.putExtra("notFoundBooks", notFoundBooks);
        intent.putExtra("isGreater", isGreater);
        intent.putExtra("fileSize", fileSize);
        mActivity.startActivity(intent);
    }
}
