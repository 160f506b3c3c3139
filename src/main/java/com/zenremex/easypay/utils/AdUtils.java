/*
 * Caches a start-page ad as JSON under the "cache_ad" preference and reads it back. getAd fetches
 * the ad over the network and stores it, checkAdEffective decides whether the cached ad may be
 * shown, and jumpToAdDetails opens its link. The last two find nothing until getAd has stored a
 * response.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;

import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.StartPagesBean;
import com.google.gson.Gson;

/**
 * 广告页面落地页
 */
public class AdUtils {

    /**
     * 判断广告是否有效
     *
     * @return 有效为true
     */
    public static boolean checkAdEffective() {
        String cacheAd = SpUtil.getString("cache_ad", "");
        // An empty cache means no ad has been stored yet, so there is nothing to show.
        if (CommonUtils.isEmpty(cacheAd)) {
            return false;
        } else {
            StartPagesBean startPagesBean = new Gson().fromJson(cacheAd, StartPagesBean.class);
            // An ad counts only if it has an image URL and its end time, in epoch milliseconds, is
            // still ahead of now; an end time one second in the past gives false.
            return startPagesBean != null && !CommonUtils.isEmpty(startPagesBean.getImgUrl()) && startPagesBean.getEndTime() > System.currentTimeMillis();
        }
    }

    /**
     * 跳转到广告落地页
     *
     * @param acitivity 页面
     */
    public static void jumpToAdDetails(Activity acitivity) {
        String cacheAd = SpUtil.getString("cache_ad", "");
        StartPagesBean startPagesBean = new Gson().fromJson(cacheAd, StartPagesBean.class);
        if (startPagesBean != null && !CommonUtils.isEmpty(startPagesBean.getImgUrl())) {
            // A null jump type is mapped to "" because a switch on a null String throws
            // NullPointerException.
            String stringJumpType = startPagesBean.getJumpType() == null ? "" : startPagesBean.getJumpType();
            // Only the "URL" jump type acts; any other value falls through and does nothing.
            switch (stringJumpType) {
                case "URL":
                    String stringLinkUrl = startPagesBean.getLinkUrl();
                    SystemUtils.jumpToBrowser(acitivity, stringLinkUrl);
                    break;
            }
        }

    }

    /**
     * 获取广告信息
     */
    public static void getAd() {
        RetrofitProvider.getInstance().create(Api.class).startPages().enqueue(new HttpCallback<StartPagesBean>() {
            @Override
            public void onResult(StartPagesBean bean) {
                // The whole response replaces any earlier cached ad; onError leaves the previous
                // cache untouched.
                SpUtil.putString("cache_ad", new Gson().toJson(bean));
            }

            @Override
            public void onError(String error) {
            }
        });

    }
}
