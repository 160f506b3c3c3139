/*
 * Adds common headers to every outgoing request, using values kept in SpUtil and the device
 * locale, then passes the rebuilt request down the chain. It sets User-Agent, the content type and
 * Accept-Language, and adds Authorization, User-Address-Id and Lat-Long when those values are
 * present. Each request is signed with an X-ST hash of the timestamp, the User-Agent and the API
 * path returned by getApiName.
 */
package com.pribeza.menumodule.model.http;

import android.text.TextUtils;
import android.util.Log;

import com.pribeza.menumodule.config.AppConfig;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.utill.CommonUtils;
import com.pribeza.menumodule.utill.MD5Utils;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.utill.UserAgentUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyInterceptor implements Interceptor {
    private static final String TAG = MyInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Request oldRequest = chain.request();

        String userAgent = SpUtil.getString("", "");
        String languageTag = Locale.getDefault().toLanguageTag();
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent();
        } else {
            // When the stored language_tag differs from the current locale, the User-Agent is
            // rebuilt and the new tag is stored, so later requests with the same locale skip the
            // rebuild.
            if (!languageTag.equals(SpUtil.getString("language_tag", ""))) {
                userAgent = UserAgentUtils.getUserAgent();
                SpUtil.putString("language_tag", languageTag);
            }
        }
        String accessToken = SpUtil.getString("ACCESS_TOKEN", "");
        String userAddressId = SpUtil.getString("user_address_id", "");
        Address address = SpUtil.getAddress("selected_address");
        String latLong = null;
        if (address != null)
            latLong = String.format("%s,%s", address.getLatitude(), address.getLongitude());
        String timeStamp = System.currentTimeMillis() + "";
        String url = oldRequest.url().toString();
        // The signature input is the timestamp, then the User-Agent, then the API path, joined
        // without separators; X-Timestamp below sends the same timestamp.
        String x_st = timeStamp + userAgent + getApiName(url);
        Map<String, String> headerStr = new HashMap<>();
        // Requests whose URL contains createRechargeOrder are sent as form data; all others
        // declare and accept JSON.
        if (url.contains("createRechargeOrder")) {
            headerStr.put("Content-Type", "application/x-www-form-urlencoded");
        } else {
            headerStr.put("Content-Type", "application/json");
            headerStr.put("Accept", "application/json");
        }

         // Order matters: zh-Hans-CN or zh-CN become zh-Hans before the broader zh check maps
         // other Chinese tags, such as zh-TW, to zh-Hant. A tag like en-US matches nothing and is
         // sent as is.
         if (languageTag.contains("Hans") || languageTag.equals("zh-CN")) {
            headerStr.put("Accept-Language", "zh-Hans");
        } else if (languageTag.contains("zh")) {
            headerStr.put("Accept-Language", "zh-Hant");
        } else if (languageTag.contains("vi")) {
            headerStr.put("Accept-Language", "vi");
        } else if (languageTag.contains("tr")) {
             headerStr.put("Accept-Language", "tr");
         } else  if (languageTag.contains("th")) {
             headerStr.put("Accept-Language", "th");
         } else  if (languageTag.contains("ar")) {
             headerStr.put("Accept-Language", "ar");
         } else  if (languageTag.contains("fa")) {
             headerStr.put("Accept-Language", "fa");
         } else {
             headerStr.put("Accept-Language", languageTag);
        }

        if (!TextUtils.isEmpty(accessToken)) {
            // The stored token type is prefixed directly to the token, with no separator added
            // here.
            headerStr.put("Authorization", SpUtil.getString("ACCESS_TOKEN_TYPE", "") + accessToken);
        }
        if (!TextUtils.isEmpty(userAddressId)) {
            headerStr.put("User-Address-Id", userAddressId);
        }

        if (latLong != null && !TextUtils.isEmpty(latLong)) {
            headerStr.put("Lat-Long", latLong);
        }

        headerStr.put("User-Agent", userAgent);
        Log.i(TAG, "Before x_st encryption:" + x_st);
        // X-ST carries the MD5Utils hash of x_st, which is logged unhashed just above.
        headerStr.put("X-ST", MD5Utils.MD5_32_Small(x_st));
        headerStr.put("X-Timestamp", timeStamp);

        if (!CommonUtils.isEmpty(headerStr)) {
            // addHeader appends rather than replaces, so a header already on the original request
            // is kept alongside the one added here.
            for (String key : headerStr.keySet()) {
                builder.addHeader(key, headerStr.get(key))
                        .build();
            }
        }
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    /**
     * Reduces a full URL to the API path used in the signature: the base URL is removed, a leading
     * slash is ensured and the query is dropped, so the base URL followed by menu/list?id=1 yields
     * /menu/list.
     */
    private static String getApiName(String url) {
        String baseUrl = AppConfig.getApiUrl();
        String api = url.replace(baseUrl, "");
        if (api.contains("http"))
            api = api.replace(baseUrl, "");
        if (!api.startsWith("/"))
            api = "/" + api;
        if (api.contains("?"))
            api = api.split("\\?")[0];

        return api;
    }
}
