/*
 * OkHttp interceptor that adds headers to each C2C request before passing it on. It sets an
 * Accept-Language derived from the device locale and a User-Agent, plus a token header when a
 * value is stored under c2c_token. When the stored user-agent value is non-empty and the locale
 * tag differs from the one saved under language_tag, the User-Agent is rebuilt and the new tag
 * saved.
 */
package com.zenremex.easypay.c2c.http;

import android.text.TextUtils;

import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.UserAgentUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyC2CInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        final Request request = chain.request();

        String userAgent = SpUtil.getString("", "");
        // A BCP 47 tag such as "zh-Hans-CN", "zh-TW" or "en-US".
        String current_local_language_tag = Locale.getDefault().toLanguageTag();
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent();
        } else {
            String old_local_language_tag = SpUtil.getString("language_tag", "");
            if (!current_local_language_tag.equals(old_local_language_tag)){
                userAgent = UserAgentUtils.getUserAgent();
                SpUtil.putString("language_tag",current_local_language_tag);
            }
        }

        String url = request.url().toString();

        Map<String, String> headerMaps = new HashMap<>();
        // Examples: "zh-Hans-CN" and "zh-CN" give zh-Hans; "zh-TW" gives zh-Hant because the Hans
        // check runs first; "vi-VN" gives vi; "en-US" is sent unchanged.
        if (current_local_language_tag.contains("Hans") || current_local_language_tag.equals("zh-CN")){
            headerMaps.put("Accept-Language", "zh-Hans");
        }else if(current_local_language_tag.contains("zh")){
            headerMaps.put("Accept-Language", "zh-Hant");
        }else if (current_local_language_tag.contains("vi")) {
            headerMaps.put("Accept-Language", "vi");
        }else {
            headerMaps.put("Accept-Language", current_local_language_tag);
        }
        headerMaps.put("User-Agent", userAgent);

        String c2c_token = SpUtil.getString("c2c_token", "");
        // Without a stored token the header is left off entirely rather than sent empty.
        if (!TextUtils.isEmpty(c2c_token)) {
            headerMaps.put("token", c2c_token);
        }

        if (!CommonUtils.isEmpty(headerMaps)) {
            for (String key : headerMaps.keySet()) {
                // addHeader appends rather than replaces, so a same-named header already on the
                // request stays alongside the new one.
                builder.addHeader(key, headerMaps.get(key)).build();
            }
        }
        return chain.proceed(builder.build());
    }

    private static String getApiName(String url) {
        String url_s = AppConfig.CIRCLE_URL;
        String result = url.replace(url_s, "");
        if (result.contains("http")) {
            result = result.replace(url_s,"");
        }

        if (!result.startsWith("/")) {
            result = "/" + result;
        }

        if (result.contains("?")) {
            String[] params = result.split("\\?");
            result = params[0];
        }

        return result;
    }
}
