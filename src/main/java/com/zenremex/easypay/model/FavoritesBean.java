package com.zenremex.easypay.model;

import java.io.Serializable;

public class FavoritesBean implements Serializable {
    private String content;
    private PoiBean poi;
    private String fileUrl;
    private String imageUrl;
    private String voiceUrl;
    private String videoUrl;
    private String favoriteType;
    private String originNickname;
    private String createTime;
    private long busId;
    private long id;

    public String getContent() {
        return content;
    }

    public PoiBean getPoi() {
        return poi;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFavoriteType() {
        return favoriteType;
    }

    public String getOriginNickname() {
        return originNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getBusId() {
        return busId;
    }

    public long getId() {
        return id;
    }

    public static class PoiBean implements Serializable {
        private String address;
        private String name;
        private double longitude;
        private double latitude;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }
}
