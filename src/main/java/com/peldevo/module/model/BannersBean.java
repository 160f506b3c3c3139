package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * Banner groups of /image/banner, one per banner type.
 */
public class BannersBean implements Serializable {
    private List<BannerData> banners;

    public List<BannerData> getBanners() {
        return banners;
    }

    public static class BannerData implements Serializable {
        private String bannerType;
        private List<BannerImageBean> imagesData;

        public String getBannerType() {
            return bannerType;
        }

        public List<BannerImageBean> getImagesData() {
            return imagesData;
        }
    }
}
