/*
 * Shared string constants for the C2C screens: a currency code, plus key names and payment-method
 * names. C2C_CNT_CODE is fixed once, at class initialisation, from the build flavor check.
 */
package com.zenremex.easypay.c2c.utils;

import com.zenremex.easypay.utils.FlavorUtils;

public class C2CStringUtils {

    /**
     * "CNT" when FlavorUtils.isICan() is true at class load, otherwise "CNY". It does not change
     * afterwards.
     */
    public static final String C2C_CNT_CODE = FlavorUtils.isICan() ? "CNT" : "CNY";
    public static final String TO_C2C = "toC2C";

    public static final String IS_SELECT = "isSelect";

    public static final String IS_SUPPORT_TO_BANK_TRANSFER = "isSupportBankTransfer";
    public static final String IS_SUPPORT_TO_WECHAT = "isSupportWechat";
    public static final String IS_SUPPORT_TO_ALIPAY = "isSupportAliPay";
    public static final String IS_SUPPORT_TO_CASH = "isSupportCash";
    public static final String IS_SELECT_TO_PAY = "isSelectToPay";
    public static final String PAYMENT_METHOD_TYPE = "paymentMethodType";

    public static final String ACCOUNT = "account";
    public static final String MOBILE = "mobile";
    public static final String REMARK = "remark";
    public static final String NAME = "name";
    public static final String MONEY = "money";
    public static final String PAY_PASSWORD = "payPassword";

    public static final String BANK_NAME = "bankName";
    public static final String BRANCH = "branch";
    public static final String ADDRESS = "address";
    public static final String CODE = "code";

    public static final String QR_CODE = "qrCode";
    /**
     * These four payment-method names use capitalised values, unlike the camelCase key constants
     * above.
     */
    public static final String ALI_PAY = "AliPay";
    public static final String WECHAT = "Wechat";
    public static final String BANK_TRANSFER = "BankTransfer";
    public static final String CASH = "Cash";
}
