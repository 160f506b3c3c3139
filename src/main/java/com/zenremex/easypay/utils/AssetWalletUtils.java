/*
 * Holds a serializable model for a wallet-related list entry: a title resource id, a ShowType
 * telling which asset view the entry stands for, and a checked flag that can be changed after
 * construction.
 */
package com.zenremex.easypay.utils;

import java.io.Serializable;

public class AssetWalletUtils {
    public static class WalletModelBean implements Serializable {
        private int titleResId;
        private ShowType showType;
        private boolean check;

        public WalletModelBean(int titleResId, ShowType showType, boolean check) {
            this.titleResId = titleResId;
            this.check = check;
            this.showType = showType;
        }

        /**
         * This constructor leaves check at its default, false.
         */
        public WalletModelBean(int titleResId, ShowType showType) {
            this.titleResId = titleResId;
            this.showType = showType;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public void setTitleResId(int titleResId) {
            this.titleResId = titleResId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }


        public ShowType getShowType() {
            return showType;
        }

        public void setShowType(ShowType showType) {
            this.showType = showType;
        }

        /**
         * Enums are serialized by name in Java, so a WalletModelBean keeps its ShowType through
         * serialization.
         */
        public enum ShowType implements Serializable {
            WALLET,//个人钱包
            LAST_PRICE,//当前成本价
            C2C,//c2c
            EXCHANGE,//币币交易
        }
    }


}
