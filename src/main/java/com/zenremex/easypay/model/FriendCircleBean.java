package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FriendCircleBean implements Serializable {
    private String videoUrl;
    private List<String> imageUrls;
    private String headImgUrl;
    private int gender;
    private long publishTime;
    private long belongsId;
    private String nickName;
    private LocationBean location;
    private long loveNum;
    private boolean love;
    private long commentNum;
    private boolean comment;
    private long forwardNum;
    private String visibleRange;
    private String content;
    private String ext;
    private SharedMessageBean sharedMessage;
    private int width;
    private int height;
    private long id;
    private long sharedId;
    private List<Long> specifies;
    private List<Long> shields;
    private int currentImagePosition;

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getBelongsId() {
        return belongsId;
    }

    public String getNickName() {
        return nickName;
    }

    public LocationBean getLocation() {
        return location;
    }

    public long getLoveNum() {
        return loveNum;
    }

    public void setLoveNum(long loveNum) {
        this.loveNum = loveNum;
    }

    public boolean isLove() {
        return love;
    }

    public void setLove(boolean love) {
        this.love = love;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public long getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(long forwardNum) {
        this.forwardNum = forwardNum;
    }

    public String getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(String visibleRange) {
        this.visibleRange = visibleRange;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public SharedMessageBean getSharedMessage() {
        return sharedMessage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public long getSharedId() {
        return sharedId;
    }

    public List<Long> getSpecifies() {
        return specifies;
    }

    public void setSpecifies(List<Long> specifies) {
        this.specifies = specifies;
    }

    public List<Long> getShields() {
        return shields;
    }

    public void setShields(List<Long> shields) {
        this.shields = shields;
    }

    public int getCurrentImagePosition() {
        return currentImagePosition;
    }

    public void setCurrentImagePosition(int currentImagePosition) {
        this.currentImagePosition = currentImagePosition;
    }

    public static class LocationBean implements Serializable {
        private String name;
        private String address;
        private double longitude;
        private double latitude;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }

    public static class SharedMessageBean implements Serializable {
        private String nickName;
        private long belongsId;
        private String content;
        private String ext;
        private List<String> imageUrls;
        private String videoUrl;

        public String getNickName() {
            return nickName;
        }

        public long getBelongsId() {
            return belongsId;
        }

        public String getContent() {
            return content;
        }

        public String getExt() {
            return ext;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
