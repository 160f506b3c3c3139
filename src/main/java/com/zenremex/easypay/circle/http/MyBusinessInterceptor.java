/*
 * OkHttp interceptor for business requests that adds a token header and a User-Agent before
 * passing the request on. The token is the value stored under "circle_business_token", prefixed
 * with the value under "preferred_shop_token_type". It is left out when no token is stored.
 */
package com.zenremex.easypay.circle.http;

import android.text.TextUtils;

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

public class MyBusinessInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder build = chain.request().newBuilder();

        Map<String, String> header = new HashMap<>();
        String circleToken = SpUtil.getString("circle_business_token", "");
        if (!TextUtils.isEmpty(circleToken)) {
            header.put("token", SpUtil.getString("preferred_shop_token_type", "") + circleToken);
        }

        String userAgent = SpUtil.getString("", "");
        String language = Locale.getDefault().toLanguageTag();
        // The agent string is rebuilt when none is stored, or when the device language tag differs
        // from the one last stored under "language_tag", which is then updated.
        if (CommonUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent();
        } else if (!language.equals(SpUtil.getString("language_tag", ""))) {
            userAgent = UserAgentUtils.getUserAgent();
            SpUtil.putString("language_tag", language);
        }

        header.put("User-Agent", userAgent);

        if (!CommonUtils.isEmpty(header)) {
            for (String headerKey : header.keySet()) {
                // addHeader appends rather than replaces, so a header the request already carries
                // under the same name stays alongside this one.
                build.addHeader(headerKey, header.get(headerKey)).build();
            }
        }
        return chain.proceed(build.build());
    }
}
