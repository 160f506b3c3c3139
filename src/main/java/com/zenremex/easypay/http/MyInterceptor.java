/*
 * Adds content-type, language, user-agent, signature, timestamp and login-token headers to each
 * outgoing OkHttp request, then passes it down the chain. The user agent is read from SpUtil and
 * rebuilt by UserAgentUtils when that value is empty or when the device language tag differs from
 * the one last saved. The X-ST signature is the 32-character lowercase MD5 of the timestamp,
 * AppConfig.IM_KEY, the user agent and the request path joined with no separators, and it is sent
 * together with that same timestamp.
 */
package com.zenremex.easypay.http;

import android.text.TextUtils;

import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.MD5Utils;
import com.zenremex.easypay.utils.UserAgentUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps no fields; each call works only on locals and on values read from SpUtil and AppConfig.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // new_request starts as a copy of the incoming request and collects the headers, while rq
        // is kept unchanged for reading the URL.
        Request.Builder new_request = chain.request().newBuilder();
        Request rq = chain.request();
        String user_agent = SpUtil.getString("", "");
        String language_tag = Locale.getDefault().toLanguageTag();
        if (CommonUtils.isEmpty(user_agent)) {
            user_agent = UserAgentUtils.getUserAgent();
        } else {
            // When the language tag changes, the user agent is rebuilt and the new tag is saved,
            // so later requests in the same locale skip the rebuild.
            if (!language_tag.equals(SpUtil.getString("language_tag", ""))) {
                user_agent = UserAgentUtils.getUserAgent();
                SpUtil.putString("language_tag", language_tag);
            }
        }

        // A HashMap keeps each header name once, and the order in which headers are added is not
        // fixed.
        HashMap<String, String> new_headers = new HashMap<>();
        //参数时间戳
        String xTimestamp = System.currentTimeMillis() + "";

        String url = rq.url().toString();

        // Requests whose URL contains createRechargeOrder are marked form-encoded and get no
        // Accept header; every other request is marked JSON both ways.
        if (url.contains("createRechargeOrder")) {
            new_headers.put("Content-Type", "application/x-www-form-urlencoded");
        }else {
            new_headers.put("Content-Type", "application/json");
            new_headers.put("Accept", "application/json");
        }

        // Maps the locale tag to Accept-Language using substring checks: a tag containing Hans, or
        // exactly zh-CN, becomes zh-Hans; any other tag containing zh becomes zh-Hant; then vi and
        // tr; otherwise the tag is sent as is. For example, zh-TW becomes zh-Hant and en-US stays
        // en-US.
        if (language_tag.contains("Hans") || language_tag.equals("zh-CN")) {
            new_headers.put("Accept-Language","zh-Hans");
        } else {
            if (language_tag.contains("zh")) {
                new_headers.put("Accept-Language","zh-Hant");
            } else {
                if (language_tag.contains("vi")) {
                    new_headers.put("Accept-Language","vi");
                } else {
                    if (language_tag.contains("tr")) {
                        new_headers.put("Accept-Language","tr");
                    } else {
                        new_headers.put("Accept-Language",language_tag);
                    }
                }
            }
        }
        new_headers.put("User-Agent", user_agent);

        //去掉路径开头多余的斜杠
        String url_encodedPath = rq.url().encodedPath();
        String encodedPath = "";
        // A path starting with two slashes, such as //api/x, loses one, so /api/x is what gets
        // signed.
        if (url_encodedPath.startsWith("//")) {
            encodedPath = url_encodedPath.substring(1);
        } else {
            encodedPath = url_encodedPath;
        }
        //签名串：时间戳+密钥+UA+接口路径（不带参数），取32位小写MD5
        String beforeMd = xTimestamp + AppConfig.IM_KEY + user_agent + encodedPath;
        // 请求头
        String x_st = MD5Utils.MD5_32_Small(beforeMd);

        // X-ST and X-Timestamp both come from the single xTimestamp value, so the header timestamp
        // always matches the one inside the signature.
        new_headers.put("X-ST", x_st);
        new_headers.put("X-Timestamp", xTimestamp);

        String token = SpUtil.getString("token", "");
        // The Token header is sent only when a non-empty token is stored, so requests made before
        // login go without it.
        if (!TextUtils.isEmpty(token)) {
            new_headers.put("Token", token);
        }

        if (!CommonUtils.isEmpty(new_headers)) {
            Set<String> keys = new_headers.keySet();
            for (String key : keys) {
                // addHeader appends rather than replaces, so a name already present on the
                // original request ends up with both values.
                new_request.addHeader(key, new_headers.get(key)).build();
            }
        }

        Request request = new_request.build();
        // The signed request continues down the chain, and its response is returned unchanged.
        return chain.proceed(request);
    }

    /**
     * Turns a full URL into a path relative to AppConfig.getBaseUrl, with a leading slash and no
     * query. For example, if removing the base leaves a/b?x=1, a slash is added to give /a/b?x=1,
     * and cutting at the question mark leaves /a/b.
     */
    private static String getApiName(String url){
        String back_url = AppConfig.getBaseUrl();
        String apiName = url.replace(back_url,"");
        if (apiName.contains("http")){
            apiName = apiName.replace(back_url,"");
        }
        if (!apiName.startsWith("/")){
            apiName = "/" + apiName;
        }

        if (apiName.contains("?")){
            apiName = apiName.split("\\?")[0];
        }

        return apiName;

    }
}
