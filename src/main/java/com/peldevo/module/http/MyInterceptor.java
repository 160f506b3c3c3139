/*
 * An OkHttp interceptor that adds JSON content headers, a user agent, a timestamp, an MD5 request
 * signature and, when a token is stored, a Bearer authorization header to each outgoing request.
 * After the response comes back, it stores that response's Set-Cookie value in shared preferences.
 */
package com.peldevo.module.http;

import com.peldevo.module.base.AppConfig;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.MD5Utils;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.UserAgentUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 自定义拦截器
 **/

public class MyInterceptor implements Interceptor {

    private static String getApiName(String fullApi) {

        String apiName;

        String BASE_URL = AppConfig.getBaseUrl();
        apiName = fullApi.replace(BASE_URL, "");

        if (apiName.contains("http")) {
            apiName = apiName.replace(BASE_URL, "");
        }

        if (!apiName.startsWith("/")) {
            apiName = "/" + apiName;
        }

        if (apiName.contains("?")) {
            String[] split = apiName.split("\\?");
            apiName = split[0];
        }

        return apiName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        // The same timestamp feeds both the signature and the X-ST header.
        long time = System.currentTimeMillis();

        //拦截获取userAgent
        String webUA = SpUtil.getString("", "");
        if (CommonUtils.isEmpty(webUA)) {
            webUA = UserAgentUtils.getUserAgent();
        }

        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("User-Agent", webUA);

        String apiName = original.url().encodedPath();
        // A leading double slash is cut to one, so the signed path always starts with a single
        // "/".
        if (apiName.startsWith("//")) {
            apiName = apiName.substring(1);
        }
        //计算出过期时间
        long expiredTime = time + 6000;
        // The path is joined to the expiry with no separator: "/user/login" sent at time 1000
        // gives "/user/login7000".
        String postData = apiName + expiredTime;

        // The hash is the lowercase 32-character MD5 of IM_KEY followed by that string. It covers
        // only the path and the expiry, not the query string or the body.
        String md5Str = MD5Utils.MD5_32_Small(AppConfig.IM_KEY + postData);
        requestBuilder.addHeader("s-Hash", md5Str);

        // X-ST carries the send time rather than the expiry, so the expiry built into the hash is
        // X-ST plus 6000 milliseconds.
        String timeStr = String.valueOf(time);
        requestBuilder.addHeader("X-ST", timeStr);

        String token = SpUtil.getString("token", "");
        if (!CommonUtils.isEmpty(token)) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        // The stored value is overwritten on every response, and set to empty when none is
        // present, so it always reflects only the latest response.
        String setCookie = response.header("Set-Cookie");
        if (!CommonUtils.isEmpty(setCookie)) {
            SpUtil.putString("SET_COOKIE", setCookie);
        }else {
            SpUtil.putString("SET_COOKIE", "");
        }
        return response;
    }
}
