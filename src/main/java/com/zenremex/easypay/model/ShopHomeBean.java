package com.zenremex.easypay.model;

import java.io.Serializable;

public class ShopHomeBean implements Serializable {

    public static class DataBeanX implements Serializable {

        /**
         * One banner advert: image, title and the page it opens.
         */
        public static class AdvListBean implements Serializable {
            private String adv_image;
            private String adv_title;
            private String adv_url;

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }
    }
}
