package com.pribeza.menumodule.model.enums

/**
 * Entries carry no codes, so name and ordinal are their only identity; renaming or reordering
 * changes both.
 */
enum class PaymentChannelCode {
    /**
     * ali pay app
     */
    AliPayApp,
    /**
     * ali pay wap
     */
    AliPayWap,
    /**
     * wechat pay wap
     */
    WeChatWap,
    /**
     * icanpay
     */
    ICanPay,
    /**
     * Payhere LKR
     */
    LKR_PayHere,
    /**
     * Easypay (Paycorp)
     */
    EasypayPaycorpWap,
    /**
     * easypay marx
     */
    EasypayMarxWap,

    /**
     * easypay usdt
     */
    EasypayUsdtApp,

    /**
     * easypay dmf
     */
    EasypayDmfWap,

    /**
     * easypay usdtsm
     */
    EasypayUsdtsmWap,

    /**
     * easypay indonesia
     */
    EasypayIndonesiaWap,

    /**
     * easypay Offline
     */
    EasypayOfflineWap,

    /**
     * easypay bank offline
     */
    EasypayBankOfflineWap,
    /**
     * Cash
     */
    Cash
}
