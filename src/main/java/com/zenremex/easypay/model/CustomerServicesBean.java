package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class CustomerServicesBean implements Serializable {
    private List<CsWebListBean> csWebList;
    private List<CsUserListBean> csUserList;

    public List<CsWebListBean> getCsWebList() {
        return csWebList;
    }

    public List<CsUserListBean> getCsUserList() {
        return csUserList;
    }

    public static class CsWebListBean implements Serializable {
        private String headImgUrl;
        private String nickname;
        private String linkUrl;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class CsUserListBean implements Serializable {
        private String headImgUrl;
        private int gender;
        private String nickname;
        private String id;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }
    }
}
