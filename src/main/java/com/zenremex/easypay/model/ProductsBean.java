package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class ProductsBean implements Serializable {
    private String imgUrl2;
    private String name;
    private String code;
    private List<ListBean> list;
    private String imgUrl;

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public static class ListBean implements Serializable {
        private String discount;
        private String value;
        private String name;
        private String productId;

        public String getDiscount() {
            return discount;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }
    }
}
