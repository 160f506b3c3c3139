package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * A business profile of the directory; check* hold values waiting for review.
 */
public class BusinessUserInfoBean implements Serializable {
    private Long businessId;
    private Long icanId;
    private String businessName;
    private String businessLogo;
    private String avatar;
    private String background;
    private String businessDescription;
    private String checkAvatar;
    private String checkBackground;
    private String checkBusinessDescription;
    private String areaEn;
    private double distance;
    private List<BusinessPhotoWallList> businessPhotoWallList;
    private List<BusinessPhotoWallList> photoWalls;
    private boolean followedByMe;
    private boolean followingByMe;
    private boolean likeByMe;
    private int likeCount;
    private int followingCount;
    private int followerCount;
    private boolean deleted;
    private boolean enable;
    private boolean dislike;
    private boolean publish;
    private Long businessType;
    private Long businessSubType;
    private boolean businessTypeUpdated;
    private String businessTypeName;
    private String businessTypeNameEn;
    private String businessSubTypeName;
    private String businessSubTypeNameEn;
    private Long countryId;
    private Long provinceId;
    private Long cityId;
    private Long areaId;

    public Long getBusinessId() {
        return businessId;
    }

    public Long getIcanId() {
        return icanId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getBusinessDescription() {
        return businessDescription;
    }

    public String getCheckAvatar() {
        return checkAvatar;
    }

    public String getCheckBackground() {
        return checkBackground;
    }

    public String getCheckBusinessDescription() {
        return checkBusinessDescription;
    }

    public String getAreaEn() {
        return areaEn;
    }

    public double getDistance() {
        return distance;
    }

    public List<BusinessPhotoWallList> getBusinessPhotoWallList() {
        return businessPhotoWallList;
    }

    public List<BusinessPhotoWallList> getPhotoWalls() {
        return photoWalls;
    }

    public boolean isFollowedByMe() {
        return followedByMe;
    }

    public void setFollowedByMe(boolean followedByMe) {
        this.followedByMe = followedByMe;
    }

    public boolean isFollowingByMe() {
        return followingByMe;
    }

    public void setFollowingByMe(boolean followingByMe) {
        this.followingByMe = followingByMe;
    }

    public boolean isLikeByMe() {
        return likeByMe;
    }

    public void setLikeByMe(boolean likeByMe) {
        this.likeByMe = likeByMe;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isDislike() {
        return dislike;
    }

    public boolean isPublish() {
        return publish;
    }

    public Long getBusinessType() {
        return businessType;
    }

    public Long getBusinessSubType() {
        return businessSubType;
    }

    public boolean isBusinessTypeUpdated() {
        return businessTypeUpdated;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getBusinessTypeNameEn() {
        return businessTypeNameEn;
    }

    public String getBusinessSubTypeName() {
        return businessSubTypeName;
    }

    public String getBusinessSubTypeNameEn() {
        return businessSubTypeNameEn;
    }

    public Long getCountryId() {
        return countryId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getAreaId() {
        return areaId;
    }
}
