/*
 * Holds two helpers for the asset wallet screens. The first passes the currency list from
 * C2CCurrencyUtils to an OnSupportCountryInfoListener. The second, WalletModelBean, is a mutable
 * entry that holds a title resource, two icons, two text colors, a checked flag and a ShowType
 * tag. The bean has no logic: each value is set through a constructor or setter and read back
 * unchanged.
 */
package com.zenremex.easypay.assetWallet;

import android.graphics.drawable.Drawable;

import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.model.CurrencyBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class AssetWalletUtils {

    public interface OnSupportCountryInfoListener {

        void onDataSuccess(List<CurrencyBean> countryBeanList);
    }

    /**
     * Wraps the caller's listener in a C2CCurrencyUtils listener, so the list arrives unchanged.
     * The caller is called back only when getCurrencyList calls onDataSuccess, and nextListener
     * must be non-null by then or the forwarding call throws.
     */
    public static void getSupportCountry(OnSupportCountryInfoListener nextListener) throws IOException {
        C2CCurrencyUtils.getCurrencyList(new C2CCurrencyUtils.OnCurrencyListDataListener() {
            @Override
            public void onDataSuccess(List<CurrencyBean> list) {
                nextListener.onDataSuccess(list);
            }
        });
    }

    /**
     * The four constructors fill different subsets of fields, and anything a constructor skips
     * keeps Java's default (null drawables, 0 colors, false check) until a setter runs. Only the
     * seven-argument form sets unDrawable, textColor and unTextColor, so beans made any other way
     * have null or 0 for those.
     */
    public static class WalletModelBean implements Serializable {
        private int titleResId;
        private Drawable drawable;
        private Drawable unDrawable;
        private ShowType showType;
        private int textColor;
        private int unTextColor;

        /**
         * False unless the three-argument ShowType constructor, the seven-argument constructor or
         * setCheck sets it.
         */
        private boolean check;

        /**
         * The constants carry no fields, so the constant itself is the only information a bean's
         * tag gives.
         */
        public enum ShowType implements Serializable {
            ASSET,
            C2C_WALLET,
            LAST_PRICE,
            SECURITIES,
            YEB,
            C2C,
            /**
             * 转账
             */
            TRANSFER,
            /**
             * 扫一扫
             */
            SCAN,
            /**
             * 收款记录
             */
            RECEIPT,
            /**
             * 币币交易
             */
            EXCHANGE,
            /**
             * 刷卡
             */
            PAY,
            FLASH_EXCHANGE,
            EARN,
            WATCH,
            MINING;
        }

        public WalletModelBean(int titleResId, Drawable drawable, ShowType showType) {
            this.titleResId = titleResId;
            this.showType = showType;
            this.drawable = drawable;
        }

        public WalletModelBean(int titleResId, ShowType showType, boolean check) {
            this.titleResId = titleResId;
            this.check = check;
            this.showType = showType;
        }

        public WalletModelBean(int titleResId, ShowType showType, Drawable drawable, Drawable unDrawable, int textColor, int unTextColor, boolean check) {
            this.titleResId = titleResId;
            this.showType = showType;
            this.drawable = drawable;
            this.unDrawable = unDrawable;
            this.textColor = textColor;
            this.unTextColor = unTextColor;
            this.check = check;
        }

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

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getUnDrawable() {
            return unDrawable;
        }

        public void setUnDrawable(Drawable unDrawable) {
            this.unDrawable = unDrawable;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public int getUnTextColor() {
            return unTextColor;
        }

        public void setUnTextColor(int unTextColor) {
            this.unTextColor = unTextColor;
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
    }
}
