package com.zenremex.easypay.model;

import java.io.Serializable;

public class RecommendAndNearbyBean implements Serializable {

    public static class NearbyBean implements Serializable {
        private String id;
        private String gender;
        private String headImgUrl;
        private String nickname;
        private double distanceValue;

        public String getId() {
            return id;
        }

        public String getGender() {
            return gender;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public double getDistanceValue() {
            return distanceValue;
        }
    }
}
