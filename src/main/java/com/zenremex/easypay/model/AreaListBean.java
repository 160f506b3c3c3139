package com.zenremex.easypay.model;

import java.io.Serializable;

public class AreaListBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ChildrenBeanX implements Serializable {

            /**
             * One country: its name and telephone code.
             */
            public static class ChildrenBean implements Serializable {
                private String country_name;
                private String tel_code;

                public String getCountry_name() {
                    return country_name;
                }

                public String getTel_code() {
                    return tel_code;
                }
            }
        }
    }
}
