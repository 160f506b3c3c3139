package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FriendCircleDetailsNewBean implements Serializable {
    private List<CommentsBean> comments;
    private TimeLineBean timeLine;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public TimeLineBean getTimeLine() {
        return timeLine;
    }

    public static class CommentsBean implements Serializable {
        private long id;
        private int translateStatus;
        private String translateComment;
        private String belongsId;
        private String belongsNickName;
        private String belongsHeadImgUrl;
        private int belongsGender;
        private String publishTime;
        private long targetCommentId;
        private String replyToId;
        private String replyToNickName;
        private String content;

        public long getId() {
            return id;
        }

        public int getTranslateStatus() {
            return translateStatus;
        }

        public void setTranslateStatus(int translateStatus) {
            this.translateStatus = translateStatus;
        }

        public String getTranslateComment() {
            return translateComment;
        }

        public void setTranslateComment(String translateComment) {
            this.translateComment = translateComment;
        }

        public String getBelongsId() {
            return belongsId;
        }

        public String getBelongsNickName() {
            return belongsNickName;
        }

        public String getBelongsHeadImgUrl() {
            return belongsHeadImgUrl;
        }

        public int getBelongsGender() {
            return belongsGender;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public long getTargetCommentId() {
            return targetCommentId;
        }

        public String getReplyToId() {
            return replyToId;
        }

        public String getReplyToNickName() {
            return replyToNickName;
        }

        public String getContent() {
            return content;
        }
    }

    public static class TimeLineBean implements Serializable {
        private String videoUrl;
        private List<String> imageUrls;
        private FriendCircleBean.LocationBean location;
        private boolean love;
        private long belongsId;
        private String nickName;
        private String headImgUrl;
        private int gender;
        private String publishTime;
        private String visibleRange;
        private long loveNum;
        private long commentNum;
        private boolean comment;
        private long forwardNum;
        private String content;
        private String ext;
        private FriendCircleBean.SharedMessageBean sharedMessage;
        private long id;
        private long sharedId;
        private List<Long> specifies;
        private List<Long> shields;

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public FriendCircleBean.LocationBean getLocation() {
            return location;
        }

        public boolean isLove() {
            return love;
        }

        public void setLove(boolean love) {
            this.love = love;
        }

        public long getBelongsId() {
            return belongsId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getVisibleRange() {
            return visibleRange;
        }

        public void setVisibleRange(String visibleRange) {
            this.visibleRange = visibleRange;
        }

        public long getLoveNum() {
            return loveNum;
        }

        public void setLoveNum(long loveNum) {
            this.loveNum = loveNum;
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

        public String getContent() {
            return content;
        }

        public String getExt() {
            return ext;
        }

        public FriendCircleBean.SharedMessageBean getSharedMessage() {
            return sharedMessage;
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
    }
}
