package com.zenremex.easypay.model;

import java.io.Serializable;

public class FriendCircleDetailsBean implements Serializable {

    public static class CommentsBean implements Serializable {

        /**
         * A reply under a comment: its author, text and time.
         */
        public static class ReplyVOsBean implements Serializable {
            private long id;
            private long belongsId;
            private String belongsNickName;
            private String belongsHeadImgUrl;
            private int belongsGender;
            private String content;
            private long publishTime;

            public long getId() {
                return id;
            }

            public long getBelongsId() {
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

            public String getContent() {
                return content;
            }

            public long getPublishTime() {
                return publishTime;
            }
        }
    }
}
