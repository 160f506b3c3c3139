/*
 * OkHttp interceptor for circle requests that adds the token header and then passes the request
 * on. The header is the value stored under "circle_token", prefixed with the value under
 * "preferred_shop_token_type". It is sent only when a token is stored, and unlike the business
 * interceptor it sets no User-Agent.
 */
package com.zenremex.easypay.circle.http;

import android.text.TextUtils;

import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyCircleInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder build = chain.request().newBuilder();
        String requestUrl = chain.request().url().toString();

        Map<String, String> header = new HashMap<>();
        String circleToken = SpUtil.getString("circle_token", "");
        if (!TextUtils.isEmpty(circleToken)) {
            header.put("token", SpUtil.getString("preferred_shop_token_type", "") + circleToken);
        }

        if (!CommonUtils.isEmpty(header)) {
            for (String headerKey : header.keySet()) {
                build.addHeader(headerKey, header.get(headerKey)).build();
            }
        }

        return chain.proceed(build.build());
    }


    /**
     * Removes every occurrence of the base URL, makes sure the path starts with a slash, and drops
     * the query string. For example, the base plus "api/photos/page?current=1" gives
     * "/api/photos/page".
     */
    private static String getApiName(String requestUrl) {
        String prefix = AppConfig.CIRCLE_URL;
        String api = requestUrl.replace(prefix, "");
        if (api.contains("http")) {
            api = api.replace(prefix, "");
        }
        if (!api.startsWith("/")) {
            api = "/" + api;
        }
        if (api.contains("?")) {
            String[] strArr = api.split("\\?");
            api = strArr[0];
        }
        return api;
    }
}
