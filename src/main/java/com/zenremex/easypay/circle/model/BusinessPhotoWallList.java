/*
 * Serializable record for one photo-wall entry linked to a business id. It holds the original and
 * reviewed photo strings, a creation time and a local check flag, each exposed through a plain
 * getter and setter.
 */
package com.zenremex.easypay.circle.model;

import java.io.Serializable;

public class BusinessPhotoWallList implements Serializable {
    /**
     * Defaults to false and changes only through setCheck; none of the other fields depend on it.
     */
    private boolean isCheck;

    //名片Id
    private long businessId;
    private long photoWallId;
    //原图
    private String photo;

    //审核过的原图
    private String checkPhoto;

    /**
     * Held as a raw long; no unit or format is applied in this class, and it is zero until set.
     */
    private long createTime;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public long getPhotoWallId() {
        return photoWallId;
    }

    public void setPhotoWallId(long photoWallId) {
        this.photoWallId = photoWallId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
