package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of package use records (GET /api/myPackages/item/page).
 */
public class MyPackageItemBean implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private long targetUserId;
        private String targetUserNickname;
        private String targetUserAvatar;
        private String targetUserGender;
        private String packageName;
        private String packageNameEn;
        private long createTime;

        public long getTargetUserId() {
            return targetUserId;
        }

        public String getTargetUserNickname() {
            return targetUserNickname;
        }

        public String getTargetUserAvatar() {
            return targetUserAvatar;
        }

        public String getTargetUserGender() {
            return targetUserGender;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageNameEn() {
            return packageNameEn;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
