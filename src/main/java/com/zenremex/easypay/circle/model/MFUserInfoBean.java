package com.zenremex.easypay.circle.model;

import android.graphics.drawable.Drawable;
import java.io.Serializable;
import java.util.List;

/**
 * A circle (make friend) user profile; check* hold values waiting for review. The drawables, colour and texts at the end are set by the lists for display.
 */
public class MFUserInfoBean implements Serializable {
    private long id;
    private Long icanId;
    private String numberId;
    private String nickname;
    private String avatar;
    private String background;
    private String signature;
    private String gender;
    private int age;
    private String dateOfBirth;
    private double bodyHeight;
    private double bodyWeight;
    private String constellation;
    private String education;
    private Long professionId;
    private List<HobbyTagBean> userHobbyTags;
    private List<String> photos;
    private List<PhotoModelBean> photoWalls;
    private String checkAvatar;
    private String checkBackground;
    private String checkSignature;
    private List<String> checkPhotos;
    private Long countryId;
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    private double distance;
    private boolean yue;
    private boolean meLike;
    private boolean dislike;
    private boolean deleted;
    private boolean enable;
    private boolean publish;
    private transient Drawable bgDrawable;
    private transient Drawable genderDrawable;
    private transient int textColor;
    private transient String distanceContent;
    private transient String professionName;
    private transient int gridSpacing;

    public long getId() {
        return id;
    }

    public Long getIcanId() {
        return icanId;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getSignature() {
        return signature;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public double getBodyHeight() {
        return bodyHeight;
    }

    public double getBodyWeight() {
        return bodyWeight;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getEducation() {
        return education;
    }

    public Long getProfessionId() {
        return professionId;
    }

    public List<HobbyTagBean> getUserHobbyTags() {
        return userHobbyTags;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<PhotoModelBean> getPhotoWalls() {
        return photoWalls;
    }

    public String getCheckAvatar() {
        return checkAvatar;
    }

    public String getCheckBackground() {
        return checkBackground;
    }

    public String getCheckSignature() {
        return checkSignature;
    }

    public List<String> getCheckPhotos() {
        return checkPhotos;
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

    public double getDistance() {
        return distance;
    }

    public boolean isYue() {
        return yue;
    }

    public boolean isMeLike() {
        return meLike;
    }

    public void setMeLike(boolean meLike) {
        this.meLike = meLike;
    }

    public boolean isDislike() {
        return dislike;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isPublish() {
        return publish;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public Drawable getGenderDrawable() {
        return genderDrawable;
    }

    public void setGenderDrawable(Drawable genderDrawable) {
        this.genderDrawable = genderDrawable;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getDistanceContent() {
        return distanceContent;
    }

    public void setDistanceContent(String distanceContent) {
        this.distanceContent = distanceContent;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public int getGridSpacing() {
        return gridSpacing;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }
}
