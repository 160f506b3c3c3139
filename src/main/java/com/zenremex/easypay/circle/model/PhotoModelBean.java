/*
 * Plain record for one photo-wall picture: its id, image URL, a user id, a creation time and a
 * local check flag, each with a getter and setter.
 */
package com.zenremex.easypay.circle.model;

public class PhotoModelBean {
    /**
     * Defaults to false and changes only through setCheck; it is separate from the data fields
     * declared below.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Plain long with no unit applied here; it is zero until set.
     */
    private long  createTime;
    private long photoWallId;
    private String url;
    private long userId;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPhotoWallId() {
        return photoWallId;
    }

    public void setPhotoWallId(long photoWallId) {
        this.photoWallId = photoWallId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
